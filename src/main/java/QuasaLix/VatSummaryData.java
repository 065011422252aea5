/*
 * Holds one VAT summary line (code, description, subtotal, VAT amount, total) and converts it
 * between an XML fragment and a JSON object. The XML constructor reads each field by the same
 * element names that toXml writes inside a VatSummary wrapper, so output from toXml can be fed
 * back into it.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class VatSummaryData {
    
    public String vatCode = "";
    public String vatDescription = "";
    public double subTotal = 0.0;
    public double vatAmount = 0.0;
    public double total = 0.0;
    
    public VatSummaryData() {
    }
    
    public VatSummaryData(String xml) {
        this.vatCode = Utility.getElement("VatCode", xml);
        this.vatDescription = Utility.getElement("VatDescription", xml);
        this.subTotal = Utility.getDoubleElement("SubTotal", xml);
        this.vatAmount = Utility.getDoubleElement("VatAmount", xml);
        this.total = Utility.getDoubleElement("Total", xml);
    }
    
    public String toXml() {
        StringBuilder xml = new StringBuilder();
        
        xml.append("<VatSummary>");
        xml.append("<VatCode>" + this.vatCode + "</VatCode>");
        xml.append("<VatDescription>" + this.vatDescription + "</VatDescription>");
        // Doubles use Java's default string form, so 100 is written as "100.0" and 12.5 as "12.5".
        xml.append("<SubTotal>" + this.subTotal + "</SubTotal>");
        xml.append("<VatAmount>" + this.vatAmount + "</VatAmount>");
        xml.append("<Total>" + this.total + "</Total>");
        xml.append("</VatSummary>");
        
        return xml.toString();
    }
    
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // If a put fails, such as for a NaN or infinite double, the exception is dropped and the
        // object keeps only the keys added before it.
        try {
            jsonObject.put("vatCode", this.vatCode);
            jsonObject.put("vatDescription", this.vatDescription);
            jsonObject.put("subTotal", this.subTotal);
            jsonObject.put("vatAmount", this.vatAmount);
            jsonObject.put("total", this.total);
        } catch (JSONException e) {
        }
        
        return jsonObject;
        
    }
    
}
