/*
 * Holds a named server address and port and converts it to and from a small XML fragment. toXml
 * writes a ServerLocation element with three child tags, and the string constructor reads those
 * same tag names back, so output from toXml can rebuild an equal object.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class ServerLocation
{
	public String locationName;
	public String serverAddress;
	public int serverPort;
	
	public ServerLocation()
	{
	}
	public ServerLocation(String xlocationName, String xServerAddress, int xServerPort)
	{
		this.locationName = xlocationName;
		this.serverAddress = xServerAddress;
		this.serverPort = xServerPort;
	}
	
	/**
	 * Each field is looked up by its tag name in the given text, with the port read as an int.
	 */
	public ServerLocation( String xml )
	{
		locationName = Utility.getElement( "LocationName", xml  );
		serverAddress = Utility.getElement( "ServerAddress", xml);
		serverPort  = Utility.getIntElement( "ServerPort", xml);
	}
	
	public String toXml()
	{
		StringBuffer xml = new StringBuffer();
		xml.append("<ServerLocation>");
		xml.append("<LocationName>" + locationName +"</LocationName>");
		xml.append("<ServerAddress>" + serverAddress+"</ServerAddress>");
		xml.append("<ServerPort>" + serverPort+"</ServerPort>");
		xml.append("</ServerLocation>");
		return xml.toString();
	}
}
