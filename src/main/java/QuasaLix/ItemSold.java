/*
 * Records a sold quantity of an item with its invoice date, serialized to and from a compact XML
 * element. Equality and hashing use only itemId, so in a hash set or map two records for the same
 * item with different quantities or dates count as one.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;

public class ItemSold {
	public String itemId = "";
	public int quantity = 0;
	public Timestamp dateInvoiced = null;
	
	public ItemSold(String itemId,int quantity,Timestamp dateInvoiced) {
		this.itemId = itemId;
		this.quantity = quantity;
		this.dateInvoiced = dateInvoiced;
	}
	public String toXml() {
		StringBuffer xml = new StringBuffer();
		xml.append("<ItemSold>");
		xml.append("<ItemId>" + itemId + "</ItemId>");
		xml.append("<Quantity>" + quantity + "</Quantity>");
		xml.append("<DateInvoiced>" + dateInvoiced + "</DateInvoiced>");
		xml.append("</ItemSold>");
		return xml.toString();
	}
	public ItemSold(String itemSoldXml) {
		itemId = Utility.getElement("ItemId",itemSoldXml);
		quantity = Utility.getIntElement("Quantity",itemSoldXml);
		String invoiceDate = Utility.getElement("DateInvoiced",itemSoldXml);
		// toXml writes a null date as the text "null", which maps back to null here; other text
		// must be in the form Timestamp.valueOf parses.
		if (invoiceDate.equals("null")) {
			dateInvoiced = null;
		}
		else {
			dateInvoiced = Timestamp.valueOf(invoiceDate);
		}
	}
	public boolean equals(Object obj){
        if (!(obj instanceof ItemSold)) return false;
        ItemSold otherItem = (ItemSold) obj;
        if (itemId.equals(otherItem.itemId)){
            return true;
        }else{
            return false;
        }
    }
	public int hashCode() {
		return itemId.hashCode();
	}
}
