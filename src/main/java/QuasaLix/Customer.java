/*
 * Holds one customer record as public fields and converts it to and from three text forms: an XML
 * fragment of named elements, an org.json JSONObject, and a JSONString whose text is read key by
 * key through AccuServerBase.Utility. The XML pair, toXml and the String constructor, carries
 * every field except updated, while all JSON forms leave out extendedData, networkId and updated.
 * The JSON forms rename three fields: code is stored under id, discountPercent under discount and
 * note under notes. isSame compares only a subset of the fields against another Customer.
 */
package QuasaLix;



import org.json.JSONException;
import org.json.JSONObject;

public class Customer {
//	Don't forget to change the isSame method if you change fields.	

	public boolean isActive = true;
	/**
	 * Every String field starts as an empty string, so an object built by the no-argument
	 * constructor serializes to empty elements and values rather than the text null, and isSame
	 * can call equals on its fields.
	 */
	public String code = "",
	companyName = "",
	first = "",
	middle = "",
	last = "",
	address1 = "",
	address2 = "",
	city = "",
	state = "",
	zip = "",
	country = "",
	contact = "";
	public boolean taxable = false;
	public String email = "",
	phone = "",
	fax = "",
	terms = "",
	
	type = "";
	public int priceLevel = 0;
	public double creditLimit = 0.0,
	balance = 0.0,
	loyaltyBalance = 0.0;
	public String discountItemId = "";
	public double discountPercent = 0.0;
	public String taxCode = "",
	
	note = "",
	deliveryNotes = "";
	
	public boolean updated = false;
	
	public int dueDays = 0,
	discountDays = 0;
	
	public boolean uploaded = false,
	isComoCustomer = false;
	
	public String accountingRef = "",
	resaleNo = "",
	extendedData = "",
	networkId = "";
	
	
	public Customer() {
	}
	
	/**
	 * Builds the XML by plain concatenation, in a fixed tag order that the String constructor
	 * reads back by tag name. Field values are inserted as they stand, with no translateSpecial
	 * call, unlike CustomerFiltered and CustomerDiscountInfo. Several tag names differ from field
	 * names, such as CustomerCode for code and CustomerBalance for balance.
	 */
	public String toXml() {
		// The pattern gives at most four decimals, no grouping separators, no trailing zeros and a
		// minus sign for negatives: 100.0 becomes 100, 12.50 becomes 12.5 and -3.14159 becomes
		// -3.1416. Only balance uses it.
		DecimalFormat decimal = new DecimalFormat("####0.####;-####0.####");
		StringBuffer xml = new StringBuffer();
		xml.append("<Customer>");
		xml.append("<IsActive>" + isActive + "</IsActive>");
		xml.append("<CustomerCode>" + code + "</CustomerCode>");
		xml.append("<CompanyName>" + companyName + "</CompanyName>");
		xml.append("<First>" + first + "</First>");
		xml.append("<Middle>" + middle + "</Middle>");
		xml.append("<Last>" + last + "</Last>");
		xml.append("<Address1>" + address1 + "</Address1>");
		xml.append("<Address2>" + address2 + "</Address2>");
		xml.append("<City>" + city + "</City>");
		xml.append("<State>" + state + "</State>");
		xml.append("<Zip>" + zip + "</Zip>");
		xml.append("<Country>" + country + "</Country>");
		xml.append("<Contact>" + contact + "</Contact>");
		xml.append("<CustomerTaxable>" + taxable + "</CustomerTaxable>");
		// A null email is replaced in the field itself before writing, so the element is empty
		// instead of holding null; the other string fields get no such guard.
		if (email == null) {
			email = "";
		}
		xml.append("<Email>" + email + "</Email>");
		xml.append("<Phone>" + phone + "</Phone>");
		xml.append("<Fax>" + fax + "</Fax>");
		xml.append("<Terms>" + terms + "</Terms>");
		xml.append("<CustomerType>" + type + "</CustomerType>");
		xml.append("<PriceLevel>" + priceLevel + "</PriceLevel>");
		// creditLimit, loyaltyBalance and discountPercent use Double's default text, so 100.0 is
		// written as 100.0, not as 100 the way the balance pattern would write it.
		xml.append("<CreditLimit>" + creditLimit + "</CreditLimit>");
		xml.append("<CustomerBalance>" + decimal.format(balance) + "</CustomerBalance>");
		xml.append("<LoyaltyBalance>" + loyaltyBalance + "</LoyaltyBalance>");
		xml.append("<DiscountItemId>" + discountItemId + "</DiscountItemId>");
		xml.append("<CustomerDiscountPercent>" + discountPercent + "</CustomerDiscountPercent>");
		xml.append("<CustomerTaxCode>" + taxCode + "</CustomerTaxCode>");
		xml.append("<Note>" + note + "</Note>");
		xml.append("<DeliveryNotes>" + deliveryNotes + "</DeliveryNotes>");
		xml.append("<DueDays>" + dueDays + "</DueDays>");
		xml.append("<DiscountDays>" + discountDays + "</DiscountDays>");
		xml.append("<Uploaded>" + uploaded + "</Uploaded>");
		xml.append("<IsComoCustomer>" + isComoCustomer + "</IsComoCustomer>");
		xml.append("<AccountingRef>" + accountingRef + "</AccountingRef>");
		xml.append("<ResaleNo>" + resaleNo + "</ResaleNo>");
		xml.append("<ExtendedData>" + extendedData + "</ExtendedData>");
		xml.append("<NetworkId>" + networkId + "</NetworkId>");
		xml.append("</Customer>");
		return(xml.toString());
	}
	
