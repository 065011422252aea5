/*
 * Carries summary figures for one table (order count, fire and print counts, owning user, order
 * time and table total) and converts them to and from XML. equals identifies entries by table name
 * alone.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;

public class OrderCounts
{
    public String user = null;
    public String table = null;
    public int count = 0;
    public Timestamp orderTime = null;
    public double tableTotal = 0.00;
    public int fireCount = 0;
    public int printCount = 0;

    public OrderCounts()
    {

    }

   
    /**
     * Only the XML form fills any fields; with isXml false every field keeps its default, leaving
     * user and table null.
     */
    public OrderCounts(String xml, boolean isXml)
    {
        if (isXml == true)
        {
            user = Utility.getElement("User", xml);
            table = Utility.getElement("Table", xml);
            count = Utility.getIntElement("Count", xml);
            tableTotal = Utility.getDoubleElement("TableTotal", xml);
            long orderTimeValue = Utility.getLongElement("OrderTime", xml);
            // orderTime stays null unless the stored value is positive.
            if (orderTimeValue > 0)
                orderTime = new Timestamp(orderTimeValue);
            fireCount = Utility.getIntElement("FireCount", xml);
            printCount = Utility.getIntElement("PrintCount", xml);
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final OrderCounts other = (OrderCounts) obj;
        // Equality depends only on the table name, ignoring case; a null table equals only another
        // null table.
        if (table == null || other.table == null)
            return table == other.table;
        if (table.compareToIgnoreCase(other.table) == 0)
            return true;
        else
            return false;
    }

    public String toXml()
    {
        // Two to four decimals: 12.5 is written as "12.50" and 3.14159 as "3.1416".
        DecimalFormat decimal = new DecimalFormat("####0.00##;-####0.00##");
        StringBuilder xml = new StringBuilder();
        xml.append("<OrderCount>");
        xml.append("<Table>" + table + "</Table>");
        xml.append("<Count>" + count + "</Count>");
        xml.append("<FireCount>" + fireCount + "</FireCount>");
        xml.append("<PrintCount>" + printCount + "</PrintCount>");
        xml.append("<User>" + user + "</User>");
        // A null orderTime is written as 0, which the constructor reads back as null because it is
        // not positive.
        if (orderTime != null)
            xml.append("<OrderTime>" + Long.toString(orderTime.getTime()) + "</OrderTime>\r\n");
        else
            xml.append("<OrderTime>0</OrderTime>\r\n");
        xml.append("<TableTotal>" + decimal.format(tableTotal) + "</TableTotal>");
        xml.append("</OrderCount>");
        return xml.toString();
    }
    
}
