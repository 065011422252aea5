/*
 * Holds one payment term, with its discount days and percent, terms text, days until due and due
 * day of month, and converts it to and from XML and JSON. The XML pair also carries noSync and
 * lastChanged, which the JSON pair leaves out. lastChanged travels as epoch milliseconds and stays
 * null when it is absent.
 */
package QuasaLix;


import java.sql.Timestamp;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerTerm {
	public int id = 0,
	discountDays = 0;
	public double discountPercent = 0.0;
	public String terms = "";
	public int daysUntilDue = 0,
	dueDayOfMonth = 0;

	public boolean noSync = false;
	
	public Timestamp lastChanged;
	
	/**
	 * Leaves dueDayOfMonth at 0, noSync false and lastChanged null.
	 */
	public CustomerTerm(int dataId, int dataDiscountDays, double dataDiscountPercent, String dataTerms, int dataDaysUntilDue) {
		id = dataId;
		discountDays = dataDiscountDays;
		discountPercent = dataDiscountPercent;
		terms = dataTerms;
		daysUntilDue = dataDaysUntilDue;
	}

	public CustomerTerm(String xml) {
		id = AccuServerBase.Utility.getIntElement("Id", xml);
		discountDays = AccuServerBase.Utility.getIntElement("DiscountDays", xml);
		discountPercent = AccuServerBase.Utility.getDoubleElement("DiscountPercent", xml);
		terms = AccuServerBase.Utility.getElement("Terms", xml);
		daysUntilDue = AccuServerBase.Utility.getIntElement("DaysUntilDue", xml);
		dueDayOfMonth = AccuServerBase.Utility.getIntElement("DueDayOfMonth", xml);
		
		noSync = AccuServerBase.Utility.getBooleanElement("NoSync", xml);
		// Only a positive value creates a Timestamp; 0 or below leaves lastChanged null, which
		// matches toXml writing no LastChanged element when the field is null.
		long value = AccuServerBase.Utility.getLongElement("LastChanged", xml);
		if (value > 0) {
			lastChanged = new Timestamp(value);
		}
	}

	public String toXml() {
		StringBuffer xml = new StringBuffer();
		
		xml.append("<CustomerTerm>");
		xml.append("<Id>" + id + "</Id>");
		xml.append("<DiscountDays>" + discountDays + "</DiscountDays>");
		xml.append("<DiscountPercent>" + discountPercent + "</DiscountPercent>");
		xml.append("<Terms>" + terms + "</Terms>");
		xml.append("<DaysUntilDue>" + daysUntilDue + "</DaysUntilDue>");
		xml.append("<DueDayOfMonth>" + dueDayOfMonth + "</DueDayOfMonth>");
		xml.append("    <NoSync>" + noSync + "</NoSync>\n");
		// The element is written only when lastChanged is set, as the milliseconds returned by
		// getTime.
		if (lastChanged != null) {
			xml.append("<LastChanged>" + lastChanged.getTime() + "</LastChanged>\r\n");
		}
		xml.append("</CustomerTerm>");

		return(xml.toString());
	}
	
	/**
	 * Writes the six term fields under the keys the JSONString constructor reads; noSync and
	 * lastChanged are not written.
	 */
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("id", id);
			jsonObject.put("discountDays", discountDays);
			jsonObject.put("discountPercent", discountPercent);
			jsonObject.put("terms", terms);
			jsonObject.put("daysUntilDue", daysUntilDue);
			jsonObject.put("dueDayOfMonth", dueDayOfMonth);
		} catch (JSONException e) {}
		
		return jsonObject;
	}
	
	/**
	 * Reads the six keys toJson writes; noSync and lastChanged keep their defaults of false and
	 * null.
	 */
	public CustomerTerm(JSONString jsonString)
	{
		String termJson = jsonString.toString();
		id = AccuServerBase.Utility.getJSONInt(termJson, "id");
		discountDays = AccuServerBase.Utility.getJSONInt(jsonString.toString(), "discountDays");
		discountPercent = AccuServerBase.Utility.getJSONDouble(termJson, "discountPercent");
		terms = AccuServerBase.Utility.getJSONString(termJson, "terms");
		daysUntilDue = AccuServerBase.Utility.getJSONInt(termJson, "daysUntilDue");
		dueDayOfMonth = AccuServerBase.Utility.getJSONInt(termJson, "dueDayOfMonth");
	}

	
}
