/*
 * Holds the settings for printed and emailed receipts: company header text, savings and invoice
 * messages, flags choosing which item and customer details appear, mail account settings, decimal
 * counts and a date-time pattern. An instance is built from explicit values, from an XML string,
 * or from a JSONString. It is written back out as flat XML through toXml or as a nested JSON
 * object through toJson. The tag names read by the XML constructor are the same ones toXml writes,
 * and the keys read by the JSONString constructor are the ones toJson writes. All fields are
 * public and mutable, and the class keeps no other state.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptPrintSetup {

	public String companyName = "";
	public String companyAddress1 = "";
	public String companyAddress2 = "";
	public String companyCity = "";
	public String companyState = "";
	public String companyZip = "";
	public String companyPhone = "";
	public String companyFax = "";
	public String companyEmail = "";
	public String savingsMessage = "";
	public String invoiceMessage = "";
	/**
	 * Each print flag chooses whether the matching item or customer detail is shown; toJson places
	 * printSKU and printCustomerBalance under receipt_info, and the remaining customer flags,
	 * printCompanyName included, under customer_info.
	 */
	public boolean printSKU = false;
	public boolean printCompanyName = false;
	public boolean printCustomerCode = false;
	public boolean printCustomerName = false;
	public boolean printCustomerContact = false;
	public boolean printCustomerAddress = false;
	public boolean printCustomerPhone = false;
	/**
	 * Stored under the EmailFlag tag in XML and under the offerEmail key in JSON.
	 */
	public boolean receiptEmailFlag = false;

	/**
	 * Mail settings are kept as plain strings, the port included, and this class never parses
	 * them, so the port text is carried through unchanged in every conversion.
	 */
	public String receiptEmailAccount = "";
	public String receiptEmailSMTPServer = "";
	public String receiptEmailSMTPPort = "";
	public String receiptEmailPassword = "";
	public String receiptEmailSubject = "";

	/**
	 * The value-list constructor has no parameters for these three settings, so they keep these
	 * initial values there: 2 currency decimals, 1 quantity decimal and the MM-dd-yy HH:mm
	 * pattern. The XML and JSON constructors overwrite all three.
	 */
	public int receiptCurrencyDecimalNumber  = 2;
	public int receiptQuantityDecimalNumber  = 1;
	public String receiptDateTimeFormat      = "MM-dd-yy HH:mm";
	public boolean printCustomerBalance      = false;

	/**
	 * Copies each argument straight into its field with no checks. In the argument order
	 * printCustomerBalance sits between printCustomerAddress and printCustomerPhone, so positional
	 * callers must follow that order or two flags swap.
	 */
	public ReceiptPrintSetup(String companyName,
			String companyAddress1,
			String companyAddress2,
			String companyCity,
			String companyState,
			String companyZip,
			String companyPhone,
			String companyFax,
			String companyEmail,
			String savingsMessage,
			String invoiceMessage, 
			boolean printSKU, 
			boolean printCompanyName,
			boolean printCustomerCode,
			boolean printCustomerName,
			boolean printCustomerContact,
			boolean printCustomerAddress,
			boolean printCustomerBalance,
			boolean printCustomerPhone,
			boolean receiptEmailFlag,
			String receiptEmailAccount,
			String receiptEmailSMTPServer,
			String receiptEmailSMTPPort,
			String receiptEmailPassword,
			String receiptEmailSubject) {

		this.companyName           = companyName;
		this.companyAddress1       = companyAddress1;
		this.companyAddress2       = companyAddress2;
		this.companyCity           = companyCity;
		this.companyState          = companyState;
		this.companyZip            = companyZip;
		this.companyPhone          = companyPhone;
		this.companyFax            = companyFax;
		this.companyEmail          = companyEmail;
		this.savingsMessage        = savingsMessage;
		this.invoiceMessage        = invoiceMessage;
		this.printSKU              = printSKU;
		this.printCustomerCode 	   = printCustomerCode;
		this.printCompanyName 	   = printCompanyName;
		this.printCustomerName     = printCustomerName;
		this.printCustomerContact  = printCustomerContact;
		this.printCustomerAddress  = printCustomerAddress;
		this.printCustomerBalance  = printCustomerBalance;
		this.printCustomerPhone    = printCustomerPhone;
		this.receiptEmailFlag      = receiptEmailFlag;
		this.receiptEmailAccount   = receiptEmailAccount;
		this.receiptEmailSMTPServer= receiptEmailSMTPServer;
		this.receiptEmailSMTPPort  = receiptEmailSMTPPort;
		this.receiptEmailPassword  = receiptEmailPassword;
		this.receiptEmailSubject   = receiptEmailSubject;
	}

	/**
	 * Pulls every field out of the XML text by tag name through Utility, using the tags toXml
	 * writes; mail settings use EmailFlag, EmailAccount and similar tags rather than names with a
	 * Receipt prefix. Unlike the value-list constructor, it also reads the date-time pattern and
	 * both decimal counts, replacing their defaults with whatever Utility returns for those tags.
	 */
	public ReceiptPrintSetup(String xml) {
		companyName              = Utility.getElement("CompanyName", xml);
		companyAddress1          = Utility.getElement("CompanyAddress1", xml);
		companyAddress2          = Utility.getElement("CompanyAddress2", xml);
		companyCity              = Utility.getElement("CompanyCity", xml);
		companyState             = Utility.getElement("CompanyState", xml);
		companyZip               = Utility.getElement("CompanyZip", xml);
		companyPhone             = Utility.getElement("CompanyPhone", xml);
		companyFax               = Utility.getElement("CompanyFax", xml);
		companyEmail             = Utility.getElement("CompanyEmail", xml);
		savingsMessage           = Utility.getElement("SavingsMessage", xml);
		invoiceMessage           = Utility.getElement("InvoiceMessage", xml);
		printSKU                 = Utility.getBooleanElement("PrintSKU", xml);
		printCompanyName 	     = Utility.getBooleanElement("PrintCompanyName", xml);
		printCustomerCode 	     = Utility.getBooleanElement("PrintCustomerCode", xml);
		printCustomerName        = Utility.getBooleanElement("PrintCustomerName", xml);
		printCustomerContact     = Utility.getBooleanElement("PrintCustomerContact", xml);
		printCustomerAddress     = Utility.getBooleanElement("PrintCustomerAddress", xml);
		printCustomerPhone	     = Utility.getBooleanElement("PrintCustomerPhone", xml);
		printCustomerBalance     = Utility.getBooleanElement("PrintCustomerBalance", xml);
		receiptEmailFlag         = Utility.getBooleanElement("EmailFlag", xml);
		receiptEmailAccount      = Utility.getElement("EmailAccount", xml);
		receiptEmailSMTPServer   = Utility.getElement("EmailSMTPServer", xml);
		receiptEmailSMTPPort     = Utility.getElement("EmailSMTPPort", xml);
		receiptEmailPassword     = Utility.getElement("EmailPassword", xml);
		receiptEmailSubject      = Utility.getElement("EmailSubject", xml);
		receiptDateTimeFormat    = Utility.getElement("ReceiptDateTimeFormat", xml);
		// The tags are ReceiptCurrencyDecimals and ReceiptQuantityDecimals, not the field names,
		// matching what toXml writes.
		receiptCurrencyDecimalNumber = Utility.getIntElement("ReceiptCurrencyDecimals", xml);
		receiptQuantityDecimalNumber = Utility.getIntElement("ReceiptQuantityDecimals", xml);
	}

	/**
	 * Reads each setting by key from the text of the JSONString, calling toString again for every
	 * field. The keys match those toJson writes, but each is passed here by its name alone,
	 * without the receipt_info, email_receipts or customer_info group that toJson nests it under.
	 */
	public ReceiptPrintSetup(JSONString jsonString) {
		companyName              = Utility.getJSONString(jsonString.toString(), "name");
		// Only the company name, both address lines and the invoice message pass through
		// Utility.translateSpecial; the other strings are stored as read.
		companyName              = Utility.translateSpecial(companyName);

		companyAddress1          = Utility.getJSONString(jsonString.toString(), "addressLine1");
		companyAddress1          = Utility.translateSpecial(companyAddress1);

		companyAddress2          = Utility.getJSONString(jsonString.toString(), "addressLine2");
		companyAddress2          = Utility.translateSpecial(companyAddress2);

		companyCity              = Utility.getJSONString(jsonString.toString(), "city");

		receiptDateTimeFormat    = Utility.getJSONString(jsonString.toString(), "dateTimeFormat");

		companyState             = Utility.getJSONString(jsonString.toString(), "state");
		companyZip               = Utility.getJSONString(jsonString.toString(), "zip");
		companyPhone             = Utility.getJSONString(jsonString.toString(), "telephone");
		companyFax               = Utility.getJSONString(jsonString.toString(), "faxNumber");
		companyEmail             = Utility.getJSONString(jsonString.toString(), "emailOrWebsite");
		// The JSON key is savingMessage, singular, while the field and XML tag use savings.
		savingsMessage           = Utility.getJSONString(jsonString.toString(), "savingMessage");
		invoiceMessage           = Utility.getJSONString(jsonString.toString(), "invoiceMessage");
		invoiceMessage           = Utility.translateSpecial(invoiceMessage);

		// The key printItemDescriptionAndSku feeds printSKU.
		printSKU                 = Utility.getJSONBoolean(jsonString.toString(), "printItemDescriptionAndSku");
		printCustomerBalance     = Utility.getJSONBoolean(jsonString.toString(), "printCustomerBalance");
		// The key customerCompanyName feeds printCompanyName, and the keys customerCode through
		// customerPhone map onto the matching printCustomer flags.
		printCompanyName 	     = Utility.getJSONBoolean(jsonString.toString(), "customerCompanyName");
		printCustomerCode        = Utility.getJSONBoolean(jsonString.toString(), "customerCode");
		printCustomerName		 = Utility.getJSONBoolean(jsonString.toString(), "customerName");
		printCustomerContact	 = Utility.getJSONBoolean(jsonString.toString(), "customerContact");
		printCustomerAddress     = Utility.getJSONBoolean(jsonString.toString(), "customerAddress");
		printCustomerPhone	     = Utility.getJSONBoolean(jsonString.toString(), "customerPhone");

		// The offerEmail key sets receiptEmailFlag, and the emailAccount, emailServer, emailPort,
		// emailPassword and emailSubject keys fill the matching mail fields.
		receiptEmailFlag         = Utility.getJSONBoolean(jsonString.toString(), "offerEmail");
		receiptEmailAccount      = Utility.getJSONString(jsonString.toString(), "emailAccount");
		receiptEmailSMTPServer   = Utility.getJSONString(jsonString.toString(), "emailServer");
		receiptEmailSMTPPort     = Utility.getJSONString(jsonString.toString(), "emailPort");
		receiptEmailPassword     = Utility.getJSONString(jsonString.toString(), "emailPassword");
		receiptEmailSubject      = Utility.getJSONString(jsonString.toString(), "emailSubject");

		// The currencyDecimals and quantityDecimals keys replace the defaults of 2 and 1.
		receiptCurrencyDecimalNumber = Utility.getJSONInt(jsonString.toString(), "currencyDecimals");
		receiptQuantityDecimalNumber = Utility.getJSONInt(jsonString.toString(), "quantityDecimals");
	}

	/**
	 * Builds one flat XML element by placing each field's string form between its tags. Booleans
	 * appear as true or false, and numbers in Java's default text, so a currency count of 2
	 * becomes <ReceiptCurrencyDecimals>2</ReceiptCurrencyDecimals>.
	 */
	public String toXml() {
		StringBuffer xml = new StringBuffer();
		xml.append("<ReceiptPrintSetup>");
		xml.append("<CompanyName>" + companyName + "</CompanyName>");
		xml.append("<CompanyAddress1>" + companyAddress1 + "</CompanyAddress1>");
		xml.append("<CompanyAddress2>" + companyAddress2 + "</CompanyAddress2>");
		xml.append("<CompanyCity>" + companyCity + "</CompanyCity>");
		xml.append("<CompanyState>" + companyState + "</CompanyState>");
		xml.append("<CompanyZip>" + companyZip + "</CompanyZip>");
		xml.append("<CompanyPhone>" + companyPhone + "</CompanyPhone>");
		xml.append("<CompanyFax>" + companyFax + "</CompanyFax>");
		xml.append("<CompanyEmail>" + companyEmail + "</CompanyEmail>");
		xml.append("<SavingsMessage>" + savingsMessage + "</SavingsMessage>");
		xml.append("<InvoiceMessage>" + invoiceMessage + "</InvoiceMessage>");
		xml.append("<PrintSKU>" + printSKU + "</PrintSKU>");
		xml.append("<PrintCompanyName>" + printCompanyName + "</PrintCompanyName>");
		xml.append("<PrintCustomerCode>" + printCustomerCode + "</PrintCustomerCode>");
		xml.append("<PrintCustomerName>" + printCustomerName + "</PrintCustomerName>");
		xml.append("<PrintCustomerContact>" + printCustomerContact + "</PrintCustomerContact>");
		xml.append("<PrintCustomerAddress>" + printCustomerAddress + "</PrintCustomerAddress>");
		xml.append("<PrintCustomerPhone>"   + printCustomerPhone + "</PrintCustomerPhone>");
		xml.append("<PrintCustomerBalance>"   + printCustomerBalance + "</PrintCustomerBalance>");

		// The decimal counts and date-time pattern are written here so that the XML constructor
		// can read them back.
		xml.append("<ReceiptCurrencyDecimals>" + receiptCurrencyDecimalNumber + "</ReceiptCurrencyDecimals>");
		xml.append("<ReceiptQuantityDecimals>" + receiptQuantityDecimalNumber + "</ReceiptQuantityDecimals>");
		xml.append("<ReceiptDateTimeFormat>"   + receiptDateTimeFormat        + "</ReceiptDateTimeFormat>");

		// Mail settings are written under Email-prefixed tags, the names the XML constructor looks
		// up.
		xml.append("<EmailFlag>" + receiptEmailFlag + "</EmailFlag>");
		xml.append("<EmailAccount>" + receiptEmailAccount + "</EmailAccount>");
		xml.append("<EmailSMTPServer>" + receiptEmailSMTPServer + "</EmailSMTPServer>");
		xml.append("<EmailSMTPPort>" + receiptEmailSMTPPort + "</EmailSMTPPort>");
		xml.append("<EmailPassword>" + receiptEmailPassword + "</EmailPassword>");
		xml.append("<EmailSubject>" + receiptEmailSubject + "</EmailSubject>");
		xml.append("</ReceiptPrintSetup>");

		return xml.toString();
	}

	/**
	 * Joins field values with single spaces for display, with flags as true or false words and
	 * printCustomerBalance placed last.
	 */
	public String toString() {
		return
			companyName + " " +
			companyAddress1 + " " +
			companyAddress2 + " " +
			companyCity + " " +
			companyState + " " +
			companyZip + " " +
			companyPhone + " " +
			companyFax + " " +
			companyEmail + " " +
			savingsMessage + " " +
			invoiceMessage +  " " +
			printSKU + " " +
			printCompanyName + " " +
			printCustomerName + " " +
			printCustomerContact + " " +
			printCustomerAddress + " " +
			printCustomerPhone + " " +
			receiptEmailFlag + " " +
			receiptEmailAccount + " " +
			receiptEmailSMTPServer + " " +
			receiptEmailSMTPPort + " " +
			receiptEmailPassword + " " +
			receiptEmailSubject + " " +
			printCustomerBalance;
	}

	/**
	 * Groups the fields into three nested objects under receipt_info, email_receipts and
	 * customer_info. If any put throws JSONException, the empty catch discards it and the object
	 * is returned holding only what was added before the failure.
	 */
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();

		JSONObject receiptInfo = new JSONObject();
		JSONObject emailReceipts = new JSONObject();
		JSONObject customerInfo = new JSONObject();

		try {
			receiptInfo.put("name", companyName);
			receiptInfo.put("addressLine1", companyAddress1);
			receiptInfo.put("addressLine2", companyAddress2);
			receiptInfo.put("city", companyCity);
			receiptInfo.put("state", companyState);
			receiptInfo.put("telephone", companyPhone);
			// org.json removes a key when put is given null, so a null companyEmail is replaced by
			// an empty string to keep emailOrWebsite present.
			receiptInfo.put("emailOrWebsite", companyEmail == null ? "" : companyEmail);
			receiptInfo.put("zip", companyZip);
			receiptInfo.put("faxNumber", companyFax);
			receiptInfo.put("invoiceMessage", invoiceMessage);
			receiptInfo.put("savingMessage", savingsMessage);
			receiptInfo.put("dateTimeFormat", receiptDateTimeFormat);
			receiptInfo.put("printItemDescriptionAndSku", printSKU);
			receiptInfo.put("printCustomerBalance", printCustomerBalance);
			receiptInfo.put("currencyDecimals", receiptCurrencyDecimalNumber);
			receiptInfo.put("quantityDecimals", receiptQuantityDecimalNumber);
			jsonObject.put("receipt_info", receiptInfo);

			emailReceipts.put("offerEmail", receiptEmailFlag);
			emailReceipts.put("emailServer", receiptEmailSMTPServer);
			emailReceipts.put("emailAccount", receiptEmailAccount);
			emailReceipts.put("emailPort", receiptEmailSMTPPort);
			emailReceipts.put("emailSubject", receiptEmailSubject);
			emailReceipts.put("emailPassword", receiptEmailPassword);
			jsonObject.put("email_receipts", emailReceipts);

			// The customerCompanyName key carries printCompanyName, following the names the
			// JSONString constructor reads.
			customerInfo.put("customerCompanyName", printCompanyName);
			customerInfo.put("customerCode", printCustomerCode);
			customerInfo.put("customerName", printCustomerName);
			customerInfo.put("customerContact", printCustomerContact);
			customerInfo.put("customerPhone", printCustomerPhone);
			customerInfo.put("customerAddress", printCustomerAddress);
			jsonObject.put("customer_info", customerInfo);
		} catch (JSONException e) {

		}

		return jsonObject;
	}
}
