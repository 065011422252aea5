/*
 * Holds a reduced item record (ids, descriptions, one price, stock and flags) that is read from
 * and written to an Item XML fragment. The numbered price fields take part in neither conversion.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class ItemFiltered {
	public String itemId = null;
	public String description = null;
	public String accountingId = null;
	public String alternateDescription = null;
	public double price = 0.0;
	public double price1 = 0.0;
	public double price2 = 0.0;
	public double price3 = 0.0;
	public double price4 = 0.0;
	public double price5 = 0.0;
	public double onHand = 0.0;
	/**
	 * inactive and taxable default to true, but the XML constructor overwrites both from the
	 * Inactive and ItemTaxable elements.
	 */
	public boolean inactive = true;
	public String itemType = null;
	public boolean taxable = true;

	public ItemFiltered() {

	}

	public ItemFiltered(String thisItemXml) {
		itemId = Utility.getElement("ItemId", thisItemXml);
		description= Utility.getElement("Description", thisItemXml);
		accountingId = Utility.getElement("AccountingId", thisItemXml);
		alternateDescription = Utility.getElement("AlternateDescription", thisItemXml);
		price = Utility.getDoubleElement("Price", thisItemXml);
		onHand = Utility.getDoubleElement("OnHand", thisItemXml);
		inactive = Utility.getBooleanElement("Inactive", thisItemXml);
		itemType = Utility.getElement("ItemType", thisItemXml);
		taxable = Utility.getBooleanElement("ItemTaxable", thisItemXml);
	}
	
	public String toXml() {
		// The pattern gives two to four decimals, for example 3.5 becomes 3.50 and 1.23456 becomes
		// 1.2346, with a leading minus for negatives; onHand is not passed through it, so 2.0 is
		// written as 2.0.
		java.text.DecimalFormat decimal = new java.text.DecimalFormat("####0.00##;-####0.00##");
		StringBuffer xml = new StringBuffer();
		xml.append("<Item>");
		xml.append("<ItemId>" + itemId + "</ItemId>");
		xml.append("<Description>" + description + "</Description>");
		xml.append("<AccountingId>" + accountingId + "</AccountingId>");
		xml.append("<AlternateDescription>" + alternateDescription + "</AlternateDescription>");
		xml.append("<Price>" + decimal.format(price) + "</Price>");
		xml.append("<OnHand>" + onHand + "</OnHand>");
		xml.append("<Inactive>" + inactive + "</Inactive>");
		xml.append("<ItemType>" + itemType + "</ItemType>");
		xml.append("<ItemTaxable>" + taxable + "</ItemTaxable>");
		xml.append("</Item>\r\n");
		return xml.toString();
	}

}
