/*
 * Records one till reset period: its till and station, a sequence number, start and end times,
 * cash amounts and whether the period was sent to accounting. It writes flat XML that the XML
 * constructor reads back, and it also gives a display string and a JSON object.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Reset {

	public String  till 				= "";
	public int     sequence 			= 0;
	public Timestamp start 				= null;
	public Timestamp end 				= null;
	public double cash 					= 0.0;
	public double startCash 			= 0.0;
	public String station;
	public boolean sentToAccounting     = false;

	public Reset() {
	}

	/**
	 * Times are written through Timestamp.toString, text that Timestamp.valueOf can parse, and a
	 * null time becomes the text null, which the XML constructor checks for.
	 */
	public String toXml() {
		StringBuffer xml = new StringBuffer();
		xml.append("<Reset>");
		xml.append("<Till>" + till + "</Till>");
		xml.append("<Sequence>" + sequence + "</Sequence>");
		xml.append("<Start>" + start + "</Start>");
		xml.append("<End>" + end + "</End>");
		xml.append("<Cash>" + cash + "</Cash>");
		xml.append("<StartCash>" + startCash + "</StartCash>");
		xml.append("<Station>" + station + "</Station>");
		xml.append("<SentToAccounting>" + sentToAccounting + "</SentToAccounting>");
		xml.append("</Reset>");
		return xml.toString();
	}

	public Reset(String resetXml) {
		till                 = Utility.getElement("Till", resetXml);
		sequence             = Utility.getIntElement("Sequence", resetXml);
		String startStr      = Utility.getElement("Start", resetXml);

		// Timestamp.valueOf throws IllegalArgumentException for text outside the yyyy-mm-dd
		// hh:mm:ss[.f] form, so the text must be null or what toXml wrote.
		if (!startStr.equals("null")) {
			start            = Timestamp.valueOf(startStr);
		} else {
			start            = null;
		}

		String endStr        = Utility.getElement("End", resetXml);
		if (!endStr.equals("null")) {
			end              = Timestamp.valueOf(endStr);
		} else {
			end              = null;
		}

		cash                 = Utility.getDoubleElement("Cash", resetXml);
		startCash            = Utility.getDoubleElement("StartCash", resetXml);
		station              = Utility.getElement("Station", resetXml);
		sentToAccounting     = Utility.getBooleanElement("SentToAccounting", resetXml);
	}

	public String toString() {
		// The output is till, then sequence, then the start in full-month-name form. The end is
		// added with " to " only when it is set; a missing start just leaves that part empty.
		SimpleDateFormat s = new SimpleDateFormat("MMMM dd, yyyy HH:mm");
		String startStr = "";
		String endStr = "";

		if (start != null) {
			startStr = s.format(start);
		}

		if (end != null) {
			endStr = " to " + s.format(end);
		}

		return till + " " + sequence + " " + startStr + endStr;
	}

	/**
	 * Times use the month-name pattern, not the Timestamp form toXml writes, and a null start or
	 * end is replaced by the current time, so the JSON always has both keys. The sequence is
	 * written as id.
	 */
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		SimpleDateFormat s    = new SimpleDateFormat("MMMM dd, yyyy HH:mm");
		Date today            = new Date();
		String todayString    = s.format(today);
		 
		try {
			jsonObject.put("id", sequence);
			jsonObject.put("till", till);
			if (start != null) {
				jsonObject.put("start", s.format(start));
			} else {
				jsonObject.put("start", todayString);
			}

			if (end != null) {
				jsonObject.put("end", s.format(end));
			} else {
				jsonObject.put("end", todayString);
			}

			jsonObject.put("sentToAccounting", sentToAccounting);
		} catch (JSONException e) {
		}

		return jsonObject;
	}

}
