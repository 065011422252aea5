/*
 * Holds one tax code as strings: a code, a description and five tax authority names. It can be
 * built from positional arguments or from an XML string, where each field is read by tag through
 * Utility.getElement. It is written back out as XML, as a comma-separated line or as a JSON
 * object. toXml emits the same tag names the XML constructor reads, so its output can be passed
 * back into that constructor.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class TaxCode {
    /**
     * Fields start as empty strings, but the first constructor assigns its arguments unchanged, so
     * a null argument replaces that default.
     */
    public String code = "";
    public String description = "";
    public String taxAuth1 = "";
    public String taxAuth2 = "";
    public String taxAuth3 = "";
    public String taxAuth4 = "";
    public String taxAuth5 = "";

    //----------------------------------------------------------------------------------------------
    // Constructor
    public TaxCode(String argCode, String argDescription, String argTaxAuth1, String argTaxAuth2, String argTaxAuth3, String argTaxAuth4, String argTaxAuth5) {
        code        = argCode;
        description = argDescription;
        taxAuth1    = argTaxAuth1;
        taxAuth2    = argTaxAuth2;
        taxAuth3    = argTaxAuth3;
        taxAuth4    = argTaxAuth4;
        taxAuth5    = argTaxAuth5;
    }//----------------------------------------------------------------------------------------------

    
    
    //----------------------------------------------------------------------------------------------
    // Constructor
    public TaxCode(String xml) {
        // These tag names match the ones toXml writes, which is what lets toXml output feed this
        // constructor.
        code        = Utility.getElement("Code", xml);
        description = Utility.getElement("Description", xml);
        taxAuth1    = Utility.getElement("TaxAuth1", xml);
        taxAuth2    = Utility.getElement("TaxAuth2", xml);
        taxAuth3    = Utility.getElement("TaxAuth3", xml);
        taxAuth4    = Utility.getElement("TaxAuth4", xml);
        taxAuth5    = Utility.getElement("TaxAuth5", xml);
    }//----------------------------------------------------------------------------------------------



    
    //-----------------------------------------------------------------------------------------------
    public String toXml() {
        // Values go between the tags exactly as stored: a code of A1 gives output starting with
        // <TaxCode><Code>A1</Code>.
        StringBuffer xml = new StringBuffer();
        xml.append("<TaxCode>");
        xml.append("<Code>"        + this.code        + "</Code>");
        xml.append("<Description>" + this.description + "</Description>");
        xml.append("<TaxAuth1>"    + this.taxAuth1    + "</TaxAuth1>");
        xml.append("<TaxAuth2>"    + this.taxAuth2    + "</TaxAuth2>");
        xml.append("<TaxAuth3>"    + this.taxAuth3    + "</TaxAuth3>");
        xml.append("<TaxAuth4>"    + this.taxAuth4    + "</TaxAuth4>");
        xml.append("<TaxAuth5>"    + this.taxAuth5    + "</TaxAuth5>");
        xml.append("</TaxCode>");
        return(xml.toString());
    }//----------------------------------------------------------------------------------------------

    
    
    //-----------------------------------------------------------------------------------------------
    public String toString() {
        // Fields are joined with commas in declaration order without quoting, so a code of A1, a
        // description of State and only taxAuth1 set to ST give A1,State,ST,,,, with six commas.
        return (this.code + "," + this.description + "," + this.taxAuth1 + "," +
                this.taxAuth2 + "," + this.taxAuth3 + "," + this.taxAuth4 + "," + this.taxAuth5);
    }//----------------------------------------------------------------------------------------------
    

    
    //-----------------------------------------------------------------------------------------------
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            // The code is stored a second time under the key id, so a reader looking for either
            // code or id finds the same value.
            jsonObject.put("id", code);
            jsonObject.put("description", description);
            jsonObject.put("taxAuth1", taxAuth1);
            jsonObject.put("taxAuth2", taxAuth2);
            jsonObject.put("taxAuth3", taxAuth3);
            jsonObject.put("taxAuth4", taxAuth4);
            jsonObject.put("taxAuth5", taxAuth5);
        } catch (JSONException e) {
        }
        // Any JSONException is swallowed, so the object is returned holding whatever keys were put
        // before the failure.
        return (jsonObject);
    }//----------------------------------------------------------------------------------------------

    
}
