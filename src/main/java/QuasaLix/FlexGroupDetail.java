/*
 * Holds one detail entry of a flex group, linking a master item to a detail item with a type, a
 * sub-group number, a price and a description. It converts to and from XML and JSON, and both
 * writers format the price with the same two-to-four-decimal pattern. The XML and JSON
 * constructors read back the element names and keys that the writers produce.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

//====================================================================================
/**
 * A detail item of a flex group: the detail item, its type, sub group, price and description.
 * Converted to and from XML and JSON.
 */
public class FlexGroupDetail
{
  public String masterItemId;
  public String detailItemId;
  public String detailType;
  public int subGroup;

  public double flexDetailPrice;
  /**
   * The field is initialised to empty here as well, so the two field-setting constructors keep an
   * empty description.
   */
  public String flexDetailDescription = "";

  //*****************************************************************************
  public FlexGroupDetail()
  {
    masterItemId = null;
    detailItemId = null;
    detailType = null;
    subGroup = 0;
    flexDetailPrice = 0;
		flexDetailDescription = "";
  }

	//*****************************************************************************
	public String toXml()
	{
		// The pattern prints at least one integer digit and between two and four decimals: 3.5
		// gives "3.50", 1.23456 gives "1.2346", and -2 gives "-2.00".
		DecimalFormat decimal = new DecimalFormat("####0.00##;-####0.00##");
		StringBuffer xml = new StringBuffer();
		
		xml.append("<FlexGroupDetail>");
    xml.append("<MasterItemId>" + masterItemId + "</MasterItemId>");
    xml.append("<DetailItemId>" + detailItemId + "</DetailItemId>");
    xml.append("<DetailType>" + detailType + "</DetailType>");
		xml.append("<SubGroup>" + subGroup + "</SubGroup>");
    xml.append("<FlexDetailPrice>" + decimal.format(flexDetailPrice) + "</FlexDetailPrice>");
    xml.append("<FlexDetailDescription>" + flexDetailDescription + "</FlexDetailDescription>");
		xml.append("</FlexGroupDetail>");
		
		return xml.toString();
	}
	
	//*****************************************************************************
  public FlexGroupDetail(String masterItemId, String detailItemId, int subGroup, double flexDetailPrice)
  {
    // detailType is not set here and stays null, and the description keeps its "" initialiser.
    this.masterItemId = masterItemId;
    this.detailItemId = detailItemId;
    this.subGroup = subGroup;
    this.flexDetailPrice = flexDetailPrice;
  }

	//*****************************************************************************
  public FlexGroupDetail(String masterItemId, String detailItemId, String detailType, int subGroup, double flexDetailPrice)
  {
    this.masterItemId = masterItemId;
    this.detailItemId = detailItemId;
    this.detailType = detailType;
    this.subGroup = subGroup;
    this.flexDetailPrice = flexDetailPrice;
  }

	//*****************************************************************************
  public FlexGroupDetail(String flexDetailXml)
  {
    masterItemId = Utility.getElement("MasterItemId", flexDetailXml);
    detailItemId = Utility.getElement("DetailItemId", flexDetailXml);
    detailType = Utility.getElement("DetailType", flexDetailXml);
		// subGroup and flexDetailPrice go through the utility's int and double parsers, so price
		// text written by toXml, such as "3.50", is read back as 3.5.
		subGroup = Utility.getIntElement("SubGroup", flexDetailXml);
    flexDetailPrice = Utility.getDoubleElement("FlexDetailPrice", flexDetailXml);
    flexDetailDescription = Utility.getElement("FlexDetailDescription", flexDetailXml);
  }

  public JSONObject toJson()
  {
  		JSONObject jsonObject = new JSONObject();
  		DecimalFormat decimal = new DecimalFormat("####0.00##;-####0.00##");
        try {
        		 jsonObject.put("masterItemId",masterItemId);
        		 jsonObject.put("detailItemId",detailItemId);
        		 jsonObject.put("detailType",detailType);
        		 jsonObject.put("subGroup",subGroup);
        		 // The price is stored as a formatted string rather than a number, so JSON readers
        		 // get "3.50" instead of 3.5. The JSON constructor turns it back into a double
        		 // through getJSONDouble.
        		 jsonObject.put("flexDetailPrice",decimal.format(flexDetailPrice));
        		 jsonObject.put("flexDetailDescription",flexDetailDescription);
         }catch (JSONException e) {
                }
         // Any JSONException is swallowed and the object built so far is returned.
         return jsonObject;
  }
  public FlexGroupDetail(JSONString jsonString)
  {
	  // Each field is extracted by the utility helpers from the full JSON text, calling toString
	  // once per field, and no JSONObject is built here.
	  masterItemId =   Utility.getJSONString(jsonString.toString(),"masterItemId");
 	  detailItemId =   Utility.getJSONString(jsonString.toString(),"detailItemId");
 	  detailType   =   Utility.getJSONString(jsonString.toString(),"detailType");
 	  subGroup   =   Utility.getJSONInt(jsonString.toString(),"subGroup");
 	  flexDetailPrice   =   Utility.getJSONDouble(jsonString.toString(),"flexDetailPrice");
 	  flexDetailDescription =   Utility.getJSONString(jsonString.toString(),"flexDetailDescription");
  }

}
