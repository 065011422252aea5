/*
 * Holds a sale price and its start and end values, filled from the Price, Start and End elements
 * of an XML string and written back by toXml in that order inside a SalePrice element.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class SalePrice
{
    public double price = 0.0;
    public long start = 0L;
    public long end = 0L;

    public SalePrice(String xml)
    {
        price = Utility.getDoubleElement("Price", xml);
        start = Utility.getLongElement("Start", xml);
        end = Utility.getLongElement("End", xml);
    }

    public String toXml()
    {
        StringBuffer xml = new StringBuffer();
        xml.append("<SalePrice>");
        xml.append("<Price>" + price + "</Price>");
        xml.append("<Start>" + start + "</Start>");
        xml.append("<End>" + end + "</End>");
        xml.append("</SalePrice>");

        return xml.toString();
    }
}
