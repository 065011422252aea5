/*
 * Holds one flex group's master item id, date range, two minute values and seven weekday flags,
 * and converts them to and from a flat XML string. toXml and the string constructor use the same
 * tag names, so a group written by toXml can be rebuilt from its output. Dates travel as epoch
 * milliseconds. numSubGroups has no tag in either direction, so it is 0 on any group built from
 * XML.
 */
package QuasaLix;

import AccuServerBase.Utility;

//=============================================================================
/**
 * Defines a flex group of a master item: its date range, time window and weekdays.
 */
public class FlexGroup
{
  public String masterItemId;
  public java.sql.Timestamp startDate;
  public java.sql.Timestamp endDate;
  public int fromMinutes;
  public int thruMinutes;
  public boolean sunday;
  public boolean monday;
  public boolean tuesday;
  public boolean wednesday;
  public boolean thursday;
  public boolean friday;
  public boolean saturday;
  public int numSubGroups;

  //*****************************************************************************
  public FlexGroup()
  {
    // The defaults leave both dates null, so toXml cannot be called on a group built here until
    // startDate and endDate are assigned.
    masterItemId = "";
    startDate = null;
    endDate = null;
    fromMinutes = 0;
    thruMinutes = 0;
    sunday = false;
    monday = false;
    tuesday = false;
    wednesday = false;
    thursday = false;
    friday = false;
    saturday = false;
    numSubGroups = 0;
  }

	//*****************************************************************************
	public String toXml()
	{
		StringBuffer xml = new StringBuffer();
		
		xml.append("<FlexGroup>");
    xml.append("<MasterItemId>" + masterItemId + "</MasterItemId>");
    // getTime gives epoch milliseconds and drops any nanoseconds below the millisecond, so a round
    // trip keeps millisecond precision only; for example, a start at 1500 ms is written as
    // <Start>1500</Start>.
    xml.append("<Start>" + startDate.getTime() + "</Start>");
    xml.append("<End>" + endDate.getTime() + "</End>");
		xml.append("<FromMinutes>" + fromMinutes + "</FromMinutes>");
    xml.append("<ThruMinutes>" + thruMinutes + "</ThruMinutes>");
    xml.append("<Sunday>" + sunday + "</Sunday>");
    xml.append("<Monday>" + monday + "</Monday>");
    xml.append("<Tuesday>" + tuesday + "</Tuesday>");
    xml.append("<Wednesday>" + wednesday + "</Wednesday>");
    xml.append("<Thursday>" + thursday + "</Thursday>");
    xml.append("<Friday>" + friday + "</Friday>");
    xml.append("<Saturday>" + saturday + "</Saturday>");
		xml.append("</FlexGroup>");
		
		return xml.toString();
	}
	
	//*****************************************************************************
  public FlexGroup(String flexGroupXml)
  {
    masterItemId = Utility.getElement("MasterItemId", flexGroupXml);
    long startTime = Utility.getLongElement("Start", flexGroupXml);
    // Rebuilds the Timestamp from the long that toXml wrote, so 1500 becomes the instant at 1500
    // ms again.
    startDate = new java.sql.Timestamp(startTime);
    long endTime = Utility.getLongElement("End", flexGroupXml);
    endDate = new java.sql.Timestamp(endTime);
		fromMinutes = Utility.getIntElement("FromMinutes", flexGroupXml);
    thruMinutes = Utility.getIntElement("ThruMinutes", flexGroupXml);
    sunday = Utility.getBooleanElement("Sunday", flexGroupXml);
    monday = Utility.getBooleanElement("Monday", flexGroupXml);
    tuesday = Utility.getBooleanElement("Tuesday", flexGroupXml);
    wednesday = Utility.getBooleanElement("Wednesday", flexGroupXml);
    thursday = Utility.getBooleanElement("Thursday", flexGroupXml);
    friday = Utility.getBooleanElement("Friday", flexGroupXml);
    saturday = Utility.getBooleanElement("Saturday", flexGroupXml);
  }
}
