/*
 * Represents a discount on a single line, identified by line id and code, and converts it between
 * XML and this object; ComoBenefit builds and serializes a list of these.
 */
package QuasaLix;

import AccuServerBase.Utility;

/**
 * Como ExtendedDiscount
 */
public class ComoExtendedDiscount
{
    public int lineId = 0;
    public String code = "";
    public double lineDiscount = 0d;
    
    public ComoExtendedDiscount()
    {
        
    }
    
    /**
     * To Como ExtendedDiscount object from Xml
     * @param thisExtendedDiscountXml 
     */
    public ComoExtendedDiscount(String thisExtendedDiscountXml) 
    {
        lineId = Utility.getIntElement("LineId", thisExtendedDiscountXml);
        code = Utility.getElement("Code", thisExtendedDiscountXml);
        // The field is filled from the LineDiscountAmount element, and toXml writes it back under
        // that same tag, so the field name differs from the element name but the value keeps its
        // element.
        lineDiscount = Utility.getDoubleElement("LineDiscountAmount", thisExtendedDiscountXml);
        
    }
    
    /**
     * To Xml
     * @return 
     */
    public String toXml()
    {
        StringBuffer xml = new StringBuffer();
        
        xml.append("<ComoExtendedDiscount>");
        
        xml.append("<LineId>").append(lineId).append("</LineId>");
        xml.append("<Code>").append(code).append("</Code>");
        xml.append("<LineDiscountAmount>").append(lineDiscount).append("</LineDiscountAmount>");
        
        xml.append("</ComoExtendedDiscount>\r\n");
        return xml.toString();
    }
}
