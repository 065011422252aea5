/*
 * Holds one loyalty customer's contact details, name parts and point balance; the XML constructor
 * fills them from named child elements of a customer fragment, while the no-argument constructor
 * leaves every string empty and the balance zero.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class LoyaltyCustomer {

	public String code = "";
	public String email = "";
	public String mobile = "";
	public String carrier = "";
	public String firstName = "";
	public String middleName = "";
	public String lastName = "";
	
	public double loyaltyBalance = 0;
	
	public LoyaltyCustomer() {
		
	}
	
	public LoyaltyCustomer(String thisCustomerXml) {
		
		code = Utility.getElement("Code", thisCustomerXml);
		email = Utility.getElement("Email", thisCustomerXml);
		firstName = Utility.getElement("FirstName",thisCustomerXml);
		middleName = Utility.getElement("MiddleName",thisCustomerXml);
		lastName = Utility.getElement("LastName",thisCustomerXml);
		loyaltyBalance = Utility.getDoubleElement("LoyaltyBalance", thisCustomerXml);
	}
	
}
