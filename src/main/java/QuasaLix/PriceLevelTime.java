/*
 * Describes when a price level applies: a weekday flag for each of the seven days plus start and
 * end times held as long millisecond values. It can be built from explicit values, from XML or
 * from JSON text. It can be written back out as XML, carrying every field, or as a JSONObject
 * whose times appear as 12-hour clock strings. noSync and lastChanged travel only through the XML
 * forms.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class PriceLevelTime
{
    public int id = 0;
    public String priceLevel = "";
    public boolean sunday = false;
    public boolean monday = false;
    public boolean tuesday = false;
    public boolean wednesday = false;
    public boolean thursday = false;
    public boolean friday = false;
    public boolean saturday = false;
    public long priceStart = 0L;
    public long priceEnd = 0L;
    public boolean noSync = false;
    public Timestamp lastChanged;

    /**
     * noSync stays false and lastChanged stays null with this constructor.
     */
    public PriceLevelTime(int id, String priceLevel, boolean sunday, boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday, long priceStart, long priceEnd)
    {
        this.id = id;
        this.priceLevel = priceLevel;
        this.sunday = sunday;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.priceStart = priceStart;
        this.priceEnd = priceEnd;
    }

    public PriceLevelTime(String xml)
    {
        id = Utility.getIntElement("Id", xml);
        priceLevel = Utility.getElement("PriceLevel", xml);
        sunday = Utility.getBooleanElement("Sunday", xml);
        monday = Utility.getBooleanElement("Monday", xml);
        tuesday = Utility.getBooleanElement("Tuesday", xml);
        wednesday = Utility.getBooleanElement("Wednesday", xml);
        thursday = Utility.getBooleanElement("Thursday", xml);
        friday = Utility.getBooleanElement("Friday", xml);
        saturday = Utility.getBooleanElement("Saturday", xml);
        priceStart = Utility.getLongElement("PriceStart", xml);
        priceEnd = Utility.getLongElement("PriceEnd", xml);
        noSync = Utility.getBooleanElement("NoSync", xml);

        long lastChangedValue = Utility.getLongElement("LastChanged", xml);
        // lastChanged is set only for a positive value; otherwise it stays null and toXml omits
        // the element.
        if (lastChangedValue > 0)
            lastChanged = new Timestamp(lastChangedValue);
    }

    public String toXml()
    {
        StringBuffer xml = new StringBuffer();
        xml.append("<PriceLevelTime>");
        xml.append("<Id>" + id +  "</Id>");
        xml.append("<PriceLevel>" + priceLevel +  "</PriceLevel>");
        xml.append("<Sunday>" + sunday + "</Sunday>");
        xml.append("<Monday>" + monday + "</Monday>");
        xml.append("<Tuesday>" + tuesday + "</Tuesday>");
        xml.append("<Wednesday>" + wednesday + "</Wednesday>");
        xml.append("<Thursday>" + thursday + "</Thursday>");
        xml.append("<Friday>" + friday + "</Friday>");
        xml.append("<Saturday>" + saturday + "</Saturday>");
        xml.append("<PriceStart>" + priceStart + "</PriceStart>");
        xml.append("<PriceEnd>" + priceEnd + "</PriceEnd>");
        xml.append("    <NoSync>" + noSync + "</NoSync>\n");
        // Omitted when null, matching the constructor that leaves lastChanged null when the
        // element is absent or not positive.
        if (lastChanged != null)
            xml.append("<LastChanged>" + Long.toString(lastChanged.getTime()) + "</LastChanged>\r\n");
        xml.append("</PriceLevelTime>");

        return xml.toString();
    }

    public JSONObject toJson()
    {
        // Formats on a 12-hour clock with an AM/PM marker in the JVM's default time zone, so the
        // same millisecond value can print differently on machines in different zones.
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

        JSONObject jsonObject = new JSONObject();
        // A JSONException leaves the object holding whatever keys were put before it; the
        // exception is otherwise ignored and the object is still returned.
        try {
            jsonObject.put("id", id);
            jsonObject.put("priceLevel", priceLevel);
            jsonObject.put("sunday", sunday);
            jsonObject.put("monday", monday);
            jsonObject.put("tuesday", tuesday);
            jsonObject.put("wednesday", wednesday);
            jsonObject.put("thursday", thursday);
            jsonObject.put("friday", friday);
            jsonObject.put("saturday", saturday);
            // DateFormat.format accepts a Number and treats it as milliseconds since the epoch,
            // which is how the long fields become clock text.
            jsonObject.put("priceStart", timeFormat.format(priceStart));
            jsonObject.put("priceEnd", timeFormat.format(priceEnd));
        }
        catch (JSONException ex) {
        }
        return jsonObject;
    }
    
    /**
     * Reads each key from the argument's JSON text, calling toString once per field; noSync and
     * lastChanged are not read and keep their defaults.
     */
    public PriceLevelTime(JSONString json)
    {
        id = Utility.getJSONInt(json.toString(), "id");
        priceLevel = Utility.getJSONString(json.toString(), "priceLevel");
        sunday = Utility.getJSONBoolean(json.toString(), "sunday");
        monday = Utility.getJSONBoolean(json.toString(), "monday");
        tuesday = Utility.getJSONBoolean(json.toString(), "tuesday");
        wednesday = Utility.getJSONBoolean(json.toString(), "wednesday");
        thursday = Utility.getJSONBoolean(json.toString(), "thursday");
        friday = Utility.getJSONBoolean(json.toString(), "friday");
        saturday = Utility.getJSONBoolean(json.toString(), "saturday");
        priceStart = Utility.getJSONLong(json.toString(), "priceStart");
        priceEnd = Utility.getJSONLong(json.toString(), "priceEnd");        
    }
}
