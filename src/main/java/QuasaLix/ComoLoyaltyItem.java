/*
 * Holds a loyalty item's asset code, redeem code and description, read from XML element values and
 * written back in the same element layout.
 */
package QuasaLix;

import AccuServerBase.Utility;

/**
 * Como Loyalty Item Object
 */
public class ComoLoyaltyItem
{
    public String assetCode = "";
    public String redeemCode = "";
    public String itemDescription = "";
    
    public ComoLoyaltyItem()
    {
        
    }
    /**
     * To ComoLoyaltyItem object from Xml
     * @param thisItemXml 
     */
    public ComoLoyaltyItem(String thisItemXml) 
    {
        assetCode = Utility.getElement("AssetCode", thisItemXml);
        redeemCode = Utility.getElement("RedeemCode", thisItemXml);
        // The itemDescription field maps to the Description element both here and in toXml, so the
        // names differ but the value stays under one tag in both directions.
        itemDescription = Utility.getElement("Description", thisItemXml);
    }

    /**
     * To Xml
     * @return 
     */
    public String toXml()
    {
        StringBuffer xml = new StringBuffer();
        
        xml.append("<ComoLoyaltyItem>");

        xml.append("<AssetCode>").append(assetCode).append("</AssetCode>");
        xml.append("<RedeemCode>").append(redeemCode).append("</RedeemCode>");
        xml.append("<Description>").append(itemDescription).append("</Description>");
        
        xml.append("</ComoLoyaltyItem>\r\n");
        return xml.toString();
    }
    
    
}
