/*
 * Models one benefit with a code, a description, a discount amount and an optional list of
 * per-line extended discounts, and converts it to and from XML. The XML constructor reads the
 * scalar fields, then parses each ComoExtendedDiscount element found inside the ExtendedDiscounts
 * element. Two predicates classify the benefit: isDiscount checks the description and the amount,
 * and hasExtendedDiscount applies the same check and also requires at least one extended discount.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.util.Vector;

/**
 * Como Benefit Object
 */
public class ComoBenefit
{
    public String code = "";
    public String description = "";
    public double discountAmount = 0d;

    /**
     * Stays null unless the XML constructor parses at least one extended discount, so readers must
     * check for null before use.
     */
    public Vector extendedDiscounts = null;
    
    public ComoBenefit()
    {
        
    }
    
    /**
     * To ComoBenefit object from Xml
     * @param thisBenefitXml 
     */
    public ComoBenefit(String thisBenefitXml) 
    {
        code = Utility.getElement("Code", thisBenefitXml);
        description = Utility.getElement("Description", thisBenefitXml);
        discountAmount = Utility.getDoubleElement("DiscountAmount", thisBenefitXml);
       
        String extendedDiscountsXml = Utility.getElement("ExtendedDiscounts", thisBenefitXml);
        Vector extendedDiscountsList = Utility.getElementList("ComoExtendedDiscount", extendedDiscountsXml);
        int len = extendedDiscountsList.size();
        for (int i = 0;i < len;i++)
        {
            String thisExtendedDiscountXml = (String)extendedDiscountsList.get(i);
            ComoExtendedDiscount thisExtendedDiscount = new ComoExtendedDiscount(thisExtendedDiscountXml);

            if (extendedDiscounts == null)
                extendedDiscounts = new Vector();
            
            extendedDiscounts.add(thisExtendedDiscount);
        }
    }
    
    /**
     * To Xml
     * @return 
     */
    public String toXml()
    {
        StringBuffer xml = new StringBuffer();
        
        StringBuffer extendedDiscountsXml = new StringBuffer();
        // A null list counts as zero entries, so the ExtendedDiscounts element is still written,
        // just empty.
        int len = 0;
        if (extendedDiscounts != null)
            len = extendedDiscounts.size();
        
        for (int i = 0;i < len;i++)
        {
            ComoExtendedDiscount thisExtendedDiscount = (ComoExtendedDiscount)extendedDiscounts.get(i);
            extendedDiscountsXml.append(thisExtendedDiscount.toXml());
        }
        
        xml.append("<ComoBenefit>");
        
        xml.append("<Code>").append(code).append("</Code>");
        xml.append("<Description>").append(description).append("</Description>");
        xml.append("<ExtendedDiscounts>").append(extendedDiscountsXml.toString()).append("</ExtendedDiscounts>\r\n");
        
        xml.append("<DiscountAmount>").append(discountAmount).append("</DiscountAmount>");
        
        
        xml.append("</ComoBenefit>\r\n");
        return xml.toString();
    }
    
    public boolean isDiscount()
    {
        boolean isDiscount = false;
        
        // Requires a non-empty description and a strictly positive amount; for example description
        // "Promo" with amount 0 gives false, while amount 2.5 gives true.
        if ((description != null) && (! description.isEmpty()) && (discountAmount > 0d))
        {
            isDiscount = true;
        }
        
        return isDiscount;
    }
    
    public boolean hasExtendedDiscount()
    {
        boolean hasExtendedDiscount = false;
        
        // Uses the same description and amount test as isDiscount, plus a non-empty list; a
        // benefit with amount 2.5 and a null list returns false.
        if ((description != null) && (! description.isEmpty()) && (discountAmount > 0d))
        {
           if ((extendedDiscounts != null) && (extendedDiscounts.size() > 0))
            {
               hasExtendedDiscount = true;
            }
        }
        
        return hasExtendedDiscount;
    }
    
    
}
