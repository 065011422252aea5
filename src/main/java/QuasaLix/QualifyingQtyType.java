/*
 * Holds an id, qualifying and allowed type strings, a qualifying quantity, an allowed price and a
 * typeIsCategory flag. It converts to and from XML and JSONObject. Each pair uses matching tag or
 * key names, so each round-trips.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONObject;

public class QualifyingQtyType
{
    public int id = 0;
    public String qualifyingType = "";
    public String allowedType = "";
    public double qualifyingQty = 0.0;
    public double allowedPrice = 0.0;
    public boolean typeIsCategory = false;
    
    public QualifyingQtyType(){};
    
    /**
     * Values are written unescaped, and doubles use Java's default form, so a quantity of 2
     * appears as 2.0.
     */
    public String toXml()
    {
        StringBuffer xml = new StringBuffer();
        xml.append("<QualifyingQtyType>");
            xml.append("<Id>"+id+"</Id>");
            xml.append("<QualifyingType>"+qualifyingType+"</QualifyingType>");
            xml.append("<AllowedType>"+allowedType+"</AllowedType>");
            xml.append("<QualifyingQty>"+qualifyingQty+"</QualifyingQty>");
            xml.append("<AllowedPrice>"+allowedPrice+"</AllowedPrice>");
            xml.append("<TypeIsCategory>"+typeIsCategory+"</TypeIsCategory>");
        xml.append("</QualifyingQtyType>");
        
        return xml.toString();
    }
    
    public QualifyingQtyType(String qualifyingTypeXml){
        this.id = Utility.getIntElement("Id", qualifyingTypeXml);
        this.qualifyingType = Utility.getElement("QualifyingType", qualifyingTypeXml);
        this.allowedType = Utility.getElement("AllowedType", qualifyingTypeXml);        
        this.qualifyingQty = Utility.getDoubleElement("QualifyingQty", qualifyingTypeXml);
        this.allowedPrice = Utility.getDoubleElement("AllowedPrice", qualifyingTypeXml);
        this.typeIsCategory = Utility.getBooleanElement("TypeIsCategory", qualifyingTypeXml);
    } 
    
    /**
     * Keys are read in order, and any missing or mistyped one throws. The exception is printed and
     * swallowed, so fields read before it keep their values and the rest keep their defaults. For
     * example, a missing allowedType leaves id and qualifyingType set, and allowedType through
     * typeIsCategory at their defaults.
     */
    public QualifyingQtyType(JSONObject json) {
    	try {
    		this.id = json.getInt("id");
			this.qualifyingType = json.getString("qualifyingType");
			this.allowedType = json.getString("allowedType");
			this.qualifyingQty = json.getDouble("qualifyingQty");
			this.allowedPrice = json.getDouble("allowedPrice");
			this.typeIsCategory = json.getBoolean("typeIsCategory");
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * Any failure during put is printed, and the object is returned as filled so far.
     */
    public JSONObject toJson() {
    	JSONObject json = new JSONObject();
    	try {
    		json.put("id", this.id);
			json.put("qualifyingType", this.qualifyingType);
			json.put("allowedType", this.allowedType);
			json.put("qualifyingQty", this.qualifyingQty);
			json.put("allowedPrice", this.allowedPrice);
			json.put("typeIsCategory", this.typeIsCategory);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return json;
    }
}
