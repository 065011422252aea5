/*
 * Holds extended item details and converts them to XML and JSON, with a copy constructor and an
 * XML reader that undoes toXml, including its text form of a missing image time.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemExtended {
	public String imageUrl = "";
	public String caloriesPer100g = "";
	public String caloriesPerServing = "";
	public String detailedDescription = "";
	public Timestamp imageCreated = null;  
	public ItemExtended() {
		
	}
	/**
	 * Strings are immutable, but the Timestamp is shared rather than cloned, so a setTime on one
	 * copy shows in the other.
	 */
	public ItemExtended(ItemExtended source) {
		imageUrl = source.imageUrl;
		caloriesPer100g = source.caloriesPer100g;
		caloriesPerServing = source.caloriesPerServing;
		detailedDescription = source.detailedDescription;
		imageCreated = source.imageCreated;
	}
	public ItemExtended(String thisItemXml){
		imageUrl = Utility.getElement("ImageUrl",thisItemXml);
		caloriesPer100g = Utility.getElement("CaloriesPer100g",thisItemXml);
		caloriesPerServing = Utility.getElement("CaloriesPerServing",thisItemXml);
		detailedDescription  = Utility.getElement("DetailedDescription",thisItemXml);
		String imageCreatedDate = Utility.getElement("ImageCreated",thisItemXml);
		// toXml writes a null imageCreated as the text null, so that text, like a blank element,
		// maps back to null here instead of reaching Timestamp.valueOf, which needs the yyyy-mm-dd
		// hh:mm:ss[.f] form that Timestamp.toString produces.
		if (imageCreatedDate == null || imageCreatedDate.length() == 0 ||  imageCreatedDate.equals("null")) {
			imageCreated = null;
		}
		else {
			imageCreated = Timestamp.valueOf(imageCreatedDate);
		}
	}
	public String toXml() {
		StringBuffer xml = new StringBuffer();
		xml.append("<ItemExtended>");
		xml.append("<ImageUrl>" + imageUrl + "</ImageUrl>");
		xml.append("<CaloriesPer100g>" + caloriesPer100g + "</CaloriesPer100g>");
		xml.append("<CaloriesPerServing>" + caloriesPerServing + "</CaloriesPerServing>");
		xml.append("<DetailedDescription>" + detailedDescription + "</DetailedDescription>");
		xml.append("<ImageCreated>" + imageCreated + "</ImageCreated>");
		xml.append("</ItemExtended>\r\n");
		return xml.toString();
	}
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("imageUrl",imageUrl);
			// Keys are imageUrl followed by capitalised names, as written; JSONObject.put with a
			// null imageCreated removes that key rather than storing it.
			jsonObject.put("CaloriesPer100g",caloriesPer100g);
			jsonObject.put("CaloriesPerServing",caloriesPerServing);
			jsonObject.put("DetailedDescription",detailedDescription);
			jsonObject.put("ImageCreated",imageCreated);
		} catch (JSONException e) {}
		return jsonObject;
	}
}