	/**
	 * Reads each field from the JSON text by key through AccuServerBase.Utility helpers, using the
	 * same keys toJson writes. isActive is read last, and extendedData and networkId are never
	 * read, so they keep their empty defaults.
	 */
	public Customer(JSONString jsonString)
	{
		String customerJson = jsonString.toString();
		// The id key supplies code, which is then passed through translateSpecial, as the
		// JSONObject constructor also does; toJson writes code back without any reverse call.
		code = AccuServerBase.Utility.getJSONString(customerJson, "id");
		code = AccuServerBase.Utility.translateSpecial(code);
		companyName = AccuServerBase.Utility.getJSONString(jsonString.toString(), "companyName");
		first = AccuServerBase.Utility.getJSONString(customerJson, "first");
		middle = AccuServerBase.Utility.getJSONString(customerJson, "middle");
		last = AccuServerBase.Utility.getJSONString(customerJson, "last");
		address1 = AccuServerBase.Utility.getJSONString(customerJson, "address1");
		address2 = AccuServerBase.Utility.getJSONString(customerJson, "address2");
		city = AccuServerBase.Utility.getJSONString(customerJson, "city");
		state = AccuServerBase.Utility.getJSONString(customerJson, "state");
		zip = AccuServerBase.Utility.getJSONString(customerJson, "zip");
		country = AccuServerBase.Utility.getJSONString(customerJson, "country");
		contact = AccuServerBase.Utility.getJSONString(customerJson, "contact");
		taxable = AccuServerBase.Utility.getJSONBoolean(customerJson, "taxable");
		
		if (email == null)
		{
			email = "";
		}
		email = AccuServerBase.Utility.getJSONString(customerJson, "email");
		
		phone = AccuServerBase.Utility.getJSONString(customerJson, "phone");
		fax = AccuServerBase.Utility.getJSONString(customerJson, "fax");
		terms = AccuServerBase.Utility.getJSONString(customerJson, "terms");
		type = AccuServerBase.Utility.getJSONString(customerJson, "type");
		priceLevel = AccuServerBase.Utility.getJSONInt(customerJson, "priceLevel");
		creditLimit = AccuServerBase.Utility.getJSONDouble(customerJson, "creditLimit");
		balance = AccuServerBase.Utility.getJSONDouble(customerJson, "balance");
		loyaltyBalance = AccuServerBase.Utility.getJSONDouble(customerJson, "loyaltyBalance");
		discountItemId = AccuServerBase.Utility.getJSONString(customerJson, "discountItemId");
		// The JSON key is discount, not discountPercent, matching toJson.
		discountPercent = AccuServerBase.Utility.getJSONDouble(customerJson, "discount");
		taxCode = AccuServerBase.Utility.getJSONString(customerJson, "taxCode");
		// The JSON key for the note field is notes.
		note = AccuServerBase.Utility.getJSONString(customerJson, "notes");
		deliveryNotes = AccuServerBase.Utility.getJSONString(customerJson, "deliveryNotes");
		
		dueDays = AccuServerBase.Utility.getJSONInt(customerJson, "dueDays");
		discountDays = AccuServerBase.Utility.getJSONInt(customerJson, "discountDays");
		
		uploaded = AccuServerBase.Utility.getJSONBoolean(customerJson, "uploaded");
		isComoCustomer = AccuServerBase.Utility.getJSONBoolean(customerJson, "isComoCustomer");
		accountingRef = AccuServerBase.Utility.getJSONString(customerJson, "accountingRef");
		resaleNo = AccuServerBase.Utility.getJSONString(customerJson, "resaleNo");
		isActive = AccuServerBase.Utility.getJSONBoolean(customerJson, "isActive");

	}
	
