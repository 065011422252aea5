/*
 * Stores a company's name, address lines, city, state, zip and phone as strings and converts them
 * between XML and JSON forms. The XML constructor reads each field from its capitalized element.
 * toXml writes the same elements inside a Company wrapper, and toJson exposes the same values
 * under lowercase keys.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Company info
 */
public class Company
{
    public String name = "";
    public String address1 = "";
    public String address2 = "";
    public String city = "";
    public String state = "";
    public String zip = "";
    public String phone = "";
    
    public Company()
    {
        
    }
    
    /**
     * To Company object from Xml
     * @param xml 
     */
    public Company(String xml) 
    {
        name = Utility.getElement("Name", xml);
        address1 = Utility.getElement("Address1", xml);
        address2 = Utility.getElement("Address2", xml);
        city = Utility.getElement("City", xml);
        state = Utility.getElement("State", xml);
        zip = Utility.getElement("Zip", xml);
        phone = Utility.getElement("Phone", xml);
    }
    
    /**
     * To Xml
     * @return 
     */
    public String toXml()
    {
        StringBuffer xml = new StringBuffer();
        // Element names match the ones the XML constructor reads, and the values are appended
        // exactly as the fields hold them.
        xml.append("<Company>");
        xml.append("<Name>").append(name).append("</Name>");
        xml.append("<Address1>").append(address1).append("</Address1>");
        xml.append("<Address2>").append(address2).append("</Address2>");
        xml.append("<City>").append(city).append("</City>");
        xml.append("<State>").append(state).append("</State>");
        xml.append("<Zip>").append(zip).append("</Zip>");
        xml.append("<Phone>").append(phone).append("</Phone>");
        xml.append("</Company>");
        return xml.toString();
    }

    /**
     * To JSON
     * @return 
     */
    public JSONObject toJson()
    {
        JSONObject jsonObject = new JSONObject();
        try 
        {
            // If a put throws JSONException, the catch below discards it and the object is
            // returned with only the keys added before the failure.
            jsonObject.put("name", name);
            jsonObject.put("address1", address1);
            jsonObject.put("address2", address2);
            jsonObject.put("city", city);
            jsonObject.put("state", state);
            jsonObject.put("zip", zip);
            jsonObject.put("phone", phone);
        }
        catch(JSONException e)
        {
            
        }
        return jsonObject;
    }
}
