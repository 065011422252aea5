/*
 * Holds one integrator log entry as five strings and converts it to an XML fragment or a JSON
 * object, and back from XML. The XML constructor reads the same element names that toXml writes,
 * so text from toXml can be rebuilt into a message. Only the message text is escaped with
 * translateSpecial on output and unescaped on input.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONObject;

public class IntegratorLogMessage {
	public String timestamp = "";
	public String action = "";
	public String status = "";
	public String statusCode = "";
	public String message = "";
	
	public IntegratorLogMessage() {
		
	}
	public IntegratorLogMessage(String timestamp,String action,String status,String statusCode,String message) {
		this.timestamp = timestamp;
		this.action = action;
		this.status = status;
		this.statusCode = statusCode;
		this.message = message;
	
	}
	public IntegratorLogMessage(String xml) {
		timestamp = Utility.getElement("Timestamp",xml);
		action = Utility.getElement("Action",xml);
		status = Utility.getElement("Status",xml);
		statusCode = Utility.getElement("StatusCode",xml);
		message = Utility.untranslateSpecial(Utility.getElement("Message",xml));
	}
	
	public String toXml() {
		StringBuilder xml = new StringBuilder();
		xml.append("<IntegratorMessage>");
		xml.append("<Timestamp>" + timestamp + "</Timestamp>");
		xml.append("<Action>" + action + "</Action>");
		xml.append("<Status>" + status + "</Status>");
		xml.append("<StatusCode>" + statusCode + "</StatusCode>");
		xml.append("<Message>" + Utility.translateSpecial(message) + "</Message>");
		// The trailing CRLF puts each serialized message on its own line when several are
		// concatenated.
		xml.append("</IntegratorMessage>\r\n");
		return xml.toString();
	}
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("timestamp",timestamp);
			json.put("action",action);
			json.put("status",status);
			json.put("statusCode",statusCode);
			json.put("message",message);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}
}
