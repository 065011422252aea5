/*
 * Holds one customer discount entry, made of an item id, its description, a percent and a
 * selection flag, and converts it to and from an XML fragment and JSON. Only the four-argument
 * constructor sets selectedFlag; neither text form carries it, so objects parsed from text keep
 * false.
 */
package QuasaLix;


import org.json.JSONException;
import org.json.JSONObject;

public class CustomerDiscountInfo {

	public String itemId = "";
	public String itemDescription = "";
	public double percent = 0.0;
	public boolean selectedFlag = false;
	
	public CustomerDiscountInfo(String dataItemId, String dataDescription, double dataPercent, boolean dataSelectedFlag) {
		itemId = dataItemId;
		itemDescription = dataDescription;
		percent = dataPercent;
		selectedFlag = dataSelectedFlag;
	}

	/**
	 * Reverses toXml: the id and description are passed through untranslateSpecial after reading,
	 * and the percent is read as a double.
	 */
	public CustomerDiscountInfo(String xml) {
		itemId = AccuServerBase.Utility.untranslateSpecial(AccuServerBase.Utility.getElement("ItemId", xml));
		itemDescription = AccuServerBase.Utility.untranslateSpecial(AccuServerBase.Utility.getElement("Description", xml));
		percent = AccuServerBase.Utility.getDoubleElement("Percent", xml);
	}

	public String toXml() {
		StringBuffer xml = new StringBuffer();
		xml.append("<CustomerDiscount>");
		// The id and description go through translateSpecial before being written; the percent is
		// written with Double's default text.
		xml.append("<ItemId>" + AccuServerBase.Utility.translateSpecial(itemId) + "</ItemId>");
		xml.append("<Description>" + AccuServerBase.Utility.translateSpecial(itemDescription) + "</Description>");
		xml.append("<Percent>" + percent + "</Percent>");
		xml.append("</CustomerDiscount>");
		return(xml.toString());
	}
	
	/**
	 * Reads back the keys toJson writes, which are id, description and percent, with no
	 * untranslateSpecial step.
	 */
	public CustomerDiscountInfo(JSONString jsonString)
	{
		itemId = AccuServerBase.Utility.getJSONString(jsonString.toString(), "id");
		itemDescription = AccuServerBase.Utility.getJSONString(jsonString.toString(), "description");
		percent = AccuServerBase.Utility.getJSONDouble(jsonString.toString(), "percent");
	}
	
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("id", itemId);
			jsonObject.put("description", itemDescription);
			jsonObject.put("percent", percent);
		} catch (JSONException e) {}
		
		return jsonObject;
	}
	
}
