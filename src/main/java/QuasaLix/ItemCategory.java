/*
 * Holds an item type's category and deli-scale flag; the XML constructor reads the Type, Category
 * and DeliScale elements that toXml writes inside an ItemType root, so the output can be read
 * back.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class ItemCategory {
	public String itemType = "";
	public String category = "";
	public boolean deliScale = false;
	
	public ItemCategory() {
		
	}
	public ItemCategory(String xml) {
		itemType = Utility.getElement("Type",xml);
		category = Utility.getElement("Category",xml);
		deliScale = Utility.getBooleanElement("DeliScale",xml);
	}
	public String toXml() {
		StringBuffer xml = new StringBuffer();
		xml.append("<ItemType>");
		xml.append("<Type>" + itemType + "</Type>");
		xml.append("<Category>" + category + "</Category>");
		xml.append("<DeliScale>" + deliScale + "</DeliScale>");
		xml.append("</ItemType>");
		return xml.toString();
	}
}
