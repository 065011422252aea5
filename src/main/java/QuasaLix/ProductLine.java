/*
 * Carries the settings of one product line and converts them among XML, JSON text and a
 * JSONObject. The XML constructor reads exactly the tags that toXml writes, so that pair
 * round-trips. The JSON pair does not share key names: the constructor reads itemType,
 * itemCategory, serializable and partial, while toJson writes type, category, serialized and
 * noPartialQuantity. Discount permission travels in JSON as allowDiscount, the inverse of
 * noDiscount.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductLine {
	public int id = 0;
	/**
	 * description and itemType start as null rather than empty, so toXml on a default instance
	 * writes the text null inside those two tags.
	 */
	public String description = null;
	public String itemType = null;
	/**
	 * salesAccount defaults to a single space, not an empty string.
	 */
	public String salesAccount = " ";
	public boolean taxable = true;
	public String vatCode = "";
	public boolean scale = false;
	public boolean noDiscount = false;
	public boolean isStock = false;
	public boolean serialized = false;
	public boolean noPartialQuantity = false;
	public String choiceGroup = "";
	public String itemCategory = "";
	public String menuKeyPage = "";
	public String buttonColor = "";
        public String keysetName = "";
    
        public ProductLine(){       
        }
        
        /**
         * Each value is looked up in the text form of jsonString. choiceGroup is not read here and
         * keeps its default empty string.
         */
        public ProductLine(JSONString jsonString){
            id = Utility.getJSONInt(jsonString.toString(),"id");            
            description = Utility.getJSONString(jsonString.toString(),"description");
            itemType = Utility.getJSONString(jsonString.toString(),"itemType");            
            itemCategory = Utility.getJSONString(jsonString.toString(),"itemCategory");  
            salesAccount = Utility.getJSONString(jsonString.toString(),"salesAccount");
            menuKeyPage = Utility.getJSONString(jsonString.toString(),"menuKeyPage");       
            buttonColor = Utility.getJSONString(jsonString.toString(),"buttonColor");    
            vatCode = Utility.getJSONString(jsonString.toString(),"vatCode");
            // allowDiscount is stored inverted, so true gives noDiscount false and false gives
            // noDiscount true.
            boolean allowDiscounts = Utility.getJSONBoolean(jsonString.toString(),"allowDiscount");
            if(allowDiscounts==true){
                noDiscount = false;
            }else{
                noDiscount = true;
            }
            scale = Utility.getJSONBoolean(jsonString.toString(),"scale");
            isStock = Utility.getJSONBoolean(jsonString.toString(),"isStock");
            serialized = Utility.getJSONBoolean(jsonString.toString(),"serializable");
            taxable = Utility.getJSONBoolean(jsonString.toString(),"taxable");
            // The partial key fills noPartialQuantity directly, with no inversion.
            noPartialQuantity = Utility.getJSONBoolean(jsonString.toString(),"partial");
            keysetName = Utility.getJSONString(jsonString.toString(),"keysetName");  
        }
        
        /**
         * Builds a new object on each call. If a put throws JSONException, filling stops at that
         * key, the exception is ignored, and the partly filled object is still returned.
         */
        public JSONObject toJson(){
            JSONObject productLineJsonObject = new JSONObject();  
            try {
            	productLineJsonObject.put("id", this.id);
                productLineJsonObject.put("description", this.description);
                productLineJsonObject.put("type", this.itemType);
                productLineJsonObject.put("category", this.itemCategory);
                productLineJsonObject.put("salesAccount", this.salesAccount);
                productLineJsonObject.put("choiceGroup", this.choiceGroup);
                productLineJsonObject.put("menuKeyPage", this.menuKeyPage);
                productLineJsonObject.put("buttonColor", this.buttonColor);
                // Inverts noDiscount back into allowDiscount, the form the JSON constructor
                // expects under that key.
                productLineJsonObject.put("allowDiscount", !this.noDiscount);
                productLineJsonObject.put("vatCode", this.vatCode);
                productLineJsonObject.put("isStock", this.isStock);
                productLineJsonObject.put("scale", this.scale);
                productLineJsonObject.put("serialized", this.serialized);
                productLineJsonObject.put("noPartialQuantity", this.noPartialQuantity);
                productLineJsonObject.put("taxable", this.taxable);
                productLineJsonObject.put("keysetName", this.keysetName);
            } catch (JSONException ex) {
                ;
            }
            return productLineJsonObject;
        }

    /**
     * Reads one ProductLine fragment tag by tag. The tag names must stay in step with toXml for a
     * saved line to load back.
     */
    public ProductLine(String thisProductLineXml){
        id = Utility.getIntElement("Id",thisProductLineXml);
        description = Utility.getElement("Description",thisProductLineXml);
        itemType = Utility.getElement("ItemType",thisProductLineXml);
        salesAccount = Utility.getElement("SalesAccount",thisProductLineXml);
        taxable = Utility.getBooleanElement("Taxable",thisProductLineXml);
        vatCode = Utility.getElement("VatCode",thisProductLineXml);
        scale = Utility.getBooleanElement("Scale",thisProductLineXml);
        // Unlike the JSON path, NoDiscount is stored as read, not inverted.
        noDiscount = Utility.getBooleanElement("NoDiscount",thisProductLineXml);
        isStock = Utility.getBooleanElement("IsStock",thisProductLineXml);
        serialized = Utility.getBooleanElement("Serialized",thisProductLineXml);
        noPartialQuantity = Utility.getBooleanElement("NoPartialQuantity",thisProductLineXml);
        choiceGroup = Utility.getElement("ChoiceGroup",thisProductLineXml);
        itemCategory = Utility.getElement("ItemCategory",thisProductLineXml);
        menuKeyPage = Utility.getElement("MenuKeyPage",thisProductLineXml);
        buttonColor = Utility.getElement("ButtonColor",thisProductLineXml);
        keysetName = Utility.getElement("KeysetName",thisProductLineXml);
    }

    /**
     * Values are appended without escaping, so text containing markup characters goes into the XML
     * unchanged. The trailing CRLF ends each fragment on its own line when several are joined.
     */
    public String toXml()
    {
        StringBuffer xml = new StringBuffer();
		xml.append("<ProductLine>");
		xml.append("<Id>" + this.id + "</Id>");
		xml.append("<Description>" + this.description + "</Description>");
		xml.append("<ItemType>" + this.itemType + "</ItemType>");
        xml.append("<SalesAccount>" + this.salesAccount + "</SalesAccount>");
		xml.append("<Taxable>" + this.taxable + "</Taxable>");
        xml.append("<VatCode>" + this.vatCode + "</VatCode>");
		xml.append("<Scale>" + this.scale + "</Scale>");
        xml.append("<NoDiscount>" + this.noDiscount + "</NoDiscount>");
		xml.append("<IsStock>" + this.isStock + "</IsStock>");
        xml.append("<Serialized>" + this.serialized + "</Serialized>");
        xml.append("<NoPartialQuantity>" + this.noPartialQuantity + "</NoPartialQuantity>");
        xml.append("<ChoiceGroup>" + this.choiceGroup + "</ChoiceGroup>");
        xml.append("<ItemCategory>" + this.itemCategory + "</ItemCategory>");
        xml.append("<MenuKeyPage>" + this.menuKeyPage + "</MenuKeyPage>");
        xml.append("<ButtonColor>" + this.buttonColor + "</ButtonColor>");
        xml.append("<KeysetName>" + this.keysetName + "</KeysetName>");
		xml.append("</ProductLine>\r\n");

        return xml.toString();
    }
}
