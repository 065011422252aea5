/*
 * Holds a per-location quantity and total line for one item type, read from an XML fragment and
 * written as JSON. Fields are package-private, and the field named type maps to tag ItemType and
 * key itemType.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemTypeSummary {
	String type = "";
	double quantity = 0.0;
	String location = "";
	double total = 0.0;
	
	public ItemTypeSummary() {
		
	}
	public ItemTypeSummary(String xml) {
		type = Utility.getElement("ItemType",xml);
		location = Utility.getElement("Location",xml);
		quantity = Utility.getDoubleElement("Quantity",xml);
		total = Utility.getDoubleElement("Total",xml);
	}
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("itemType",type);
			jsonObject.put("location",location);
			jsonObject.put("quantity",quantity);
			jsonObject.put("total",total);
		} catch (JSONException e) {}
		return jsonObject;
	}
}
