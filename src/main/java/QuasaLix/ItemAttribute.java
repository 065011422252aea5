/*
 * Holds one item attribute number with its SKU and description components, converted to and from a
 * JSONObject and an XML fragment. JSON keys are lowerCamel while XML tags are capitalised, for
 * example attributeNumber versus AttributeNumber.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONObject;

public class ItemAttribute {
	public int attributeNumber;
	public String skuComponent;
	public String descriptionComponent;
	
	public ItemAttribute() {
		
	}
	public ItemAttribute(JSONObject json) {
		try {
			// getInt and getString throw on a missing or mistyped key, which the catch prints;
			// fields after the failing key are left unread, at 0 or null.
			attributeNumber = json.getInt("attributeNumber");
			skuComponent = json.getString("skuComponent");
			descriptionComponent = json.getString("descriptionComponent");
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("attributeNumber",attributeNumber);
			json.put("skuComponent",skuComponent);
			json.put("descriptionComponent",descriptionComponent);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return json;
	}
	public ItemAttribute(String xml) {
		attributeNumber = Utility.getIntElement("AttributeNumber", xml);
		skuComponent = Utility.getElement("SkuComponent",xml);
		descriptionComponent = Utility.getElement("DescriptionComponent",xml);
	}
	
	public String toXml() {
		StringBuffer xml = new StringBuffer();
		xml.append("<ItemAttribute>");
		xml.append("<AttributeNumber>" + attributeNumber  + "</AttributeNumber>");
		// A null component is written as the text null by string concatenation.
		xml.append("<SkuComponent>" + skuComponent + "</SkuComponent>");
		xml.append("<DescriptionComponent>" + descriptionComponent + "</DescriptionComponent>");
		xml.append("</ItemAttribute>\r\n");
		return xml.toString();
	}
}
