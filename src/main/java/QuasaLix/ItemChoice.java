/*
 * Carries one item choice with its text, display label, item code and CR flag, and round-trips it
 * through a Choice XML block whose element names match in toXml and the XML constructor.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class ItemChoice {
	public String text = "";
	public String display = "";
	public String itemCode = "";
	public boolean cr = false;
	
	public ItemChoice() {
		
	}
	public ItemChoice(String xml) {
		text = Utility.getElement("Text",xml);
		display = Utility.getElement("Display",xml);
		// The item code is read from the element named Item, the same name toXml writes.
		itemCode = Utility.getElement("Item",xml);
		cr = Utility.getBooleanElement("CR",xml);
	}
	public String toXml() {
		StringBuilder xml = new StringBuilder();
		xml.append("<Choice>\n");
		xml.append("  <Text>" + text + "</Text>\n");
		xml.append("  <Display>" + display + "</Display>\n");
		xml.append("  <Item>" + itemCode + "</Item>\n");
		xml.append("  <CR>" + cr + "</CR>\n");
		xml.append("</Choice>");
		return xml.toString();
	}
}
