/*
 * Holds one per-item-type total of a report, including a void flag and taxed and untaxed sums, and
 * converts it to and from an XML fragment. toXml and the string constructor pair up by tag name
 * through Utility, so any tag change must be made in both.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class ReportItemType {

	public String itemType 			   = "";
	public boolean isVoid 			   = false;
	public double quantity 			   = 0.0;
	public double amount 			   = 0.0;	
	public double vatTax	  		   = 0.0;
	public double taxTotalAmount 	   = 0.0;
	public double nonTaxTotalAmount	   = 0.0;

	public ReportItemType(){
	}
	
	public String toXml(){
		StringBuffer xml = new StringBuffer();
		xml.append("<ReportItemType>\r\n");
		xml.append("  <ItemType>" + itemType + "</ItemType>\r\n");
		// Java writes the boolean as the text true or false.
		xml.append("  <IsVoid>" + isVoid + "</IsVoid>\r\n");
		xml.append("  <Quantity>" + quantity + "</Quantity>\r\n");
		xml.append("  <Amount>" + amount + "</Amount>\r\n");
		xml.append("  <VatTax>" + vatTax + "</VatTax>\r\n");
		xml.append("  <TaxTotalAmount>" + taxTotalAmount + "</TaxTotalAmount>\r\n"); 
		xml.append("  <NonTaxTotalAmount>" + nonTaxTotalAmount + "</NonTaxTotalAmount>\r\n");
		xml.append("</ReportItemType>");
		return xml.toString();
	}
	
	/**
	 * Assigns every field from its tag in itemTypeXml, overwriting the initializer defaults.
	 */
	public ReportItemType(String itemTypeXml){
		itemType    			 = Utility.getElement("ItemType", itemTypeXml);
		isVoid 					 = Utility.getBooleanElement("IsVoid", itemTypeXml);
		quantity 			 	 = Utility.getDoubleElement("Quantity", itemTypeXml);
		amount 				 	 = Utility.getDoubleElement("Amount", itemTypeXml);
		vatTax 			 	 	 = Utility.getDoubleElement("VatTax", itemTypeXml);
		taxTotalAmount			 = Utility.getDoubleElement("TaxTotalAmount", itemTypeXml);
		nonTaxTotalAmount  		 = Utility.getDoubleElement("NonTaxTotalAmount", itemTypeXml);
	}
}
