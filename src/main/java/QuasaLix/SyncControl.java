/*
 * Holds one synchronisation schedule entry (location, server address and port, sync type,
 * scheduled time and status) and converts it to and from a flat XML fragment, carrying the
 * scheduled time as epoch milliseconds.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;

public class SyncControl
{
	public int id;
	public String locationName;
	public String serverAddress;
	public int serverPort;
	public String syncType;
	public Timestamp scheduledSync;
	public String syncStatus;
	public SyncControl()
	{
	}
	
	public SyncControl( int xId,  String xlocationName,  String xServerAddress, int xServerPort, String xsyncType, Timestamp xScheduledSync, String xSyncStatus)
	{
		this.id = xId;
		this.locationName = xlocationName;
		this.syncType = xsyncType;
		this.scheduledSync = xScheduledSync;
		this.serverAddress = xServerAddress;
		this.serverPort = xServerPort;
		this.syncStatus = xSyncStatus;
	}
	
	public SyncControl( String xml )
	{
		id = Utility.getIntElement( "Id", xml  );
		locationName = Utility.getElement( "LocationName", xml  );
		serverAddress = Utility.getElement( "ServerAddress", xml);
		serverPort  = Utility.getIntElement( "ServerPort", xml);
		syncType  = Utility.getElement( "SyncType", xml);
		// ScheduledSync is read as epoch milliseconds; zero or less leaves scheduledSync null,
		// which matches toXml omitting the element when the time is null.
		long scheduledSyncValue = Utility.getLongElement("ScheduledSync" , xml);
		if( scheduledSyncValue > 0)
		{
			scheduledSync = new java.sql.Timestamp(scheduledSyncValue);
		}
		syncStatus = Utility.getElement( "SyncStatus", xml);		
	}
	
	public String toXml()
	{
		StringBuffer xml = new StringBuffer();
		xml.append("<SyncControl>");
		xml.append( "<Id>" + id +"</Id>");
		xml.append("<LocationName>" + locationName +"</LocationName>");
		xml.append("<ServerAddress>" + serverAddress+"</ServerAddress>");
		xml.append("<ServerPort>" + serverPort+"</ServerPort>");
		xml.append("<SyncType>" + syncType+"</SyncType>");
		// Only this element is followed by CR LF; getTime keeps whole milliseconds, so any
		// sub-millisecond part of the Timestamp is lost on the way back through the XML
		// constructor.
		if( scheduledSync != null )
		{
			xml.append("<ScheduledSync>" + scheduledSync.getTime() +"</ScheduledSync>\r\n");
		}
		xml.append("<SyncStatus>" + syncStatus+"</SyncStatus>");
		xml.append("</SyncControl>");
		return xml.toString();
	}
}
