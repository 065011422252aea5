/*
 * Holds one order with its DisplayItem lines and converts it to and from an Order XML element.
 * toXml writes each line through DisplayItem.toXml inside Items, and the String constructor
 * rebuilds each line from the Item elements found there.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Vector;

public class DisplayOrder implements Serializable {
	public long number;
	public ArrayList items;
	public String name;
	public String request;
	public String table;
	public String server;
	public String userGroup;
	public boolean carryOutOrder;
	public String till;
	public int guestCount;
	public boolean fireOrder = false;
	public boolean delivery = false;
	public boolean reprint = false;
	public Timestamp created = null;
	public String processStatus = "";
	public int ticketNumber;
	public String currentCourse;

	public DisplayOrder() {
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show in this order.
	 */
	public DisplayOrder(long xNumber, ArrayList xItems, String xName, String request, boolean carryOut, int guestCount) {
		number = xNumber;
		items = xItems;
		name = xName;
		this.request = request;
		carryOutOrder = carryOut;
		this.guestCount = guestCount;
	}

	public void setUserGroup(String userGroup) {
		this.userGroup = userGroup;
	}

	public void setServer(String server) {
		this.server = server;
	}

	/**
	 * Needs items to be non-null, which the no-argument constructor does not set. A null String
	 * field is written as the text "null" by string concatenation.
	 */
	public String toXml() {
		StringBuilder itemsXml = new StringBuilder();
		int len = items.size();
		for (int i = 0; i < len; i++) {
			DisplayItem thisLine = (DisplayItem) items.get(i);
			itemsXml.append(thisLine.toXml());
		}
		StringBuilder xml = new StringBuilder();
		xml.append("<Order>\r\n");
		xml.append("  <Number>" + number + "</Number>\r\n");
		xml.append("  <Name>" + name + "</Name>\r\n");
		xml.append("  <Request>" + request + "</Request>\r\n");
		xml.append("  <Table>" + table + "</Table>\r\n");
		xml.append("  <Server>" + server + "</Server>\r\n");
		xml.append("  <UserGroup>" + userGroup + "</UserGroup>\r\n");
		xml.append("  <Till>" + till + "</Till>\r\n");
		xml.append("  <CarryOut>" + carryOutOrder + "</CarryOut>\r\n");
		xml.append("  <GuestCount>" + guestCount + "</GuestCount>\r\n");
		xml.append("  <Items>" + itemsXml.toString() + "</Items>\r\n");
		xml.append("  <FireOrder>" + fireOrder + "</FireOrder>\r\n");
		xml.append("  <Delivery>" + delivery + "</Delivery>\r\n");
		// Created is written as epoch milliseconds and left out when unset.
		if (created != null) {
			xml.append("  <Created>" + created.getTime() + "</Created>\r\n");
		}
		xml.append("  <OrderProcessStatus>" + processStatus + "</OrderProcessStatus>\r\n");
		xml.append("  <TicketNumber>" + ticketNumber + "</TicketNumber>\r\n");
		xml.append("  <CurrentCourse>" + currentCourse + "</CurrentCourse>\r\n");
		xml.append("</Order>\r\n");
		return xml.toString();
	}

	public DisplayOrder(String xml) {
		number = Utility.getLongElement("Number", xml);
		name = Utility.getElement("Name", xml);
		request = Utility.getElement("Request", xml);
		table = Utility.getElement("Table", xml);
		server = Utility.getElement("Server", xml);
		userGroup = Utility.getElement("UserGroup", xml);
		carryOutOrder = Utility.getBooleanElement("CarryOut", xml);
		guestCount = Utility.getIntElement("GuestCount", xml);
		delivery = Utility.getBooleanElement("Delivery", xml);
		fireOrder = Utility.getBooleanElement("FireOrder", xml);
		till = Utility.getElement("Till", xml);
		items = new ArrayList();
		String itemsXml = Utility.getElement("Items", xml);
		Vector itemsList = Utility.getElementList("Item", itemsXml);
		int len = itemsList.size();
		for (int i = 0; i < len; i++) {
			String itemXml = (String) itemsList.get(i);
			DisplayItem item = new DisplayItem(itemXml);
			items.add(item);
		}
		long createdDate = Utility.getLongElement("Created", xml);
		// Only a positive value sets created, so a time at or before the epoch leaves it null.
		if (createdDate > 0) {
			created = new Timestamp(createdDate);
		}
		// The order's status uses the OrderProcessStatus tag, which differs from the ProcessStatus
		// tag each Item writes, keeping the two values apart.
		processStatus = Utility.getElement("OrderProcessStatus", xml);
		ticketNumber = Utility.getIntElement("TicketNumber", xml);
		currentCourse = Utility.getElement("CurrentCourse", xml);
	}
}
