/*
 * Holds one sold-item row of a report in public fields and converts it to and from an XML
 * fragment. toXml writes each field as a child element of ReportItemSold. The string constructor
 * reads the same tag names back through Utility, so a tag renamed in one place must be renamed in
 * the other.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class ReportItemSold {

	/**
	 * Defaults are empty or zero, so an object built with the no-argument constructor serializes
	 * without any null text.
	 */
	public String itemId 			  = "";
	public String description 		  = "";
	public double quantity 			  = 0.0;
	public double amount 			  = 0.0;	
	public double amountVatIncluded	  = 0.0;
	public double costAmount 		  = 0.0;	
	public String accountingId		  = "";

	public ReportItemSold(){
	}
	
	public String toXml(){
		StringBuffer xml = new StringBuffer();
		xml.append("<ReportItemSold>\r\n");
		xml.append("  <ItemId>" + itemId + "</ItemId>\r\n");
		xml.append("  <Description>" + description + "</Description>\r\n");
		// Doubles use Java's default text form, so 3 is written as 3.0 and 12000000 as 1.2E7.
		xml.append("  <Quantity>" + quantity + "</Quantity>\r\n");
		xml.append("  <Amount>" + amount + "</Amount>\r\n");
		xml.append("  <CostAmount>" + costAmount + "</CostAmount>\r\n");
		xml.append("  <AccountingId>" + accountingId + "</AccountingId>\r\n"); 
		xml.append("  <AmountVatIncluded>" + amountVatIncluded + "</AmountVatIncluded>\r\n");
		xml.append("</ReportItemSold>");
		return xml.toString();
	}
	
	public ReportItemSold(String itemSoldXml){
		itemId    			 = Utility.getElement("ItemId", itemSoldXml);
		description 		 = Utility.getElement("Description", itemSoldXml);
		quantity 			 = Utility.getDoubleElement("Quantity", itemSoldXml);
		amount 				 = Utility.getDoubleElement("Amount", itemSoldXml);
		costAmount 			 = Utility.getDoubleElement("CostAmount", itemSoldXml);
		accountingId		 = Utility.getElement("AccountingId", itemSoldXml);
		amountVatIncluded    = Utility.getDoubleElement("AmountVatIncluded", itemSoldXml);
	}
}
