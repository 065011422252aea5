/*
 * Carries one alternate tax line: item type, tax authority, rate, the taxable subtotal and the tax
 * amount. Instances convert to and from XML, wrapped in an AlternateTax element, and to and from
 * JSON, keyed by field name. Equality and hashing use only authority and item type, so sets or
 * maps group lines by that pair.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DataObject representing the alternate tax
 */
public class AlternateTax
{
    public int id = 0;
    public String itemType = "";
    public String taxAuthority = "";
    public double taxRate = 0.00;
    public double taxableSubTotal = 0.00;
    public double tax = 0.00;
    
    public AlternateTax()
    {
        
    }
    
    /**
     * Leaves id at 0, as does the empty constructor; only the XML and JSON constructors fill it.
     */
    public AlternateTax(String itemType, String taxAuthority, double taxRate, double taxableSubTotal, double tax)
    {
        this.itemType = itemType;
        this.taxAuthority = taxAuthority;
        this.taxRate = taxRate;
        this.taxableSubTotal = taxableSubTotal;
        this.tax = tax;
    }
    
    public AlternateTax(String xml)
    {
        id = Utility.getIntElement("Id", xml);
        itemType = Utility.getElement("ItemType", xml);
        taxAuthority = Utility.getElement("TaxAuthority", xml);
        taxRate = Utility.getDoubleElement("TaxRate", xml);
        // The subtotal is stored under the SubTotal tag, matching what toXml writes.
        taxableSubTotal = Utility.getDoubleElement("SubTotal", xml);
        tax = Utility.getDoubleElement("Tax", xml);
    }
    
    public String toXml()
    {
        StringBuffer xml = new StringBuffer();
        xml.append("<AlternateTax>");
        xml.append("<Id>" + id + "</Id>");
        xml.append("<ItemType>" + itemType + "</ItemType>");
        xml.append("<TaxAuthority>" + taxAuthority + "</TaxAuthority>");
        xml.append("<TaxRate>" + taxRate + "</TaxRate>");
        xml.append("<SubTotal>" + taxableSubTotal + "</SubTotal>");
        xml.append("<Tax>" + tax + "</Tax>");
        xml.append("</AlternateTax>");
        return xml.toString();
    }
    
    public String toString()
    {
        return "itemType=" + itemType + ", auth=" + taxAuthority + ", rate=" + taxRate + ", subtotal=" + taxableSubTotal + ", tax=" + tax;
    }
    
    /**
     * Requires the exact same class, so a subclass instance never equals an AlternateTax. Id,
     * rate, subtotal and tax are ignored, so two lines with different amounts but the same
     * authority and item type compare equal.
     */
    public boolean equals(Object obj)
    {
        boolean result = false;
        if(obj != null && obj.getClass() == this.getClass())
        {
            result = taxAuthority.equals(((AlternateTax) obj).taxAuthority) &&
                     itemType.equals(((AlternateTax) obj).itemType);
            return result;
        }
        return result;
    }
    
    public int hashCode()
    {
        // Combines the same two fields that equals compares, so equal instances get equal hash
        // codes.
        return taxAuthority.hashCode() * 31 + itemType.hashCode();
    }
    
    public JSONObject toJson() 
    {
        JSONObject jsonObject = new JSONObject();
        
        // A JSONException here is swallowed, and the object is returned with whatever keys were
        // already put.
        try
        {
            jsonObject.put("id", id);
            jsonObject.put("itemType", itemType);
            jsonObject.put("taxAuthority", taxAuthority);
            jsonObject.put("taxRate", taxRate);
            jsonObject.put("taxableSubTotal", taxableSubTotal);
            jsonObject.put("tax", tax);
        }
        catch(JSONException e)
        {
            
        }
        
        return jsonObject;
    }
    
    /**
     * Reads back the keys toJson writes, taking each from the argument's toString text.
     */
    public AlternateTax(JSONString jsonString)
    {
        id = Utility.getJSONInt(jsonString.toString(), "id");
        itemType = Utility.getJSONString(jsonString.toString(), "itemType"); 
        taxAuthority = Utility.getJSONString(jsonString.toString(), "taxAuthority");
        taxRate = Utility.getJSONDouble(jsonString.toString(), "taxRate");
        taxableSubTotal = Utility.getJSONDouble(jsonString.toString(), "taxableSubTotal");
        tax = Utility.getJSONDouble(jsonString.toString(), "tax");
    }
}
