/*
 * Holds one component line of a grouped item, linking a master item to a detail item with
 * quantity, price and print flag, and converts it to and from XML and JSON. Only id, the two item
 * ids, quantity, print, price and description are serialised. masterGroupItemKey, addedToOrder and
 * isChoiceItem live only in memory and come back at their defaults after a round trip.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemGroup {
	public int id = 0;
	public String masterItem = "";
	public String detailItem = "";
	public double quantity = 0;
	public boolean print = false;
	public String description = "";
	public double price = 0;
	public int masterGroupItemKey = 0;
	public boolean addedToOrder = false;
	public boolean isChoiceItem = false;
	
	/**
	 * Leaves description empty and the three in-memory fields at their defaults.
	 */
	public ItemGroup(int id,String masterItem,String detailItem,double quantity,boolean print,double price) {
		this.id = id;
		this.masterItem = masterItem;
		this.detailItem = detailItem;
		this.quantity = quantity;
		this.print = print;
		this.price = price;
	}
	public String toXml() {
		StringBuffer xml = new StringBuffer();
		xml.append("<ItemGroup>");
		xml.append("<Id>" + id + "</Id>");
		xml.append("<MasterItem>" + masterItem + "</MasterItem>");
		xml.append("<DetailItem>" + detailItem + "</DetailItem>");
		xml.append("<Quantity>" + quantity + "</Quantity>");
		xml.append("<Print>" + print + "</Print>");
		xml.append("<Price>" + price + "</Price>");
		// description is stored under GroupItemDescription in XML and groupItemDescription in
		// JSON, and both readers below use those names.
		xml.append("<GroupItemDescription>" + description + "</GroupItemDescription>");
		xml.append("</ItemGroup>");
		return xml.toString();
	}
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("id",id);
			jsonObject.put("masterItem",masterItem);
			jsonObject.put("detailItem",detailItem);
			jsonObject.put("quantity",quantity);
			jsonObject.put("price",price);
			jsonObject.put("print",print);
			jsonObject.put("groupItemDescription",description);
		} catch (JSONException e) {}
		return jsonObject;
	}
	public ItemGroup(String groupXml) {
		id = Utility.getIntElement("Id",groupXml);
		masterItem = Utility.getElement("MasterItem",groupXml);
		detailItem = Utility.getElement("DetailItem",groupXml);
		quantity = Utility.getDoubleElement("Quantity",groupXml);
		price = Utility.getDoubleElement("Price",groupXml);
		print = Utility.getBooleanElement("Print",groupXml);
		description = Utility.getElement("GroupItemDescription",groupXml);
	}
	/**
	 * Takes a JSONString rather than a String so this overload stays distinct from the XML
	 * constructor; the text is passed whole to each Utility lookup.
	 */
	public ItemGroup(JSONString jsonString) {
		id = Utility.getJSONInt(jsonString.toString(), "id");
		masterItem = Utility.getJSONString(jsonString.toString(), "masterItem");
		detailItem = Utility.getJSONString(jsonString.toString(), "detailItem");
		description = Utility.getJSONString(jsonString.toString(), "groupItemDescription");
		quantity = Utility.getJSONDouble(jsonString.toString(), "quantity");
		price = Utility.getJSONDouble(jsonString.toString(), "price");
		print = Utility.getJSONBoolean(jsonString.toString(), "print");
	}
}
