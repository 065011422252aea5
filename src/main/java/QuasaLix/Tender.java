/*
 * Carries one payment entry on a transaction: amount, card and approval details, audit fields such
 * as user and till, and a conversion rate. Objects are built empty, from a code and amount, from
 * an id, or by parsing an XML fragment. toXml writes the same set of tags that the XML constructor
 * reads, so the output of one feeds the other. toJson exports only location, code, description and
 * amount. Identity in equals rests on the database id when it is set, and otherwise on creation
 * time plus code.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class Tender {

    public String code              = "";
    public double amount            = 0.0;
    public boolean newTender        = true;
    public int id                   = 0;
    public boolean isChange         = false;
    public boolean isAutoGratuity   = false;
    public String description       = "";
    public String approval          = "";
    public String user              = "";
    public String till              = "";
    public int sequence             = 0;
    public String reference         = "";
    public String type              = "";
    public String status            = "";
    public String cardHolder        = "";
    public int transaction          = 0;
    public String cardNumber        = "";
    public String cardExpiry        = "";
    public String managerId         = "";
    public String responseData      = "";
    public String signature         = "";
    public int masterId             = 0;
    /**
     * Creation time as a long. Zero means unset and turns off the creation-time match in equals.
     */
    public long created             = 0L;
    public String origin            = "";
    public double serviceFeeAmount  = 0.0;
    /**
     * glAccountNumber and cashSale are never read by the XML constructor and are never written by
     * toXml or toJson.
     */
    public String glAccountNumber   = "";
    public boolean cashSale         = false;
    public int tenderTypeCount      = 0;
    public String locationCode      = "";
    /**
     * Defaults to 1.0 here, but the XML constructor overwrites it with whatever value it parses.
     */
    public double conversionRate    = 1.0;

    //----------------------------------------------------------------------------------------------
    // Constructor
    public Tender() {
        super();
    }//----------------------------------------------------------------------------------------------
    
    

    //----------------------------------------------------------------------------------------------
    // Constructor
    public Tender(String code, double amount) {
        super();
        // All other fields keep their initializers, for example newTender true and conversionRate
        // 1.0.
        this.code           = code;
        this.amount         = amount;
    }//----------------------------------------------------------------------------------------------

    
    
    //----------------------------------------------------------------------------------------------
    // Constructor
    public Tender(int id) {
        super();
        // Only the id is set; every other field keeps its initializer.
        this.id = id;
    }//----------------------------------------------------------------------------------------------


    
    //----------------------------------------------------------------------------------------------
    // Constructor
    public Tender(String xml) {
        // Accepts either a whole Tender element or just its inner tags. When the wrapper is
        // present, the content of the Tender element is taken out first, so the lookups below see
        // the tender's own children.
        if (xml.contains("<Tender>")) xml = Utility.getElement("Tender", xml);
        // Parses the tags once into a table that almost every read below looks up by name.
        Hashtable tenderElements = Utility.getElements(xml);

        this.code              = Utility.getElement("Code", tenderElements);
        this.amount            = Utility.getDoubleElement("Amount", tenderElements);
        this.newTender         = Utility.getBooleanElement("NewTender", tenderElements);
        this.isChange          = Utility.getBooleanElement("IsChange", tenderElements);
        this.isAutoGratuity    = Utility.getBooleanElement("IsAutoGratuity", tenderElements);
        this.id                = Utility.getIntElement("Id", tenderElements);
        this.description       = Utility.getElement("Description", tenderElements);
        this.approval          = Utility.getElement("Approval", tenderElements);
        this.user              = Utility.getElement("User", tenderElements);
        this.till              = Utility.getElement("Till", tenderElements);
        this.sequence          = Utility.getIntElement("Sequence", tenderElements);
        this.reference         = Utility.getElement("Reference", tenderElements);
        this.type              = Utility.getElement("Type", tenderElements);
        this.status            = Utility.getElement("Status", tenderElements);
        this.cardHolder        = Utility.getElement("CardHolder", tenderElements);
        this.transaction       = Utility.getIntElement("TransactionNumber", tenderElements);
        this.cardNumber        = Utility.getElement("CardNumber", tenderElements);
        this.cardExpiry        = Utility.getElement("CardExpiry", tenderElements);
        this.tenderTypeCount   = Utility.getIntElement("TenderTypeCount", tenderElements);
        this.managerId         = Utility.getElement("ManagerId", tenderElements);
        // ResponseData is looked up in the XML string itself, not in the parsed table like its
        // neighbours.
        this.responseData      = Utility.getElement("ResponseData", xml);
        this.signature         = Utility.getElement("Signature", tenderElements);
        this.masterId          = Utility.getIntElement("MasterId", tenderElements);
        // The creation time arrives as text and is parsed here, not by a Utility helper.
        String createdText     = Utility.getElement("TenderCreated", tenderElements);
        // Any parse failure, such as empty or non-numeric text, leaves created at zero, which
        // equals treats as no creation time.
        try{this.created       = Long.parseLong(createdText);}
        catch(Exception e){this.created = 0;};
        this.origin            = Utility.getElement("Origin", tenderElements);
        this.conversionRate    = Utility.getDoubleElement("ConversionRate", tenderElements);
        this.locationCode      = Utility.getElement("LocationCode", tenderElements);
        this.serviceFeeAmount  = Utility.getDoubleElement("ServiceFeeAmount", tenderElements);
    }//----------------------------------------------------------------------------------------------

    
    
    //----------------------------------------------------------------------------------------------
    public String toXml() {
        StringBuffer xml = new StringBuffer();
        // Amounts keep two decimals and the rate keeps three, with no grouping. For example, 12.5
        // becomes 12.50, -3 becomes -3.00 and a rate of 1.23456 becomes 1.235. DecimalFormat takes
        // its symbols from the default locale, so the decimal mark can differ between machines.
        DecimalFormat decimal                = new DecimalFormat("####0.00;-####0.00");
        DecimalFormat conversionRateDecimal  = new DecimalFormat("####0.000;-####0.000");
        
        xml.append("<Tender>");
        // String fields are appended as they stand, with no character translation.
        xml.append("<Code>"              + this.code + "</Code>");
        xml.append("<Amount>"            + decimal.format(this.amount) + "</Amount>");
        xml.append("<NewTender>"         + Boolean.toString(this.newTender) + "</NewTender>");
        xml.append("<IsChange>"          + Boolean.toString(this.isChange) + "</IsChange>");
        xml.append("<IsAutoGratuity>"    + Boolean.toString(this.isAutoGratuity) + "</IsAutoGratuity>");
        xml.append("<Id>"                + this.id + "</Id>");
        xml.append("<Description>"       + this.description + "</Description>");
        xml.append("<Approval>"          + this.approval + "</Approval>");
        xml.append("<User>"              + this.user + "</User>");
        xml.append("<Till>"              + this.till + "</Till>");
        xml.append("<Sequence>"          + this.sequence + "</Sequence>");
        xml.append("<Reference>"         + this.reference + "</Reference>");
        xml.append("<Type>"              + this.type + "</Type>");
        xml.append("<Status>"            + this.status + "</Status>");
        xml.append("<CardHolder>"        + this.cardHolder + "</CardHolder>");
        xml.append("<CardNumber>"        + this.cardNumber + "</CardNumber>");
        xml.append("<CardExpiry>"        + this.cardExpiry + "</CardExpiry>");
        // The transaction field goes out under the TransactionNumber tag, which is the tag the XML
        // constructor reads back.
        xml.append("<TransactionNumber>" + this.transaction + "</TransactionNumber>");
        xml.append("<TenderTypeCount>"   + this.tenderTypeCount + "</TenderTypeCount>");
        xml.append("<ManagerId>"         + this.managerId + "</ManagerId>");
        xml.append("<ResponseData>"      + this.responseData + "</ResponseData>");
        xml.append("<Signature>"         + this.signature    + "</Signature>");
        xml.append("<MasterId>"          + this.masterId + "</MasterId>");
        // The raw long is written here, and the constructor parses it back with Long.parseLong.
        xml.append("<TenderCreated>"     + this.created + "</TenderCreated>");
        xml.append("<Origin>"            + this.origin + "</Origin>");
        xml.append("<ConversionRate>"    + conversionRateDecimal.format(this.conversionRate) + "</ConversionRate>");
        xml.append("<LocationCode>"      + this.locationCode + "</LocationCode>");
        xml.append("<ServiceFeeAmount>"  + decimal.format(this.serviceFeeAmount) + "</ServiceFeeAmount>");
        xml.append("</Tender>");
        return(xml.toString());
    }//----------------------------------------------------------------------------------------------



    //----------------------------------------------------------------------------------------------
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return(false);
        // The class must match exactly, so an instance of a subclass never equals a plain Tender.
        if (obj.getClass() != this.getClass()) return (false);

        boolean result = false;
        // A nonzero id decides first, so ids 5 and 5 match. If this id is 0 or the ids differ, the
        // check falls through to creation time.
        if ((this.id != 0) && (this.id == ((Tender) obj).id)) result = true;// db identifier
        if (! result) { // no database identifier
            // Different ids do not rule out a match: tenders 5 and 7 with the same nonzero created
            // value and codes CASH and cash are equal. When created is zero, the result stays
            // false.
            if ((this.created != 0) && (this.created == ((Tender) obj).created)) {// creation time
                result = this.code.equalsIgnoreCase(((Tender) obj).code);  // code
            }
        }
        return (result);
    }//----------------------------------------------------------------------------------------------

    
    
    //-----------------------------------------------------------------------------------------------
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        // A JSONException, such as one from a NaN or infinite amount, is swallowed, and the keys
        // put so far are returned.
        try {
            jsonObject.put("location", this.locationCode);
            jsonObject.put("tenderCode", this.code);
            jsonObject.put("tenderDescription", this.description);
            jsonObject.put("amount", this.amount);
        } catch (JSONException e) {
        }
        return (jsonObject);
    }    //----------------------------------------------------------------------------------------------

    
}
