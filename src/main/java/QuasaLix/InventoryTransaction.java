/*
 * Represents one inventory movement and round-trips it through an indented XML block. toXml and
 * the XML constructor use the same element names. Description and createdByUser are escaped on
 * write and unescaped on read, while the other fields are written as they are.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;

public class InventoryTransaction {
	public String itemId = "";
	public String description = "";
	public String transactionType = "";
	public String createdByUser = "";
	public double quantity = 0;
	public Timestamp transactionDate = null;
	public InventoryTransaction() {
		
	}
	public String toXml() {
		StringBuffer xml = new StringBuffer();
		xml.append("<InventoryTransaction>\r\n");
		xml.append("  <ItemId>" + itemId + "</ItemId>\r\n");
		xml.append("  <Description>" + Utility.translateSpecial(description) + "</Description>\r\n");
		xml.append("  <TransactionType>" + transactionType + "</TransactionType>\r\n");
		xml.append("  <CreatedByUser>" + Utility.translateSpecial(createdByUser) + "</CreatedByUser>\r\n");
		xml.append("  <Quantity>" + quantity + "</Quantity>\r\n");
		// A null date concatenates as the text "null", which the constructor maps back to null;
		// otherwise Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.fffffffff form that
		// Timestamp.valueOf parses.
		xml.append("  <TransactionDate>" + transactionDate + "</TransactionDate>\r\n");
		xml.append("</InventoryTransaction>");
		
		return xml.toString();
	}
	public InventoryTransaction(String thisXml){
		itemId = Utility.getElement("ItemId",thisXml);
		description = Utility.untranslateSpecial(Utility.getElement("Description",thisXml));
		quantity  = Utility.getDoubleElement("Quantity",thisXml);
		transactionType = Utility.getElement("TransactionType",thisXml);
		createdByUser = Utility.untranslateSpecial(Utility.getElement("CreatedByUser",thisXml));
		String transDate = Utility.getElement("TransactionDate",thisXml); 
		if (transDate == null || transDate.length() == 0 || transDate.equals("null")) {
			transactionDate = null;
		}
		else {
			// valueOf throws IllegalArgumentException for text not in that timestamp form.
			transactionDate = Timestamp.valueOf(transDate);
		}
	}
}
