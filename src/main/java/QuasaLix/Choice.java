/*
 * Holds one selectable choice button: its label text, colors, grid position and span, linked item
 * code, price, min and max limits, and a change timestamp. The String constructor reads these from
 * XML elements, and toXml writes the same element names back, so a choice survives an XML round
 * trip; lines and lineHeight take part in neither. The JSONString constructor and toJson cover
 * fewer fields: the JSON constructor reads no order, price, limits or colors, resets both colors
 * to black and stamps the current time.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.awt.Color;
import java.sql.Timestamp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Choice object
 */
public class Choice 
{
    public int id = 0;
    public boolean noRepeat = true;
    
    public String text = "";
    public String display = "";
    public Color textColor = null;
    public Color buttonColor = null;
    
    public int order = 0;
    public String itemCode = "";
    public boolean cr = true;
    /**
     * Neither constructor sets lines or lineHeight; they appear only in toJson output.
     */
    public String [] lines = null;
    public double lineHeight = 0d;
    
    /**
     * Grid placement defaults to 1 in each field, but the XML constructor overwrites all four with
     * whatever Utility.getIntElement returns.
     */
    public int  row = 1;
    public int  column = 1;
    public int  wide = 1;
    public int  high = 1;
    
    public String imageName = "";
    public boolean noSync = false;
    public Timestamp lastChanged;
    
    public double price = 0d;
    public int minRequired = 0;
    public int maxAllowed = 0;

    public Choice()
    {
        
    }
    
    /**
     * To Choice object from Xml
     * @param xml 
     */
    public Choice(String xml)
    {
        id = Utility.getIntElement("Id", xml);
        
        text = Utility.getElement("Text", xml);
        display = Utility.getElement("Display", xml);
        buttonColor = Utility.colorFromXml(Utility.getElement("ButtonColor", xml));
        textColor = Utility.colorFromXml(Utility.getElement("TextColor", xml));
        order = Utility.getIntElement("DisplayOrder", xml);
        itemCode = Utility.getElement("Item", xml);
        cr = Utility.getBooleanElement("Cr", xml);
        
        
        row = Utility.getIntElement("Row", xml);
        column = Utility.getIntElement("Column", xml);
        wide = Utility.getIntElement("Wide", xml);
        high = Utility.getIntElement("High", xml);
        
        imageName = Utility.getElement("ImageName", xml);
        noRepeat = Utility.getBooleanElement("NoRepeat", xml);
        noSync = Utility.getBooleanElement("NoSync", xml);
        // LastChanged is stored as epoch milliseconds. Zero or below leaves lastChanged null, and
        // toXml then omits the element, so an absent or zero value stays absent after a round
        // trip.
        long lastChangedValue = Utility.getLongElement("LastChanged", xml);
        if (lastChangedValue > 0)
            lastChanged = new Timestamp(lastChangedValue);
        minRequired = Utility.getIntElement("MinRequired", xml);
        maxAllowed = Utility.getIntElement("MaxAllowed", xml);
        price = Utility.getDoubleElement("Price", xml);
    }
    
