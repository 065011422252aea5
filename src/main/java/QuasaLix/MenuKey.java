/*
 * Holds one button record (grid row and column, span, colours, text, keyset, page, image and
 * price) and converts it to and from XML and JSON. The XML constructor and toXml mirror each other
 * tag for tag, so XML is the only form that carries lastChanged, imageCreated, detailedDescription
 * and price back in. toJson writes colours as "#RRGGBB" through translateColor, and both JSON
 * constructors read them back through colorFromJson. Both JSON constructors stamp lastChanged with
 * the current time instead of reading it.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.awt.Color;
import java.sql.Timestamp;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuKey {
    public int id = 0;
    public String name = "";
    public int row = 1;
    public int column = 1;
    public int width = 1;
    public int height = 1;
    public String imageName = "";
    public Color textColor;
    public String type = "";
    public String text = "";
    /**
     * Stored inverted in XML as PartialText, so cr true means the key's text is not partial.
     */
    public boolean cr = false;
    public String keysetName = "";
    public String page = "";
    public boolean noRepeat = false;

    public int keyNumber = 0;
    public Color buttonColor;
    public boolean noSync = false;
    /**
     * Epoch milliseconds in every serialized form, and null when the XML value was zero or
     * negative.
     */
    public Timestamp lastChanged;

    public boolean isActive = true;
    public String imageUrl = "";
    public String detailedDescription = "";

    /**
     * Stays null unless the XML carries a real timestamp text.
     */
    public java.sql.Timestamp imageCreated = null;
    public double price = 0.00;

    public MenuKey() {
    }

    public MenuKey(
            String xml) {

        id = Utility.getIntElement("Id", xml);
        name = Utility.getElement("Name", xml);
        page = Utility.getElement("Page", xml);
        row = Utility.getIntElement("Row", xml);
        column = Utility.getIntElement("Column", xml);
        width = Utility.getIntElement("Width", xml);
        height = Utility.getIntElement("Height", xml);
        imageName = Utility.getElement("ImageName", xml);
        textColor = Utility.colorFromXml(Utility.getElement("TextColor", xml));
        type = Utility.getElement("Type", xml);
        text = Utility.getElement("Text", xml);
        keysetName = Utility.getElement("Keyset", xml);
        // PartialText TRUE gives cr false, and FALSE gives cr true, matching the branch in toXml.
        cr = !Utility.getBooleanElement("PartialText", xml);
        noRepeat = Utility.getBooleanElement("NoRepeat", xml);
        keyNumber = Utility.getIntElement("KeyNumber", xml);
        buttonColor = Utility.colorFromXml(Utility.getElement("ButtonColor", xml));

        noSync = Utility.getBooleanElement("NoSync", xml);

        long lastChangedValue = Utility.getLongElement("LastChanged", xml);
        // A zero or negative value leaves lastChanged null, and toXml then omits the tag
        // altogether.
        if (lastChangedValue > 0) {
            lastChanged = new Timestamp(lastChangedValue);
        }

        isActive = Utility.getBooleanElement("IsActive", xml);
        imageUrl = Utility.getElement("ImageUrl", xml);
        detailedDescription = Utility.getElement("DetailedDescription", xml);
        String imageCreatedValue = Utility.getElement("ImageCreated", xml);
        // toXml concatenates a null imageCreated as the text "null", so that text is skipped here.
        // A real Timestamp prints as "yyyy-mm-dd hh:mm:ss.f…", which Timestamp.valueOf parses
        // back.
        if (!imageCreatedValue.isEmpty() && !imageCreatedValue.equals("null")) {
            imageCreated = Timestamp.valueOf(imageCreatedValue);
        }
        price = Utility.getDoubleElement("Price", xml);
    }

    public String toXml() {
        // Forces two to four fraction digits: 3.5 becomes "3.50", 1.23456 becomes "1.2346" and -2
        // becomes "-2.00".
        DecimalFormat decimal = new DecimalFormat("####0.00##;-####0.00##");
        StringBuffer xml = new StringBuffer();
        xml.append("  <Button>\n");
        xml.append("    <Id>" + id + "</Id>\n");
        xml.append("    <Name>" + name + "</Name>\n");
        xml.append("    <Page>" + page + "</Page>\n");
        xml.append("    <Row>" + row + "</Row>\n");
        xml.append("    <Column>" + column + "</Column>\n");
        xml.append("    <Width>" + width + "</Width>\n");
        xml.append("    <Height>" + height + "</Height>\n");
        xml.append("    <ImageName>" + imageName + "</ImageName>\n");
        xml.append("    <TextColor>" + Utility.getColorXml(textColor) + "</TextColor>\n");
        xml.append("    <ButtonColor>" + Utility.getColorXml(buttonColor) + "</ButtonColor>\n");
        xml.append("    <Type>" + type + "</Type>\n");
        xml.append("    <Text>" + text + "</Text>\n");
        xml.append("    <Keyset>" + keysetName + "</Keyset>\n");

        // Writes cr inverted, so cr true emits PartialText FALSE and the XML constructor turns
        // that back into cr true.
        if (cr) {
            xml.append("    <PartialText>FALSE</PartialText>\n");
        } else {
            xml.append("    <PartialText>TRUE</PartialText>\n");
        }

        xml.append("    <NoRepeat>" + noRepeat + "</NoRepeat>\n");
        xml.append("    <KeyNumber>" + keyNumber + "</KeyNumber>\n");

        xml.append("    <NoSync>" + noSync + "</NoSync>\n");

        if (lastChanged != null) {
            xml.append("<LastChanged>" + lastChanged.getTime() + "</LastChanged>\r\n");
        }

        xml.append("    <IsActive>" + isActive + "</IsActive>\n");
        xml.append("    <ImageUrl>" + imageUrl + "</ImageUrl>\n");
        xml.append("    <DetailedDescription>" + detailedDescription + "</DetailedDescription>\n");
        // Concatenating a null Timestamp yields "null", which the XML constructor recognises and
        // leaves as null.
        xml.append("    <ImageCreated>" + imageCreated + "</ImageCreated>");
        xml.append("    <Price>" + decimal.format(price) + "</Price>\n");

        xml.append("  </Button>\n");
        return xml.toString();
    }

    public JSONObject toJson() {
        // Same pattern as toXml, so price appears as a string such as "12.50" rather than a JSON
        // number.
        DecimalFormat decimal = new DecimalFormat("####0.00##;-####0.00##");

        JSONObject keyJsonObject = new JSONObject();
        
        try {
            keyJsonObject.put("id", this.id);
            keyJsonObject.put("name", this.name);
            keyJsonObject.put("page", this.page);
            keyJsonObject.put("row", this.row);
            keyJsonObject.put("column", this.column);
            keyJsonObject.put("width", this.width);
            keyJsonObject.put("height", this.height);
            keyJsonObject.put("imageName", this.imageName);
            keyJsonObject.put("type", this.type);
            keyJsonObject.put("text", this.text);
            keyJsonObject.put("keysetName", this.keysetName);
            keyJsonObject.put("cr", this.cr);
            keyJsonObject.put("noRepeat", this.noRepeat);
            keyJsonObject.put("keyNumber", this.keyNumber);
            keyJsonObject.put("noSync", this.noSync);
            keyJsonObject.put("imageUrl", this.imageUrl);
            // A missing lastChanged becomes JSONObject.NULL, so the key is still present with a
            // JSON null.
            keyJsonObject.put("lastChanged", lastChanged != null ? this.lastChanged.getTime() : JSONObject.NULL);
            keyJsonObject.put("isActive", this.isActive);

            // detailedDescription and imageCreated are not written to JSON, and the JSON
            // constructors do not read price.
            keyJsonObject.put("textColor", translateColor(this.textColor));
            keyJsonObject.put("buttonColor", translateColor(this.buttonColor));

            keyJsonObject.put("price", decimal.format(this.price));
        }
        catch(JSONException e){

        }

        return keyJsonObject;
    }

    /**
     * Converts a colour to upper-case hex: Color(255, 128, 0) becomes "#FF8000", and null becomes
     * "".
     */
    private String translateColor(Color colorValue) {
        if (colorValue == null) {
            return "";
        }
        return String.format("#%02X%02X%02X", colorValue.getRed(), colorValue.getGreen(), colorValue.getBlue());
    }

    // a colour the web admin sends as "#RRGGBB"; black for any other text
    private static Color colorFromJson(String text) {
        // A text that starts with "#" but isn't valid hex makes Color.decode throw
        // NumberFormatException, and an empty string falls through to black.
        return text.startsWith("#") ? Color.decode(text) : new Color(0, 0, 0);
    }

    /**
     * Parses the same keys that toJson writes, re-rendering the whole text for each field through
     * Utility. detailedDescription, imageCreated and price keep their defaults.
     */
    public MenuKey(JSONString jsonString) {

        this.id = Utility.getJSONInt(jsonString.toString(), "id");
        this.name = Utility.getJSONString(jsonString.toString(), "name");
        this.row = Utility.getJSONInt(jsonString.toString(), "row");
        this.column = Utility.getJSONInt(jsonString.toString(), "column");
        this.width = Utility.getJSONInt(jsonString.toString(), "width");
        this.height = Utility.getJSONInt(jsonString.toString(), "height");
        this.imageName = Utility.getJSONString(jsonString.toString(), "imageName");
        this.imageUrl = Utility.getJSONString(jsonString.toString(), "imageUrl");
        this.type = Utility.getJSONString(jsonString.toString(), "type");
        this.text = Utility.getJSONString(jsonString.toString(), "text");
        this.cr = Utility.getJSONBoolean(jsonString.toString(), "cr");
        this.keysetName = Utility.getJSONString(jsonString.toString(), "keysetName");
        this.page = Utility.getJSONString(jsonString.toString(), "page");
        this.noRepeat = Utility.getJSONBoolean(jsonString.toString(), "noRepeat");
        this.keyNumber = Utility.getJSONInt(jsonString.toString(), "keyNumber");
        this.noSync = Utility.getJSONBoolean(jsonString.toString(), "noSync");
        this.isActive = Utility.getJSONBoolean(jsonString.toString(), "isActive");
     
        String jsonTextColor = Utility.getJSONString(jsonString.toString(), "textColor");

        // "White" is the only colour name recognised. Any other name without "#" becomes black
        // through colorFromJson.
        if ( jsonTextColor.equals("White") ) {

            this.textColor = new Color(255, 255, 255);
        } else {
            this.textColor = colorFromJson(jsonTextColor);
        }

        this.buttonColor = colorFromJson(Utility.getJSONString(jsonString.toString(), "buttonColor"));
      
        
        // Marks the key as changed now rather than keeping any lastChanged value from the JSON.
        this.lastChanged = new Timestamp(System.currentTimeMillis());
    }

    /**
     * The getX calls throw JSONException for a missing or mistyped key. The catch then leaves
     * fields already assigned in place and later ones at their defaults, and lastChanged stays
     * null.
     */
    public MenuKey(org.json.JSONObject json) {

        try {
            this.id = json.getInt("id");
            this.name = json.getString("name");
            this.row = json.getInt("row");
            this.column = json.getInt("column");
            this.width = json.getInt("width");
            this.height = json.getInt("height");
            this.imageName = json.getString("imageName");
            // optString returns "" for a missing key, so imageUrl and buttonColor are optional
            // where the other keys are required, and an absent buttonColor becomes black.
            this.imageUrl = json.optString("imageUrl");
            this.type = json.getString("type");
            this.text = json.getString("text");
            this.cr = json.getBoolean("cr");
            this.keysetName = json.getString("keysetName");
            this.page = json.getString("page");
            this.noRepeat = json.getBoolean("noRepeat");
            this.keyNumber = json.getInt("keyNumber");
            this.noSync = json.getBoolean("noSync");
            this.isActive = json.getBoolean("isActive");

            String jsonTextColor = json.getString("textColor");

            // Same "White" special case as the JSONString constructor, so both paths map text
            // colours identically.
            if (jsonTextColor.equals("White")) {

                this.textColor = new Color(255, 255, 255);
            } else {
                this.textColor = colorFromJson(jsonTextColor);
            }

            this.buttonColor = colorFromJson(json.optString("buttonColor"));

            this.lastChanged = new Timestamp(System.currentTimeMillis());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

    }
}
