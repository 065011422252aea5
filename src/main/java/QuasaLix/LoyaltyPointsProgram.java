/*
 * Describes a points-earning rule: the group and item it applies to, an optional start and end
 * timestamp, a minute range, the weekdays it runs on, and the points awarded. toXml writes each
 * field as a named element, and the string constructor reads the same element names back, so any
 * tag renamed in one must be renamed in the other.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;

public class LoyaltyPointsProgram {
	
	public String name = "";
	public String group = "";
	public String item = "";
	public Timestamp start = null;
	public Timestamp end = null;
	public int fromMinutes = 0;
	public int thruMinutes = 0;
	public boolean sunday = false;
	public boolean monday = false;
	public boolean tuesday = false;
	public boolean wednesday = false;
	public boolean thursday = false;
	public boolean friday = false;
	public boolean saturday = false;
	
	public double points = 0.0;
	/**
	 * Defaults to true for the no-argument constructor; the XML constructor replaces it with the
	 * OnQuantity element.
	 */
	public boolean onQuantity = true;
	
	public LoyaltyPointsProgram() {
		
	}

	public String toXml() {
		
        // Prints at least two and at most four decimals, so 1.5 becomes "1.50", 3 becomes "3.00"
        // and 0.123456 rounds to "0.1235"; negative values keep a leading minus.
        java.text.DecimalFormat decimal = new java.text.DecimalFormat( "####0.00##;-####0.00##" );
        StringBuffer xml = new StringBuffer();
        xml.append("<LoyaltyPointsProgram>");
        
        xml.append("<LoyaltyPointsProgramName>" + name + "</LoyaltyPointsProgramName>");
        xml.append("<Group>" + group + "</Group>");
        xml.append("<SalePriceItem>" + item + "</SalePriceItem>");
        // A null timestamp concatenates as the text "null", which the XML constructor recognises
        // and turns back into null; otherwise Timestamp.toString writes the form that
        // Timestamp.valueOf parses.
        xml.append("<Start>" + start + "</Start>");
        xml.append("<End>" + end + "</End>");
        xml.append("<Points>" + decimal.format(points) + "</Points>");
        xml.append("<FromMinutes>" + fromMinutes + "</FromMinutes>");
        xml.append("<ThruMinutes>" + thruMinutes + "</ThruMinutes>");
        xml.append("<Sunday>" + sunday + "</Sunday>");
        xml.append("<Monday>" + monday + "</Monday>");
        xml.append("<Tuesday>" + tuesday + "</Tuesday>");
        xml.append("<Wednesday>" + wednesday + "</Wednesday>");
        xml.append("<Thursday>" + thursday + "</Thursday>");
        xml.append("<Friday>" + friday + "</Friday>");
        xml.append("<Saturday>" + saturday + "</Saturday>");
        
        xml.append("<OnQuantity>" + onQuantity + "</OnQuantity>");
        
        xml.append("</LoyaltyPointsProgram>");
        
        return xml.toString();
		
	}
	
	public LoyaltyPointsProgram(String xml) {
		this.name = Utility.getElement("LoyaltyPointsProgramName", xml);
		this.group = Utility.getElement("Group", xml);
		this.item = Utility.getElement("SalePriceItem", xml);
		
		// Any text other than "null" goes to Timestamp.valueOf, which throws
		// IllegalArgumentException unless it is in yyyy-mm-dd hh:mm:ss[.f...] form.
		String startTime = Utility.getElement("Start", xml);
		if (!startTime.equals("null")) {
			this.start = Timestamp.valueOf(startTime);
			
		} else this.start = null;

		String endTime = Utility.getElement("End", xml);
		if (!endTime.equals("null")) {
			this.end = Timestamp.valueOf(endTime);
		}
		else this.end = null;
		
		this.points = Utility.getDoubleElement("Points",xml);
		this.onQuantity = Utility.getBooleanElement("OnQuantity", xml);
	
		
		this.fromMinutes = Utility.getIntElement("FromMinutes", xml);
		this.thruMinutes = Utility.getIntElement("ThruMinutes", xml);
		this.sunday = Utility.getBooleanElement("Sunday", xml);
		this.monday = Utility.getBooleanElement("Monday", xml);
		this.tuesday = Utility.getBooleanElement("Tuesday", xml);
		this.wednesday = Utility.getBooleanElement("Wednesday", xml);
		this.thursday = Utility.getBooleanElement("Thursday", xml);
		this.friday = Utility.getBooleanElement("Friday", xml);
		this.saturday = Utility.getBooleanElement("Saturday", xml);
	}
}
