/*
 * Holds an item id and type with a sync flag and an optional change time, and converts them to and
 * from an XML fragment and to a JSON object. The XML constructor reads the same element names that
 * toXml writes, and toJson leaves out the change time.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;

public class NoPartialQuantity {
    public String itemId;
    public String itemType;
    public boolean noSync = false;
    public Timestamp lastChanged;

    public NoPartialQuantity(String itemId, String itemType) {

        this.itemId = itemId;
        this.itemType = itemType;
    }

    public NoPartialQuantity(
            String xml) {

        itemId = Utility.getElement("ItemId", xml);
        itemType = Utility.getElement("ItemType", xml);

        noSync = Utility.getBooleanElement("NoSync", xml);

        long lastChangedValue = Utility.getLongElement("LastChanged", xml);
        // Only a positive millisecond value makes a Timestamp, so zero or a negative value leaves
        // lastChanged null.
        if (lastChangedValue > 0) {
            lastChanged = new Timestamp(lastChangedValue);
        }
    }

    public String toXml() {
        StringBuffer xml = new StringBuffer();
        xml.append("<NoPartialQuantity>\n");
        xml.append("  <ItemId>" + itemId + "</ItemId>\n");
        xml.append("  <ItemType>" + itemType + "</ItemType>\n");

        xml.append("    <NoSync>" + noSync + "</NoSync>\n");

        // The element is written only when a time is set, so a null lastChanged produces no
        // LastChanged tag.
        if (lastChanged != null) {
            xml.append("<LastChanged>" + lastChanged.getTime() + "</LastChanged>\r\n");
        }

        xml.append("</NoPartialQuantity>\n");
        return xml.toString();
    }

    public org.json.JSONObject toJson() {
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        org.json.JSONObject noPartial = new org.json.JSONObject();

        try {
            noPartial.put("itemId", this.itemId);
            noPartial.put("itemType", this.itemType);
            noPartial.put("noSync", this.noSync);

            // The fields are nested under one key, for example
            // {"no_partial":{"itemId":"A1","itemType":"P","noSync":false}}.
            jsonObject.put("no_partial", noPartial);
        } catch (org.json.JSONException e) {
        }

        return jsonObject;
    }
}
