/*
 * Holds a unit of measure (a code, the stocking item it refers to and a quantity) and converts it
 * to and from XML and JSON text. toXml writes the Code, StockingItem and Quantity elements that
 * the XML-string constructor reads back through Utility, and toJson nests the fields under
 * unit_of_measure.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class UnitOfMeasure {

    public String code = "";
    public String stockingItem = "";
    public double quantity = 0;

    public UnitOfMeasure(String code, String stockingItem, double quantity) {
        this.code = code;
        this.stockingItem = stockingItem;
        this.quantity = quantity;
    }

    public UnitOfMeasure() {
    }

    public String toXml() {
        StringBuffer xml = new StringBuffer();
        xml.append("<UOM>");
        xml.append("<Code>" + code + "</Code>");
        xml.append("<StockingItem>" + stockingItem + "</StockingItem>");
        // The double is appended by string concatenation, so a quantity of 2 is written as 2.0.
        xml.append("<Quantity>" + quantity + "</Quantity>");
        xml.append("</UOM>");
        return xml.toString();
    }

    public UnitOfMeasure(String uomXml) {
        code = Utility.getElement("Code", uomXml);
        stockingItem = Utility.getElement("StockingItem", uomXml);
        quantity = Utility.getDoubleElement("Quantity", uomXml);
    }

    @Override
    public String toString() {
        return code + ", " + stockingItem + ", " + quantity;
    }

    public JSONObject toJson()
    {
        JSONObject jsonObject = new JSONObject();
        JSONObject unitOfMeasure = new JSONObject();

        // A JSONException is ignored, and the wrapper is still returned holding whatever was put
        // before it.
        try {
           unitOfMeasure.put("code", code);
           // The code is written a second time under id, so readers get the same value from either
           // key.
           unitOfMeasure.put("id", code);
           unitOfMeasure.put("stockingItem", stockingItem);
           unitOfMeasure.put("quantity", quantity);
           jsonObject.put("unit_of_measure", unitOfMeasure);
        }
        catch (JSONException e) {
        }
        return jsonObject;
    }
    
    public UnitOfMeasure(JSONString jsonString)
    {
        code = Utility.getJSONString(jsonString.toString(), "code");
        stockingItem = Utility.getJSONString(jsonString.toString(), "stockingItem");
        quantity = Utility.getJSONDouble(jsonString.toString(), "quantity");
    }
    
}
