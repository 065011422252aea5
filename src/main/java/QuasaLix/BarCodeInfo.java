/*
 * Holds a prefix string and eight integer settings (item, price and weight start and length
 * values, plus price and weight divisors) and converts them between three forms. An object can be
 * built from explicit values, from XML text whose elements are looked up through Utility, or from
 * a JSONString whose text is queried key by key through Utility. toXml writes the same element
 * names the XML constructor reads, inside a BarCodeSetup root. toJson nests the fields under a
 * deliScaleInfo object.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class BarCodeInfo
{
    /**
     * The prefix defaults to the empty string and the integers to zero, but every constructor then
     * assigns all nine fields.
     */
    public String prefix = "";
    public int itemStart = 0;
    public int itemLength = 0;
    public int priceStart = 0;
    public int priceLength = 0;
    public int priceDivisor = 0;
    public int weightStart = 0;
    public int weightLength = 0;
    public int weightDivisor = 0;
    
    /**
     * Copies each argument straight into its field with no range or null checks, so a null prefix
     * is stored as given.
     */
    public BarCodeInfo(String prefix, int itemStart, int itemLength, int priceStart,
                       int priceLength, int priceDivisor, int weightStart, int weightLength, int weightDivisor)
    {
        this.prefix = prefix;
        this.itemStart = itemStart;
        this.itemLength = itemLength;
        this.priceStart = priceStart;
        this.priceLength = priceLength;
        this.priceDivisor = priceDivisor;
        this.weightStart = weightStart;
        this.weightLength = weightLength;
        this.weightDivisor = weightDivisor;
    }
    
    /**
     * Looks up each field by element name in the raw XML text through Utility; the names match
     * those toXml writes.
     */
    public BarCodeInfo(String xml)
    {
        prefix = Utility.getElement("Prefix", xml);
        itemStart = Utility.getIntElement("ItemStart", xml);
        itemLength = Utility.getIntElement("ItemLength", xml);
        priceStart = Utility.getIntElement("PriceStart", xml);
        priceLength = Utility.getIntElement("PriceLength", xml);
        priceDivisor = Utility.getIntElement("PriceDivisor", xml);
        weightStart = Utility.getIntElement("WeightStart", xml);
        weightLength = Utility.getIntElement("WeightLength", xml);
        weightDivisor = Utility.getIntElement("WeightDivisor", xml);
    }
    
    public String toXml()
    {
        // Appends the fields in declaration order with values concatenated unescaped, so a
        // priceDivisor of 100 becomes <PriceDivisor>100</PriceDivisor>.
        StringBuffer xml = new StringBuffer();
        xml.append("<BarCodeSetup>");
        xml.append("<Prefix>" + prefix + "</Prefix>");
        xml.append("<ItemStart>" + itemStart + "</ItemStart>");
        xml.append("<ItemLength>" + itemLength + "</ItemLength>");
        xml.append("<PriceStart>" + priceStart + "</PriceStart>");
        xml.append("<PriceLength>" + priceLength + "</PriceLength>");
        xml.append("<PriceDivisor>" + priceDivisor + "</PriceDivisor>");
        xml.append("<WeightStart>" + weightStart + "</WeightStart>");
        xml.append("<WeightLength>" + weightLength + "</WeightLength>");
        xml.append("<WeightDivisor>" + weightDivisor + "</WeightDivisor>");
        xml.append("</BarCodeSetup>");
        return xml.toString();
    }
    
    /**
     * The returned outer object's only key is deliScaleInfo, which holds the nine fields under
     * camel-case keys.
     */
    public JSONObject toJson()
    {
        JSONObject jsonObject = new JSONObject();
        JSONObject deliScaleInfo = new JSONObject();
        
        try{
            deliScaleInfo.put("prefix", prefix);
            deliScaleInfo.put("itemStart", itemStart);
            deliScaleInfo.put("itemLength", itemLength);
            deliScaleInfo.put("priceStart", priceStart);
            deliScaleInfo.put("priceLength", priceLength);
            deliScaleInfo.put("priceDivisor", priceDivisor);
            deliScaleInfo.put("weightStart", weightStart);
            deliScaleInfo.put("weightLength", weightLength);
            deliScaleInfo.put("weightDivisor", weightDivisor);
            jsonObject.put("deliScaleInfo", deliScaleInfo);
        } catch(JSONException e) {
            
        }
        // Any JSONException is swallowed, and because deliScaleInfo is put into the outer object
        // last, a failure returns an empty outer object.
        return jsonObject;
    }
    
    /**
     * Converts the argument to text again for each field and reads each value by the same
     * camel-case key toJson uses inside deliScaleInfo.
     */
    public BarCodeInfo(JSONString jsonString) {
        prefix = Utility.getJSONString(jsonString.toString(), "prefix"); 
        itemStart = Utility.getJSONInt(jsonString.toString(), "itemStart");
        itemLength = Utility.getJSONInt(jsonString.toString(), "itemLength");
        priceStart = Utility.getJSONInt(jsonString.toString(), "priceStart");
        priceLength = Utility.getJSONInt(jsonString.toString(), "priceLength");
        priceDivisor = Utility.getJSONInt(jsonString.toString(), "priceDivisor");
        weightStart = Utility.getJSONInt(jsonString.toString(), "weightStart");
        weightLength = Utility.getJSONInt(jsonString.toString(), "weightLength");
        weightDivisor = Utility.getJSONInt(jsonString.toString(), "weightDivisor");
    }
}
