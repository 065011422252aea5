/*
 * Records one change to a field of an object and turns it into a flat XML fragment and back. toXml
 * writes each field as a child element, with the date as epoch milliseconds. The String
 * constructor reads the same tag names back, so both methods must keep their tags matched.
 */
package QuasaLix;

import java.sql.Timestamp;

public class DataChange {
	public String
	objectType = "",
	changedBy = "",
	fieldChanged = "",
	changedFrom = "",
	changedTo = "",
	objectId = "";
	
	public Timestamp
	dateChanged = null;
		
	public DataChange() {
	}
	
	public String toXml() {
		StringBuffer xml = new StringBuffer();

		xml.append("<DataChange>");
		xml.append("<ObjectType>" + objectType + "</ObjectType>");
		// dateChanged starts null, so it must be set before toXml is called; a Timestamp of 1500
		// ms is written as 1500.
		xml.append("<DateChanged>" + dateChanged.getTime() + "</DateChanged>");
		xml.append("<ChangedBy>" + changedBy + "</ChangedBy>");
		xml.append("<FieldChanged>" + fieldChanged + "</FieldChanged>");
		xml.append("<ChangedFrom>" + changedFrom + "</ChangedFrom>");
		xml.append("<ChangedTo>" + changedTo + "</ChangedTo>");
		xml.append("<ObjectId>" + objectId + "</ObjectId>");
		xml.append("</DataChange>");
		
		return(xml.toString());
	}
	
	public DataChange(String dataChangeXml) {
		objectType = AccuServerBase.Utility.getElement("ObjectType", dataChangeXml);
		// Rebuilds the Timestamp from the millisecond count that toXml wrote.
		dateChanged = new Timestamp(AccuServerBase.Utility.getLongElement("DateChanged", dataChangeXml));
		changedBy = AccuServerBase.Utility.getElement("ChangedBy", dataChangeXml);
		fieldChanged = AccuServerBase.Utility.getElement("FieldChanged", dataChangeXml);
		changedFrom = AccuServerBase.Utility.getElement("ChangedFrom", dataChangeXml);
		changedTo = AccuServerBase.Utility.getElement("ChangedTo", dataChangeXml);
		objectId = AccuServerBase.Utility.getElement("ObjectId", dataChangeXml);
	}
}
