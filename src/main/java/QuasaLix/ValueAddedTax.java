/*
 * Holds one VAT code with its two rates and a piggy-back flag, and converts it to and from JSON
 * and a flat XML fragment. toXml and the XML constructor use the same element names, and toJson
 * and the JSONString constructor use the same keys, so each pair reads back what the other writes.
 * Equality and hashing go by code alone, ignoring case, so two instances with the same code but
 * different rates count as equal in sets and maps.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents an applicable VAT code and its rates.
 */
public class ValueAddedTax {

    public int id = 0;
    public String code = "";
    public String description = "";
    public double rate = 0.0;
    public double rate2 = 0.0;
    public boolean isPiggyBack = false;
    public double vatTax1 = 0.0;
    public double vatTax2 = 0.0;


    public ValueAddedTax() {
    }


    /**
     * A JSONException is swallowed, so the returned object may hold only the keys put before the
     * failure.
     */
    public JSONObject toJson() {
        JSONObject output = new JSONObject();
        try {


            output.put("rate2", rate2);
            output.put("rate", rate);
            output.put("code", code);
            output.put("id", id);
            output.put("isPiggyBack", isPiggyBack);
            output.put("description", description);

        } catch (JSONException ex) {
        }
        return output;
    }

    public ValueAddedTax(int id, String code, String description, double rate, double rate2, boolean isPiggyBack) {
        this.id = id;
        this.code = code;
        this.description = description;
        this.rate = rate;
        this.rate2 = rate2;
        this.isPiggyBack = isPiggyBack;
    }

    public String toXml() {

        StringBuffer xml = new StringBuffer();

        xml.append("<VatCode>");
        xml.append("<Id>" + id + "</Id>");
        xml.append("<Code>" + code + "</Code>");
        // The description goes through translateSpecial, which the XML constructor reverses with
        // untranslateSpecial.
        xml.append("<Description>" + Utility.translateSpecial(description) + "</Description>");
        xml.append("<Rate>" + rate + "</Rate>");
        xml.append("<Rate2>" + rate2 + "</Rate2>");
        xml.append("<IsPiggyBack>" + isPiggyBack + "</IsPiggyBack>");
        xml.append("</VatCode>");

        return xml.toString();

    }

    public ValueAddedTax(JSONString jsonString) {

        // Each field is read by key from the string form of the argument, using the keys toJson
        // writes.
        this.id = Utility.getJSONInt(jsonString.toString(), "id");
        this.description = Utility.getJSONString(jsonString.toString(), "description");
        this.code = Utility.getJSONString(jsonString.toString(), "code");
        this.rate = Utility.getJSONDouble(jsonString.toString(), "rate");
        this.rate2 = Utility.getJSONDouble(jsonString.toString(), "rate2");
        this.isPiggyBack = Utility.getJSONBoolean(jsonString.toString(), "isPiggyBack");

    }

    public ValueAddedTax(String vatCodeXml) {

        this.id = Utility.getIntElement("Id", vatCodeXml);
        this.code = Utility.getElement("Code", vatCodeXml);
        this.description = Utility.untranslateSpecial(Utility.getElement("Description", vatCodeXml));
        this.rate = Utility.getDoubleElement("Rate", vatCodeXml);
        this.rate2 = Utility.getDoubleElement("Rate2", vatCodeXml);
        this.isPiggyBack = Utility.getBooleanElement("IsPiggyBack", vatCodeXml);
    }

    @Override
    public String toString() {
        // The id is left out, so two rows that differ only by id print the same.
        return this.code + ", " + this.description + ", " + this.rate + ", " + this.rate2 + ", " + this.isPiggyBack;
    }

    @Override
    public boolean equals(Object obj) {

        // Comparing the exact class rejects subclasses, which keeps equals symmetric.
        if (obj == null || obj.getClass() != ValueAddedTax.class) {
            return false;
        }
        // For example, codes "VAT1" and "vat1" compare equal here.
        if (this.code.equalsIgnoreCase(((ValueAddedTax) obj).code)) {

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Lowercasing matches the case-insensitive equals, so "VAT1" and "vat1" share a hash code
        // as equal objects must.
        return code.toLowerCase().hashCode();
    }
}
