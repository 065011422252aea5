package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

//=============================================================================
/**
 * Holds an EConduitTerminal's name, id, serial number and API credentials,
 * and converts them to and from XML and JSON.
 */
public class EConduitTerminal
{
  public String terminalName;
  public String terminalId;
  public String serialNumber; // Terminal serial number
  public String apiKey; // API Key
  public String apiPswd; // API Password
  
  //*****************************************************************************
  public EConduitTerminal()
  {
      terminalName = "";
      terminalId = "";
      serialNumber = "";
      apiKey = "";
      apiPswd = "";
  }
  
  //************************************************************************* 
  // Construct everything based on information in the xml
  /**
   * To create a EConduitTerminal object that is populated from the xml.
   * @param thisTerminalXml String
   */
  public EConduitTerminal(String thisTerminalXml)
  {
      terminalName = Utility.getElement("TerminalName", thisTerminalXml);
      terminalId = Utility.getElement("TerminalId", thisTerminalXml);
      serialNumber = Utility.getElement("SerialNumber", thisTerminalXml);
      apiKey = Utility.getElement("ApiKey", thisTerminalXml);
      apiPswd = Utility.getElement("ApiPswd", thisTerminalXml);
  }

   //*****************************************************************************
  public String toXml()
  {
    StringBuffer xml = new StringBuffer();

    xml.append("<EConduitTerminal>");
    xml.append("<TerminalName>" + terminalName + "</TerminalName>");
    xml.append("<TerminalId>" + terminalId + "</TerminalId>");
    xml.append("<SerialNumber>" + serialNumber + "</SerialNumber>");
    xml.append("<ApiKey>" + apiKey + "</ApiKey>");
    xml.append("<ApiPswd>" + apiPswd + "</ApiPswd>");
		// The closing tag ends with CRLF, so several terminals appended together land on separate
		// lines.
		xml.append("</EConduitTerminal>\r\n");

    return xml.toString();
  }
  
  /**
   * The API key and password are included in the output. If a put throws, the object is returned
   * with only the keys added before the failure.
   */
  public JSONObject toJson()
  {
  		JSONObject jsonObject = new JSONObject();
        try {
        jsonObject.put("terminalName",terminalName);
        jsonObject.put("terminalId",terminalId);
        jsonObject.put("serialNumber",serialNumber);
        jsonObject.put("apiKey",apiKey);
        jsonObject.put("apiPswd",apiPswd);
        }catch (JSONException e) {}
        return jsonObject;
  }

}
