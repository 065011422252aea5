/*
 * Holds a cash till's settings and state, such as name, drawer, starting cash, sequence counter,
 * automatic Z time, ledger department and active flag, and converts it to and from XML and JSON.
 * XML carries every field. JSON covers only configuration: the JSON constructor leaves in, z,
 * nextSequence, user, noSaleCount and station at their initial values, and toJson omits them. The
 * automatic Z time is written as Timestamp text in XML but as an hh:mm a clock time in JSON.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Till {
    
    public String name              = "";
    public boolean in               = false;
    public boolean z                = false;
    public double startingCash      = 0.0;
    public int nextSequence         = 0;
    public String user              = "";
    public boolean isAutoZ          = false;
    /**
     * A null value means no automatic Z time is set.
     */
    public Timestamp autoZTime      = null;
    public int noSaleCount          = 0;
    public String station           = "";
    /**
     * Defaults to 1, and the JSON form can only express drawer 1 or 2.
     */
    public int drawerNumber         = 1;
    public boolean openSalesOnly    = false;
    public String glDepartment      = "";
    public boolean active           = true;
    
//----------------------------------------------------------------------------------------------
// Constructor
    public Till() {
    }//----------------------------------------------------------------------------------------------

//-----------------------------------------------------------------------------------------------
    public String toXml() {
        StringBuffer xml = new StringBuffer();
        xml.append("<Till>");
        xml.append("<Name>"          + this.name + "</Name>");
        xml.append("<In>"            + this.in + "</In>");
        xml.append("<Zout>"          + this.z + "</Zout>");
        // Numbers use Java's default text form, so a starting cash of 100 is written as 100.0.
        xml.append("<StartCash>"     + this.startingCash + "</StartCash>");
        xml.append("<NextSeq>"       + this.nextSequence + "</NextSeq>");
        xml.append("<User>"          + this.user + "</User>");
        xml.append("<IsAutoZ>"       + this.isAutoZ + "</IsAutoZ>");
        // A null time is written as the text null, which the XML constructor reads back as no
        // time. Otherwise Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.f form that
        // Timestamp.valueOf accepts.
        xml.append("<AutoZTime>"     + this.autoZTime + "</AutoZTime>");
        xml.append("<NoSaleCount>"   + this.noSaleCount + "</NoSaleCount>");
        xml.append("<Station>"       + this.station + "</Station>");
        xml.append("<DrawerNumber>"  + this.drawerNumber + "</DrawerNumber>");
        xml.append("<OpenSalesOnly>" + this.openSalesOnly + "</OpenSalesOnly>");
        xml.append("<GLDepartment>"  + this.glDepartment  + "</GLDepartment>");
        xml.append("<TillIsActive>"  + this.active + "</TillIsActive>");
        xml.append("</Till>");
        return(xml.toString());
    }//----------------------------------------------------------------------------------------------

//----------------------------------------------------------------------------------------------
// Constructor
    public Till(String tillXml) {
        this.name    = Utility.getElement("Name", tillXml);
        this.in      = Utility.getBooleanElement("In", tillXml);
        this.z       = Utility.getBooleanElement("Zout", tillXml);

        this.startingCash = Utility.getDoubleElement("StartCash", tillXml);
        this.nextSequence = Utility.getIntElement("NextSeq", tillXml);
        this.user           = Utility.getElement("User", tillXml);
        this.isAutoZ        = Utility.getBooleanElement("IsAutoZ", tillXml);
        String zTime        = Utility.getElement("AutoZTime", tillXml);
        // Either the text null or an empty tag means no automatic Z time. Any other text must fit
        // Timestamp.valueOf, or an IllegalArgumentException escapes the constructor.
        if (! zTime.equals("null") && ! zTime.isEmpty()) autoZTime = Timestamp.valueOf(zTime); else autoZTime = null;
        this.noSaleCount    = Utility.getIntElement("NoSaleCount", tillXml);
        this.station        = Utility.getElement("Station", tillXml);
        this.drawerNumber   = Utility.getIntElement("DrawerNumber", tillXml);
        this.openSalesOnly  = Utility.getBooleanElement("OpenSalesOnly", tillXml);
        this.glDepartment   = Utility.getElement("GLDepartment", tillXml);
        this.active         = Utility.getBooleanElement("TillIsActive", tillXml);
    }//----------------------------------------------------------------------------------------------

//----------------------------------------------------------------------------------------------
// Constructor
    public Till(JSONString jsonString) {
        super();
        // The JSON id becomes the till name, and toJson writes the name back under both id and
        // name.
        this.name  = Utility.getJSONString(jsonString.toString(), "id");
        String cash        = Utility.getJSONString(jsonString.toString(), "cash");
        try {
        	// The cash text is converted with RegionalDecimalFormat, and any failure sets the
        	// starting cash to 0.0.
        	RegionalDecimalFormat decF =  new RegionalDecimalFormat("#.##");
            this.startingCash = decF.convertRegionalTextToDecimal(decF,cash);
        } catch (Exception e) {
            this.startingCash = 0.0;
        }
        this.glDepartment  = Utility.getJSONString(jsonString.toString(), "glDept");
        this.openSalesOnly = Utility.getJSONBoolean(jsonString.toString(), "tenderOrders");
        // JSON carries only the openDrawer2 flag, so the drawer is 2 when it is true and 1
        // otherwise.
        boolean openDrawer2 = Utility.getJSONBoolean(jsonString.toString(), "openDrawer2");
        if (openDrawer2) {
        	this.drawerNumber = 2;
        }else {
        	this.drawerNumber = 1;
        }
        this.isAutoZ        = Utility.getJSONBoolean(jsonString.toString(), "autoZ");
        this.autoZTime = null;
        String zOutTime    = Utility.getJSONString(jsonString.toString(), "zOutTime");
        try {
            // Only a clock time is parsed, for example 10:30 PM. The resulting Timestamp falls on
            // the epoch day at 22:30 in the default time zone, and the AM/PM text follows the
            // default locale. Empty or malformed text leaves autoZTime null.
            DateFormat df = new SimpleDateFormat("hh:mm a");
            Date date = df.parse(zOutTime);        
            this.autoZTime = new Timestamp(date.getTime());
        } catch (Exception e) {
            this.autoZTime = null;
        }
        this.active = Utility.getJSONBoolean(jsonString.toString(), "tillIsActive");
    }//----------------------------------------------------------------------------------------------

//-----------------------------------------------------------------------------------------------
    public JSONObject toJson() {
        String autoZTimeString;
        if (autoZTime != null) {
            // Formats with the same hh:mm a pattern the JSON constructor parses. When no time is
            // set, the result is an empty string, which that constructor turns back into null.
            autoZTimeString = new SimpleDateFormat("hh:mm a").format(autoZTime);
        } else {
            autoZTimeString = "";
        }
        JSONObject output = new JSONObject();
        // A JSONException is swallowed, and the keys put so far are returned.
        try {
            output.put("id", this.name);
            output.put("name", this.name);
            output.put("cash", this.startingCash);
            output.put("glDept", this.glDepartment);
            output.put("tenderOrders", this.openSalesOnly);
            // Any drawer number other than 2, such as 1 or 3, is written as false.
            output.put("openDrawer2", this.drawerNumber == 2);
            output.put("zOutTime", autoZTimeString);
            output.put("autoZ", this.isAutoZ);
            output.put("tillIsActive", this.active);
        } catch (JSONException e) {
        }
        return (output);
    }//----------------------------------------------------------------------------------------------

    /**
     * Returns only the name, so a Till converted to text shows its name.
     */
    public String toString() {
        return(this.name);
    }

}
