/*
 * Pairs an item type name with a selected flag and converts it to and from an ItemType XML
 * element, storing the name under Type and the flag under Selected as true or false.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class ItemType {
	public String itemType = "";
	public boolean selectedFlag = false;
	
	public ItemType(String itemType,boolean selectedFlag) {
		this.itemType = itemType;
		this.selectedFlag = selectedFlag;
	}
	public String getitemType() {
		return itemType;
	}
	public String toXml() {
		StringBuffer xml = new StringBuffer();
		xml.append("<ItemType>");
		xml.append("<Type>" + itemType + "</Type>");
		xml.append("<Selected>" + selectedFlag + "</Selected>");
		xml.append("</ItemType>");
		return xml.toString();
	}
	public ItemType(String xml) {
		itemType = Utility.getElement("Type",xml);
		selectedFlag = Utility.getBooleanElement("Selected",xml);
	}
}
