/*
 * Carries a short customer summary, made of an active flag, code, company, contact, phone and
 * first address line, and converts it to and from an XML fragment wrapped in a Customer element.
 * Company, contact and address pass through translateSpecial when written and untranslateSpecial
 * when read, while code and phone are written and read as they stand.
 */
package QuasaLix;

public class CustomerFiltered {
	public boolean isActive = true;
	public String code = "",
	companyName = "",
	contactName = "",
	phone = "",
	address1 = "";
	
	public CustomerFiltered() {
	}
	
	public String toXml() {
		StringBuffer xml = new StringBuffer();
		xml.append("<Customer>");
		xml.append("<IsActive>" + isActive + "</IsActive>");
		xml.append("<Code>" + code + "</Code>");
		xml.append("<Company>" + AccuServerBase.Utility.translateSpecial(companyName) + "</Company>");
		xml.append("<Contact>" + AccuServerBase.Utility.translateSpecial(contactName) + "</Contact>");
		xml.append("<Phone>" + phone + "</Phone>");
		xml.append("<Address1>" + AccuServerBase.Utility.translateSpecial(address1) + "</Address1>");
		xml.append("</Customer>");
		return(xml.toString());
	}

	public CustomerFiltered(String xml) {
		isActive = AccuServerBase.Utility.getBooleanElement("IsActive", xml);
		// Tag names here are Code, Company and Contact, not the CustomerCode and CompanyName tags
		// of the full Customer XML.
		code = AccuServerBase.Utility.getElement("Code", xml);
		companyName = AccuServerBase.Utility.untranslateSpecial(AccuServerBase.Utility.getElement("Company", xml));
		contactName = AccuServerBase.Utility.untranslateSpecial(AccuServerBase.Utility.getElement("Contact", xml));
		phone = AccuServerBase.Utility.getElement("Phone", xml);
		address1 = AccuServerBase.Utility.untranslateSpecial(AccuServerBase.Utility.getElement("Address1", xml));
	}
}