	/**
	 * Reads each field by the tag name that toXml writes, so tag names here and there must change
	 * together; for example, code comes from CustomerCode and discountPercent from
	 * CustomerDiscountPercent. Values are taken as they stand, with no untranslateSpecial call.
	 */
	public Customer(String xml) {
		isActive = AccuServerBase.Utility.getBooleanElement("IsActive", xml);
		code = AccuServerBase.Utility.getElement("CustomerCode", xml);
		companyName = AccuServerBase.Utility.getElement("CompanyName", xml);
		first = AccuServerBase.Utility.getElement("First", xml);
		middle = AccuServerBase.Utility.getElement("Middle", xml);
		last = AccuServerBase.Utility.getElement("Last", xml);
		address1 = AccuServerBase.Utility.getElement("Address1", xml);
		address2 = AccuServerBase.Utility.getElement("Address2", xml);
		city = AccuServerBase.Utility.getElement("City", xml);
		state = AccuServerBase.Utility.getElement("State", xml);
		zip = AccuServerBase.Utility.getElement("Zip", xml);
		country = AccuServerBase.Utility.getElement("Country", xml);
		contact = AccuServerBase.Utility.getElement("Contact", xml);
		taxable = AccuServerBase.Utility.getBooleanElement("CustomerTaxable", xml);
		email = AccuServerBase.Utility.getElement("Email", xml);
		// An email element that yields null is stored as an empty string, which keeps email
		// non-null for toXml and isSame.
		if (email == null) {email = "";}
		phone = AccuServerBase.Utility.getElement("Phone", xml);
		fax = AccuServerBase.Utility.getElement("Fax", xml);
		terms = AccuServerBase.Utility.getElement("Terms", xml);
		type = AccuServerBase.Utility.getElement("CustomerType", xml);
		priceLevel = AccuServerBase.Utility.getIntElement("PriceLevel", xml);
		creditLimit = AccuServerBase.Utility.getDoubleElement("CreditLimit", xml);
		balance = AccuServerBase.Utility.getDoubleElement("CustomerBalance", xml);
		loyaltyBalance = AccuServerBase.Utility.getDoubleElement("LoyaltyBalance", xml);
		discountItemId = AccuServerBase.Utility.getElement("DiscountItemId", xml);
		discountPercent = AccuServerBase.Utility.getDoubleElement("CustomerDiscountPercent", xml);
		taxCode = AccuServerBase.Utility.getElement("CustomerTaxCode", xml);
		note = AccuServerBase.Utility.getElement("Note", xml);
		deliveryNotes = AccuServerBase.Utility.getElement("DeliveryNotes", xml);
		dueDays = AccuServerBase.Utility.getIntElement("DueDays", xml);
		discountDays = AccuServerBase.Utility.getIntElement("DiscountDays", xml);
		uploaded = AccuServerBase.Utility.getBooleanElement("Uploaded", xml);
		isComoCustomer = AccuServerBase.Utility.getBooleanElement("IsComoCustomer", xml);
		accountingRef = AccuServerBase.Utility.getElement("AccountingRef", xml);
		resaleNo = AccuServerBase.Utility.getElement("ResaleNo", xml);
		extendedData = AccuServerBase.Utility.getElement("ExtendedData", xml);
		networkId = AccuServerBase.Utility.getElement("NetworkId", xml);
	}
	
