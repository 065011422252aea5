/*
 * Holds three gratuity settings that can be built from direct values, from an XML string or from a
 * JSONString, and written back as XML. Only the XML form round-trips, since toXml emits exactly
 * the tags the XML constructor reads.
 */
package QuasaLix;

import AccuServerBase.Utility;

//=============================================================================
/* GratuitySetup.java
 * An entity that describes the gratuity setup parameters.
 */
public class GratuitySetup
{
	public boolean tipsHandling;
  public int includeTipLimit;
	public boolean sendTips;

	//**************************************************************************
	// Create itself from the given values
	public GratuitySetup(boolean tipsHandling, int includeTipLimit, boolean sendTips)
	{
    this.tipsHandling = tipsHandling;
    this.includeTipLimit = includeTipLimit;
		this.sendTips = sendTips;
	}
	
	//**************************************************************************
	// Create itself based on information in the xml
	public GratuitySetup(String xml)
	{
		tipsHandling = Utility.getBooleanElement("TipsHandling", xml);
    includeTipLimit = Utility.getIntElement("IncludeTipLimit", xml);
		sendTips = Utility.getBooleanElement("SendTips", xml);
	}
	
	// Create itself based on information from a JSONString
	public GratuitySetup(JSONString jsonString)
	{
		// The JSON keys differ from the XML tag names: gratuityHandling fills tipsHandling and
		// gratutityInclusion fills includeTipLimit, so these keys must be spelled exactly as here
		// to match the incoming JSON.
		tipsHandling=  Utility.getJSONBoolean(jsonString.toString(),"gratuityHandling");
		includeTipLimit=  Utility.getJSONInt(jsonString.toString(),"gratutityInclusion");
		sendTips=  Utility.getJSONBoolean(jsonString.toString(),"sendTips");
	}
	

	//*****************************************************************************
	public String toXml()
	{
		// No line breaks or indentation are added, unlike in GiftCardTransaction, so the result is
		// one unbroken element.
		StringBuffer xml = new StringBuffer();
		
		xml.append("<GratuitySetup>");
    xml.append("<TipsHandling>" + tipsHandling + "</TipsHandling>");
    xml.append("<IncludeTipLimit>" + includeTipLimit + "</IncludeTipLimit>");
		xml.append("<SendTips>" + sendTips + "</SendTips>");
		xml.append("</GratuitySetup>");
		
		return xml.toString();
	}
}
