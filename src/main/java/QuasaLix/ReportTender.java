/*
 * Holds one tender total of a report (a code, description, type, count and amount) and converts it
 * to and from XML whose tag names match between toXml and the string constructor.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class ReportTender {

	public String code 				= "";
	public String description 		= "";
	public String type 				= "";
	public int typeCount 		    = 0;
	public double amount 			= 0.0;	

	public ReportTender(){
	}
	
	public String toXml(){
		StringBuffer xml = new StringBuffer();
		xml.append("<ReportTender>\r\n");
		xml.append("  <Code>" + code + "</Code>\r\n");
		xml.append("  <Description>" + description + "</Description>\r\n");
		xml.append("  <Type>" + type + "</Type>\r\n");
		xml.append("  <TypeCount>" + typeCount + "</TypeCount>\r\n");
		xml.append("  <Amount>" + amount + "</Amount>\r\n");
		xml.append("</ReportTender>");
		return xml.toString();
	}
	
	public ReportTender(String tenderXml){
		code            = Utility.getElement("Code", tenderXml);
		description 	= Utility.getElement("Description", tenderXml);
		type 			= Utility.getElement("Type", tenderXml);
		// TypeCount is the only integer field, so it is read with getIntElement rather than the
		// double reader.
		typeCount 		= Utility.getIntElement("TypeCount", tenderXml);
		amount 			= Utility.getDoubleElement("Amount", tenderXml);
	}
}
