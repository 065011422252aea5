/*
 * Holds a user group's name and numeric access value. toXml writes both as UserGroup XML, which
 * the string constructor parses back with Utility, while both JSON methods emit only the name
 * under the key name.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGroupInfo {

    public String groupName = "";
    public long groupAccess = 0;

    public UserGroupInfo() {
    }

    public UserGroupInfo(String groupName, long groupAccess) {
        this.groupName = groupName;
        this.groupAccess = groupAccess;
    }

    public UserGroupInfo(String xml) {
        groupName = Utility.getElement("GroupName", xml);
        groupAccess = Utility.getLongElement("GroupAccess", xml);
    }

    public String toXml() {
        StringBuffer xml = new StringBuffer();
        xml.append("<UserGroup>");
        xml.append("<GroupName>" + groupName + "</GroupName>");
        xml.append("<GroupAccess>" + groupAccess + "</GroupAccess>");
        xml.append("</UserGroup>");
        return xml.toString();
    }

    /**
     * Returns the same one-key object as toJson, already serialized; groupAccess is left out of
     * both.
     */
    public String toJsonString ()
    {
        JSONObject json = new JSONObject();
        // Any JSONException is ignored, which leaves an empty object.
        try {
           json.put("name", groupName);
        }
        catch (JSONException e) {
        }
        return json.toString();
    }

    public JSONObject toJson ()
    {
        JSONObject json = new JSONObject();
        try {
           json.put("name", groupName);
        }
        catch (JSONException e) {
        }
        return json;
    }
 }
