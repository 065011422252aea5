/*
 * Describes a configured payment method: its code, labels, ledger account, cash-drawer flag,
 * change limit, card and processor settings, and a conversion rate. It can be built from
 * positional values, from an XML fragment, or from a JSON string whose keys differ from the XML
 * tag names, and it can be written back to both forms. The XML path runs description, display text
 * and password through translateSpecial on output and untranslateSpecial on input, so those three
 * fields pass through the pair in matching form. Two codes are equal when their code strings match
 * ignoring case.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class TenderCode {

    public String code;
    public String description;
    public String displayText;
    public String tenderType;
    public String glAccount;
    public boolean openCd;
    public double maxChange;
    public String cardType;
    public String processor;
    public String merchantId;
    public String password;
    public double conversionRate;

    //----------------------------------------------------------------------------------------------
    // Constructor
    public TenderCode(String argCode, String argDescription, String argTenderType, String argGLAccount, String argDisplayText, boolean argOpenCd, double argMaxChange, String argCardType, String argProcessor, String argMerchantId, String argPassword) {
        // This constructor fixes the rate at 1, while the XML and JSON constructors take it from
        // their input.
        this.conversionRate = 1;
        this.code        = argCode;
        this.description = argDescription;
        this.tenderType  = argTenderType;
        this.glAccount   = argGLAccount;
        this.displayText = argDisplayText;
        this.openCd      = argOpenCd;
        this.maxChange   = argMaxChange;
        this.cardType    = argCardType;
        this.processor   = argProcessor;
        this.merchantId  = argMerchantId;
        this.password    = argPassword;
    }//----------------------------------------------------------------------------------------------

    
    
    //----------------------------------------------------------------------------------------------
    // Constructor
    public TenderCode(String xml) {
        // Each tag is looked up directly in the XML string, without first building a table as
        // Tender does.
        this.code        = Utility.getElement("Code", xml);
        this.description = Utility.untranslateSpecial(Utility.getElement("Description", xml));
        this.displayText = Utility.untranslateSpecial(Utility.getElement("DisplayText", xml));
        this.openCd      = Utility.getBooleanElement("OpenCd", xml);
        this.maxChange   = Utility.getDoubleElement("MaxChange", xml);
        this.cardType    = Utility.getElement("CardType", xml);
        this.tenderType  = Utility.getElement("TenderType", xml);
        this.glAccount   = Utility.getElement("GLAccount", xml);
        this.processor   = Utility.getElement("Processor", xml);
        this.merchantId  = Utility.getElement("MerchantId", xml);
        this.password    = Utility.untranslateSpecial(Utility.getElement("Password", xml));
        this.conversionRate = Utility.getDoubleElement("ConversionRate", xml);
    }//----------------------------------------------------------------------------------------------

    
    //----------------------------------------------------------------------------------------------
    // Constructor
    public TenderCode(JSONString jsonString) {
        super(); 
        // JSON keys map onto fields under other names: buttonText to displayText, id to code,
        // openCash to openCd, paymentType to tenderType and tenderName to description. processor,
        // merchantId and password are not read here, so they keep Java's default of null.
        this.displayText  = Utility.getJSONString(jsonString.toString(), "buttonText");
        this.glAccount    = Utility.getJSONString(jsonString.toString(), "glAccount");
        this.code         = Utility.getJSONString(jsonString.toString(), "id");
        this.maxChange    = Utility.getJSONDouble(jsonString.toString(), "maxChange");
        this.openCd       = Utility.getJSONBoolean(jsonString.toString(), "openCash");
        this.tenderType   = Utility.getJSONString(jsonString.toString(), "paymentType");
        this.description  = Utility.getJSONString(jsonString.toString(), "tenderName");
        this.cardType     = Utility.getJSONString(jsonString.toString(), "cardType");
        this.conversionRate   = Utility.getJSONDouble(jsonString.toString(), "conversionRate");
    }//----------------------------------------------------------------------------------------------

    
    
    //-----------------------------------------------------------------------------------------------
    public String toXml() {
        // MaxChange keeps two decimals and the rate keeps five, so a rate of 0.123456 is written
        // as 0.12346 under DecimalFormat's default half-even rounding.
        DecimalFormat decimal                  = new DecimalFormat("####0.00;-####0.00");
        DecimalFormat conversionDecimal        = new DecimalFormat("####0.00000;-####0.00000");
        StringBuffer xml = new StringBuffer();
        xml.append("<TenderCode>");
        xml.append("<Code>"              + this.code + "</Code>");
        xml.append("<Description>"       + Utility.translateSpecial(this.description) + "</Description>");
        xml.append("<DisplayText>"       + Utility.translateSpecial(this.displayText) + "</DisplayText>");
        xml.append("<OpenCd>"            + Boolean.toString(this.openCd) + "</OpenCd>");
        xml.append("<MaxChange>"         + decimal.format(this.maxChange) + "</MaxChange>");
        xml.append("<CardType>"          + this.cardType + "</CardType>");
        xml.append("<TenderType>"        + this.tenderType + "</TenderType>");
        xml.append("<GLAccount>"         + this.glAccount + "</GLAccount>");
        // A null processor or merchantId, as the JSON constructor leaves them, is written as the
        // text null by string concatenation.
        xml.append("<Processor>"         + this.processor + "</Processor>");
        xml.append("<MerchantId>"        + this.merchantId + "</MerchantId>");
        xml.append("<Password>"          + Utility.translateSpecial(this.password)  + "</Password>");
        xml.append("<ConversionRate>"    + conversionDecimal.format(this.conversionRate) + "</ConversionRate>");
        // Unlike the other elements, this closing tag is followed by a newline, so several codes
        // written in a row sit one per line.
        xml.append("</TenderCode>\n");
        
        return(xml.toString());
    }//----------------------------------------------------------------------------------------------

    
    
    //-----------------------------------------------------------------------------------------------
    public boolean equals(Object obj) {
        if (obj == null) return(false);
        // Only an exact TenderCode can match; an instance of a subclass returns false.
        if (obj.getClass() != TenderCode.class) return(false);
        TenderCode o = (TenderCode) obj;
        // Codes compare ignoring case, so CASH equals cash. No other field is examined.
        return(o.code.compareToIgnoreCase(this.code) == 0);
    }//----------------------------------------------------------------------------------------------

    
    
    //-----------------------------------------------------------------------------------------------
    public JSONObject toJson() {
        // Writes the same nine keys the JSON constructor reads, and leaves out processor,
        // merchantId and password.
        JSONObject output = new JSONObject();
        // A JSONException stops any further puts, and the partly filled object is returned.
        try {
            output.put("buttonText", this.displayText);
            output.put("glAccount", this.glAccount);
            output.put("id", this.code);
            output.put("maxChange", this.maxChange);
            output.put("openCash", this.openCd);
            output.put("paymentType", this.tenderType);
            output.put("tenderName", this.description);
            output.put("conversionRate", this.conversionRate);
            output.put("cardType", this.cardType);
            
        } catch (JSONException e) {
        }
        return (output);
    }//----------------------------------------------------------------------------------------------

    
}