	/**
	 * Reads the fields with strict org.json getters in a fixed order, isActive first and resaleNo
	 * last; extendedData and networkId are not read.
	 */
	public Customer(JSONObject json) {
		try {
			isActive = json.getBoolean("isActive");
			code = json.getString("id");
			code = AccuServerBase.Utility.translateSpecial(code);
			companyName = json.getString("companyName");
			first = json.getString("first");
			middle = json.getString("middle");
			last = json.getString("last");
			address1 = json.getString("address1");
			address2 = json.getString("address2");
			city = json.getString("city");
			state = json.getString("state");
			zip = json.getString("zip");
			country = json.getString("country");
			contact = json.getString("contact");
			taxable = json.getBoolean("taxable");
			email = json.getString("email");
			phone = json.getString("phone");
			fax = json.getString("fax");
			terms = json.getString("terms");
			type = json.getString("type");
			priceLevel = json.getInt("priceLevel");
			creditLimit = json.getDouble("creditLimit");
			balance = json.getDouble("balance");
			loyaltyBalance = json.getDouble("loyaltyBalance");
			discountItemId = json.getString("discountItemId");
			discountPercent = json.getDouble("discount");
			taxCode = json.getString("taxCode");
			note = json.getString("notes");
			deliveryNotes = json.getString("deliveryNotes");
			dueDays = json.getInt("dueDays");
			discountDays = json.getInt("discountDays");
			uploaded = json.getBoolean("uploaded");
			isComoCustomer = json.getBoolean("isComoCustomer");
			accountingRef = json.getString("accountingRef");
			resaleNo = json.getString("resaleNo");
		} catch (JSONException e) {
			// A missing or mistyped key throws at that getter, the trace is printed and
			// construction still completes. Fields set before that key keep the values read, and
			// all later ones keep their defaults. For example, a JSON object lacking phone yields
			// a Customer with email set but phone, fax, terms and everything after at their
			// defaults.
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the keys in the same order the JSONObject constructor reads them, so reading this
	 * output back finds every key that constructor asks for.
	 */
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		// org.json's put throws JSONException for a NaN or infinite double, and that exception is
		// swallowed here; every key after the failing one is then absent, so a NaN creditLimit
		// drops creditLimit and all keys written after it.
		try {
			jsonObject.put("isActive", isActive);
			jsonObject.put("id", code);
			jsonObject.put("companyName", companyName);
			jsonObject.put("first", first);
			jsonObject.put("middle", middle);
			jsonObject.put("last", last);
			jsonObject.put("address1", address1);
			jsonObject.put("address2", address2);
			jsonObject.put("city", city);
			jsonObject.put("state", state);
			jsonObject.put("zip", zip);
			jsonObject.put("country", country);
			jsonObject.put("contact", contact);
			jsonObject.put("taxable", taxable);
			jsonObject.put("email", email);
			jsonObject.put("phone", phone);
			jsonObject.put("fax", fax);
			jsonObject.put("terms", terms);
			jsonObject.put("type", type);
			jsonObject.put("priceLevel", priceLevel);
			jsonObject.put("creditLimit", creditLimit);
			jsonObject.put("balance", balance);
			jsonObject.put("loyaltyBalance", loyaltyBalance);
			jsonObject.put("discountItemId", discountItemId);
			jsonObject.put("discount", discountPercent);
			jsonObject.put("taxCode", taxCode);
			jsonObject.put("notes", note);
			jsonObject.put("deliveryNotes", deliveryNotes);
			jsonObject.put("dueDays", dueDays);
			jsonObject.put("discountDays", discountDays);
			jsonObject.put("uploaded", uploaded);
			jsonObject.put("isComoCustomer", isComoCustomer);
			jsonObject.put("accountingRef", accountingRef);
			jsonObject.put("resaleNo", resaleNo);
		} catch (JSONException e) {}
		
		return jsonObject;
	}
	
	/**
	 * Returns true only when obj has exactly this runtime class and the compared fields match:
	 * strings by equals, booleans, ints and creditLimit by ==. balance, loyaltyBalance,
	 * discountItemId, discountPercent, dueDays, discountDays, uploaded, isComoCustomer,
	 * accountingRef, resaleNo, extendedData, networkId, isActive and updated are not compared, so
	 * two customers that differ only in those fields count as the same.
	 */
	public boolean isSame(Object obj) {
		boolean result = false;
		// The getClass test means a subclass instance never matches a plain Customer, and a null
		// or differently typed obj returns false before any cast.
		if (obj != null && obj.getClass() == this.getClass()) {
			// Each string field of this object must be non-null, since equals is called on it; a
			// null field in obj simply fails the match. creditLimit is compared exactly, so 0.1 +
			// 0.2 and 0.3 differ.
			result = ((this.code.equals(((Customer)obj).code)) && 
					this.companyName.equals(((Customer)obj).companyName) && 
					this.first.equals(((Customer)obj).first) && 
					this.middle.equals(((Customer)obj).middle) && 
					this.last.equals(((Customer)obj).last) && 
					this.address1.equals(((Customer)obj).address1) && 
					this.address2.equals(((Customer)obj).address2) && 
					this.city.equals(((Customer)obj).city) && 
					this.state.equals(((Customer)obj).state) && 
					this.zip.equals(((Customer)obj).zip) && 
					this.country.equals(((Customer)obj).country) && 
					this.contact.equals(((Customer)obj).contact) && 
					this.taxable == (((Customer)obj).taxable) && 
					this.email.equals(((Customer)obj).email) && 
					this.phone.equals(((Customer)obj).phone) && 
					this.fax.equals(((Customer)obj).fax) && 
					this.terms.equals(((Customer)obj).terms) && 
					this.type.equals(((Customer)obj).type) && 
					this.priceLevel == (((Customer)obj).priceLevel) && 
					this.creditLimit == (((Customer)obj).creditLimit) && 
					this.taxCode.equals(((Customer)obj).taxCode) && 
					this.note.equals(((Customer)obj).note) && 
					this.deliveryNotes.equals(((Customer)obj).deliveryNotes));
		}
		return(result);
	}
}
