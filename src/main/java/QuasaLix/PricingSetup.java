/*
 * Holds four pricing settings and moves them between fields, an XML fragment built by toXml, and a
 * JSON text. The XML constructor reads the same four tags that toXml writes, so that pair
 * round-trips; the JSON constructor uses different key names and sets only three fields.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class PricingSetup 
{
    public int priceColumn = 0;
    public double priceLimit = 0.00;
    public double quantityLimit = 0.00;
    public boolean repriceCheck = false;
    
    public PricingSetup(int priceColumn, double priceLimit, double quantityLimit, boolean repriceCheck)
    {
        this.priceColumn = priceColumn;
        this.priceLimit = priceLimit;
        this.quantityLimit = quantityLimit;
        this.repriceCheck = repriceCheck;
    }
    
    public PricingSetup(String xml)
    {
        this.priceColumn = Utility.getIntElement("PriceColumn", xml);
        this.priceLimit = Utility.getDoubleElement("PriceLimit", xml);
        this.quantityLimit = Utility.getDoubleElement("QuantityLimit", xml);
        this.repriceCheck = Utility.getBooleanElement("RepriceCheck", xml);        
    }
 

    /**
     * Reads the JSON keys defaultPrice, priceLimit and quantity into priceColumn, priceLimit and
     * quantityLimit; repriceCheck is not read here and keeps its default of false.
     */
    public PricingSetup(JSONString jsonString)
    {
        priceColumn = Utility.getJSONInt(jsonString.toString(),"defaultPrice");
        priceLimit = Utility.getJSONDouble(jsonString.toString(),"priceLimit");
        quantityLimit = Utility.getJSONDouble(jsonString.toString(),"quantity");
    }
    
    
    /**
     * Values are appended without escaping, and doubles use Java's default text form, so a limit
     * of 5 is written as 5.0.
     */
    public String toXml()
    {
        StringBuffer xml = new StringBuffer();
        xml.append("<PricingSetup>");
        xml.append("<PriceColumn>" + priceColumn + "</PriceColumn>");
        xml.append("<PriceLimit>" + priceLimit + "</PriceLimit>");
        xml.append("<QuantityLimit>" + quantityLimit + "</QuantityLimit>");
        xml.append("<RepriceCheck>" + repriceCheck + "</RepriceCheck>");
        xml.append("</PricingSetup>");
        
        return xml.toString();
    }
    
}
