/*
 * Holds one order line for display together with its choice lines, and converts it to and from an
 * Item XML element. A line is built either with the four-argument constructor plus addChoice, or
 * from XML by the String constructor, which reads the tags that toXml writes. Description and
 * choice text pass through translateSpecial when written and untranslateSpecial when read back,
 * while the other strings are written as they are.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;

public class DisplayItem implements Serializable {
	public String itemCode = "";
	public String description = "";
	public String itemType = "";
	/**
	 * Stays null after the no-argument constructor. The other two constructors create an empty
	 * list, which addChoice needs.
	 */
	public ArrayList choices = null;
	public float quantity = 0;
	public boolean displayed = false;
	public boolean carryOut = false;
	public boolean isAppetizer = false;
	public String seat = "";
	public long key = 0;
	public String userGroup = "";
	public String processStatus = "";
	public boolean doNotPrint = false;
	public String lineStatus = "";
	public boolean isChoice = false;
	public String courseName = "";
	public boolean displayOnRemote = false;

	public DisplayItem() {
	}

	public DisplayItem(String xItemCode, String xDescription, float xQuantity, String xItemType) {
		description = xDescription;
		itemType = xItemType;
		itemCode = xItemCode;
		quantity = xQuantity;
		choices = new ArrayList();
	}

	public void setCarryOut() {
		carryOut = true;
	}

	/**
	 * Splits the text at each CR LF pair and appends every piece as its own choice. For "No
	 * onion", CR LF, "Extra cheese", CR LF, it adds two entries, and the empty remainder after the
	 * last pair ends the loop without a blank entry. Two pairs in a row add an empty string, and a
	 * lone LF is not treated as a break.
	 */
	public void addChoice(String xChoice) {
		String lines = xChoice;
		String cr = "\r\n";
		while (lines.length() > 0) {
			int end = lines.indexOf(cr);
			String thisLine = null;
			if (end >= 0) {
				thisLine = lines.substring(0, end);
				// Skips the two separator characters.
				lines = lines.substring(end + 2);
			} else {
				thisLine = lines;
				lines = "";
			}
			choices.add(thisLine);
		}
	}

	public String toXml() {
		StringBuilder itemXml = new StringBuilder();

		itemXml.append("<Item>\r\n");
		itemXml.append("  <Code>" + itemCode + "</Code>\r\n");
		itemXml.append("  <Description>" + Utility.translateSpecial(description) + "</Description>\r\n");
		itemXml.append("  <ItemType>" + itemType + "</ItemType>\r\n");
		itemXml.append("  <Quantity>" + quantity + "</Quantity>\r\n");
		itemXml.append("  <Displayed>" + displayed + "</Displayed>\r\n");
		itemXml.append("  <CarryOut>" + carryOut + "</CarryOut>\r\n");
		itemXml.append("  <IsAppetizer>" + isAppetizer + "</IsAppetizer>\r\n");
		itemXml.append("  <Seat>" + seat + "</Seat>\r\n");
		itemXml.append("  <Key>" + key + "</Key>\r\n");
		itemXml.append("  <UserGroup>" + userGroup + "</UserGroup>\r\n");

		StringBuilder choicesXml = new StringBuilder();
		// A null or empty list still writes an empty Choices element, so reading it back yields an
		// empty list rather than null.
		if (choices != null) {
			if (!choices.isEmpty()) {
				int len = choices.size();
				for (int i = 0; i < len; i++) {
					String thisChoice = (String) choices.get(i);
					choicesXml.append("    <Choice>" + Utility.translateSpecial(thisChoice) + "</Choice>\r\n");
				}
			}
		}
		itemXml.append("  <Choices>\r\n" + choicesXml + "  </Choices>\r\n");
		itemXml.append("<ProcessStatus>" + processStatus + "</ProcessStatus>\r\n");
		itemXml.append("<DoNotPrint>" + doNotPrint + "</DoNotPrint>\r\n");
		itemXml.append("<LineStatus>" + lineStatus + "</LineStatus>\r\n");
		itemXml.append("<IsChoice>" + isChoice + "</IsChoice>");
		itemXml.append("<CourseName>" + courseName + "</CourseName>");
		itemXml.append("</Item>\r\n");

		return itemXml.toString();
	}

	public DisplayItem(String xml) {
		itemCode = Utility.getElement("Code", xml);
		description = Utility.untranslateSpecial(Utility.getElement("Description", xml));
		itemType = Utility.getElement("ItemType", xml);
		// Read as a double and narrowed to float to match the field.
		quantity = (float) (Utility.getDoubleElement("Quantity", xml));
		displayed = Utility.getBooleanElement("Displayed", xml);
		carryOut = Utility.getBooleanElement("CarryOut", xml);
		isAppetizer = Utility.getBooleanElement("IsAppetizer", xml);
		seat = Utility.getElement("Seat", xml);
		key = Utility.getLongElement("Key", xml);
		userGroup = Utility.getElement("UserGroup", xml);
		String choicesXml = Utility.getElement("Choices", xml);
		Vector choicesList = Utility.getElementList("Choice", choicesXml);
		choices = new ArrayList();
		for (Object choice : choicesList) choices.add(Utility.untranslateSpecial((String) choice));
		processStatus = Utility.getElement("ProcessStatus", xml);
		doNotPrint = Utility.getBooleanElement("DoNotPrint", xml);
		lineStatus = Utility.getElement("LineStatus", xml);
		isChoice = Utility.getBooleanElement("IsChoice", xml);
		courseName = Utility.getElement("CourseName", xml);
	}
}
