/*
 * Holds one guest who may take a room charge and converts it to and from a single-line XML
 * fragment with no CRLF breaks.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class RoomChargeGuest {

	public String postingId  = "";
	public String guestName  = "";
	public String roomNumber = "";
	public boolean canCharge = false;
	/**
	 * selected is neither written by toXml nor read by the string constructor, so it is false
	 * after any XML round trip.
	 */
	public boolean selected  = false;

	public RoomChargeGuest() {
	}

	public RoomChargeGuest(String xml) {
		postingId            = Utility.getElement("PostingId", xml);
		guestName            = Utility.getElement("GuestName", xml);
		roomNumber           = Utility.getElement("RoomNumber", xml);
		canCharge            = Utility.getBooleanElement("CanCharge", xml);
	}

	public String toXml() {
		StringBuilder xml = new StringBuilder();
		xml.append("<RoomChargeGuest>");
		xml.append("<PostingId>" + postingId + "</PostingId>");
		xml.append("<GuestName>" + guestName + "</GuestName>");
		xml.append("<RoomNumber>" + roomNumber + "</RoomNumber>");
		xml.append("<CanCharge>" + canCharge  + "</CanCharge>");
		xml.append("</RoomChargeGuest>");
		return xml.toString();
	}

}