    /**
     * To Xml
     * @return 
     */
    public String toXml()
    {
        // The pattern keeps two to four decimals: 3.5 prints as 3.50 and 1.23456 as 1.2346. The
        // negative subpattern only adds a minus sign.
        DecimalFormat decimal = new DecimalFormat("####0.00##;-####0.00##");
        
        StringBuffer xml = new StringBuffer();
        
        xml.append("<Choice>");
        xml.append("<Id>").append(id).append("</Id>");
        
        xml.append("<Text>").append(text).append("</Text>");
        xml.append("<Display>").append(display).append("</Display>");
        xml.append("<ButtonColor>").append(Utility.getColorXml(buttonColor)).append("</ButtonColor>");
        xml.append("<ImageName>").append(imageName).append("</ImageName>");
        xml.append("<TextColor>").append(Utility.getColorXml(textColor)).append("</TextColor>");
        xml.append("<DisplayOrder>").append(order).append("</DisplayOrder>");
        
        xml.append("<Row>").append(row).append("</Row>");
        xml.append("<Column>").append(column).append("</Column>");
        xml.append("<Wide>").append(wide).append("</Wide>");
        xml.append("<High>").append(high).append("</High>");
        
        xml.append("<Cr>").append(cr).append("</Cr>");
        xml.append("<Item>").append(itemCode).append("</Item>");
        xml.append("<NoRepeat>").append(noRepeat).append("</NoRepeat>");
        xml.append("    <NoSync>").append(noSync).append("</NoSync>\n");
        
        if (lastChanged != null)
            xml.append("<LastChanged>").append(lastChanged.getTime()).append("</LastChanged>\r\n");
        
        xml.append("    <Price>").append(decimal.format(price)).append("</Price>\n");
        
        xml.append("<MinRequired>").append(minRequired).append("</MinRequired>");
        xml.append("<MaxAllowed>").append(maxAllowed).append("</MaxAllowed>");
        
        xml.append("</Choice>");
        return  xml.toString();
    }
    
    /**
     * From JSON
     * @param jsonString
     */
    public Choice(JSONString jsonString)
    {
        id  = Utility.getJSONInt(jsonString.toString(), "id");
        row = Utility.getJSONInt(jsonString.toString(), "row");
        column = Utility.getJSONInt(jsonString.toString(), "column");
        wide = Utility.getJSONInt(jsonString.toString(), "wide");
        high = Utility.getJSONInt(jsonString.toString(), "high");
        imageName = Utility.getJSONString(jsonString.toString(), "imageName");
        itemCode  = Utility.getJSONString(jsonString.toString(), "itemCode");
        text  = Utility.getJSONString(jsonString.toString(), "text");
        // Only text and display pass through Utility.translateSpecial; the other string fields are
        // kept exactly as read.
        text = Utility.translateSpecial(text);
        display  = Utility.getJSONString(jsonString.toString(), "display");
        display = Utility.translateSpecial(display);
        cr = Utility.getJSONBoolean(jsonString.toString(), "cr");
        noRepeat = Utility.getJSONBoolean(jsonString.toString(), "noRepeat");
        noSync = Utility.getJSONBoolean(jsonString.toString(), "noSync");
        
        // JSON carries no colors, order, price or limits. So the colors become black, the
        // timestamp becomes the construction time, and the remaining fields keep their declared
        // defaults.
        buttonColor = new Color(0, 0, 0);
        textColor = new Color(0, 0, 0);
        lastChanged = new Timestamp(System.currentTimeMillis());
    }

    /**
     * To JSON
     * @return 
     */
    public JSONObject toJson()
    {
        JSONObject keyJsonObject = new JSONObject();
        try 
        {
            keyJsonObject.put("id", id);
            keyJsonObject.put("noRepeat", noRepeat);
            keyJsonObject.put("text", text);
            keyJsonObject.put("display", display);
            keyJsonObject.put("order", order);
            keyJsonObject.put("itemCode", itemCode);
            keyJsonObject.put("cr", cr);
            // In org.json, putting a null value removes the key, so lines is absent from the
            // output until it is set.
            keyJsonObject.put("lines", lines);
            keyJsonObject.put("row", row);
            keyJsonObject.put("column", column);
            keyJsonObject.put("imageName", imageName);
            keyJsonObject.put("lineHeight", lineHeight);
            keyJsonObject.put("wide", wide);
            keyJsonObject.put("high", high);
            keyJsonObject.put("noRepeat", noRepeat);
            keyJsonObject.put("noSync", noSync);
            // JSONObject.NULL keeps the lastChanged key present as JSON null when no timestamp
            // exists, unlike lines.
            keyJsonObject.put("lastChanged", lastChanged != null ? lastChanged.getTime() : JSONObject.NULL);
        }
        catch(JSONException e)
        {
            
        }
        return keyJsonObject;
    }
}
