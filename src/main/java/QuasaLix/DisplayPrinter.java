/*
 * Models one output destination, a screen or a printer, with its address, the item types and till
 * names it serves, label settings, an exclude-group string, a template name and a page width. Four
 * constructors build it empty, by name, from XML elements or from a JSON string. toXml and toJson
 * write the same fields back under the element names and keys that the XML and JSON constructors
 * read, so each pair round-trips. setExcludeGroup accumulates groups into one delimited string.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This entity defines a DisplayPrinter (i.e. the screen or the physical printer) that item output is sent to,
 * together with the item types and tills it serves.
 */
public class DisplayPrinter
{
	public  String name;
	public  String address;
	/**
	 * Raw list of item type strings. The no-arg and name constructors create it empty, while the
	 * XML and JSON constructors leave it null when the source lists no item types.
	 */
	public ArrayList itemTypes;
	/**
	 * Raw list of till name strings. It is null after the name constructor, and after the XML or
	 * JSON constructor when no tills are listed.
	 */
	public ArrayList tills;
	public boolean isMonitor;
	public boolean isLabelPrinter;
	public boolean printLabelsForAllTypes;
	/**
	 * Holds one or more groups joined by "||", as built by setExcludeGroup.
	 */
	public String excludeGroup;
	public String templateName;
	/**
	 * The 600 applies only to the two constructors that don't set it; the XML and JSON
	 * constructors overwrite it with whatever the utility parser returns.
	 */
	public int pageWidth = 600;

  public DisplayPrinter(String xName)
  {
  	 name = xName;
  	 itemTypes = new ArrayList();
  }
	public DisplayPrinter()
	{
  	 itemTypes = new ArrayList();
		 tills = new ArrayList();
	}

  // Appends to the exclude groups, separated by "||"
  public void setExcludeGroup(String exclude)
  {
  	 // Null and empty both count as no groups yet, so the first call stores the value alone:
  	 // starting from null, "A" gives "A", then "B" gives "A||B".
  	 if (excludeGroup == null || excludeGroup.isEmpty())
  	 	 excludeGroup = exclude;
  	 else
  	 	 excludeGroup = excludeGroup + "||" + exclude;
  }

  /**
   * The isXml flag is not read; it only separates this signature from the name constructor, since
   * both take a single String.
   */
  public DisplayPrinter(String xml, boolean isXml)
  {
    name = Utility.getElement("DisplayName", xml);
    address = Utility.getElement("DisplayAddress", xml);
    isMonitor = Utility.getBooleanElement("IsMonitor", xml);
    isLabelPrinter = Utility.getBooleanElement("IsLabelPrinter", xml);
    excludeGroup = Utility.getElement("ExcludeGroup", xml);
    templateName = Utility.getElement("TemplateName", xml);
    pageWidth = Utility.getIntElement("PageWidth", xml);

    // Each ItemType element's text becomes one list entry in document order, and the list is
    // created only when at least one is found.
    Vector itemTypesList = Utility.getElementList("ItemType", xml);
	  int len = itemTypesList.size();
	  if (len > 0)
		{
		  itemTypes = new ArrayList();
		  for (int i = 0; i < len; i++)
			{
			  String thisItemType = (String)itemTypesList.get(i);
			  itemTypes.add(thisItemType);
			}
		}

    // Now read the till names
    Vector tillList = Utility.getElementList("TillName", xml);
	  // len is reused here for the till count.
	  len = tillList.size();
	  if (len > 0)
		{
	    tills = new ArrayList();

	    for (int i = 0; i < len; i++)
	    {
	      String thisTill = (String)tillList.get(i);
	      tills.add(thisTill);
	    }
	  }
  }

  //*****************************************************************************
	public String toXml()
	{
	  StringBuffer xml = new StringBuffer();
		
		xml.append("<DisplayPrinter>");

		xml.append("<DisplayName>" + name + "</DisplayName>");
		xml.append("<DisplayAddress>" + address + "</DisplayAddress>");
    xml.append("<IsMonitor>" + isMonitor + "</IsMonitor>");
    xml.append("<IsLabelPrinter>" + isLabelPrinter + "</IsLabelPrinter>");
    xml.append("<ExcludeGroup>" + excludeGroup + "</ExcludeGroup>");
    xml.append("<TemplateName>" + templateName + "</TemplateName>");
    xml.append("<PageWidth>" + pageWidth + "</PageWidth>");

    // Null lists are skipped, so no ItemType or TillName elements appear, and the XML constructor
    // then leaves those lists null again.
    String thisItemType;
		if (itemTypes != null)
		{
		  int len = itemTypes.size();
	    for (int i = 0; i < len; i++)
      {
        thisItemType = (String)itemTypes.get(i);
	    	xml.append("<ItemType>" + thisItemType + "</ItemType>");
      }
    }

    String thisTill;
    if (tills != null)
    {
			int len = tills.size();
		  for (int i = 0; i < len; i++)
			{
        thisTill = (String)tills.get(i);
	    	xml.append("<TillName>" + thisTill + "</TillName>");
      }
    }

    xml.append("</DisplayPrinter>");
		return xml.toString();
	}
  
  // Returns the JSON object of the object.
  public JSONObject toJson()
  {
  		JSONObject jsonObject = new JSONObject();
      try {
      	JSONArray jsonArrayItemTypes = new JSONArray();
  		  // The null check sits in the loop condition, so a null list yields an empty JSON array
  		  // rather than an exception.
  		  for(int i =0; itemTypes != null && i < itemTypes.size(); i++){
          String currentItemType = (String)itemTypes.get(i);
  		    try {
  		    	jsonArrayItemTypes.put(currentItemType);
  		    }catch(Exception e){ }
        }
  		  JSONArray jsonArrayTills = new JSONArray();
  		  for(int i =0; tills != null && i < tills.size(); i++){
  		    Object currentTill = tills.get(i);
  		    try {
  		    	jsonArrayTills.put(currentTill);
  		    }catch(Exception e){}
        }
        // Both arrays are added even when empty, so the JSON form always carries itemTypes and
        // tills keys, unlike the XML form.
        jsonObject.put("itemTypes",jsonArrayItemTypes);
  	    jsonObject.put("tills",jsonArrayTills);
        jsonObject.put("name",name);
        jsonObject.put("address",address);
        jsonObject.put("isMonitor",isMonitor);
        jsonObject.put("isLabelPrinter",isLabelPrinter);
        jsonObject.put("excludeGroup",excludeGroup);
        jsonObject.put("templateName",templateName);
        jsonObject.put("pageWidth",pageWidth);
     } catch (JSONException e) {
            // A JSONException is printed and the partly filled object is still returned.
            e.printStackTrace();
     }
     return jsonObject;
  } 
  // Creates the object from the JSONString.
	  public DisplayPrinter(JSONString jsonString)
  {
	  	 // Each scalar is extracted by the utility helpers from the full JSON text, calling
	  	 // toString once per field.
	  	 name =   Utility.getJSONString(jsonString.toString(),"name");
  		 address =   Utility.getJSONString(jsonString.toString(),"address");
  		 pageWidth =   Utility.getJSONInt(jsonString.toString(),"pageWidth");
  		 templateName =   Utility.getJSONString(jsonString.toString(),"templateName");
  		 isMonitor =   Utility.getJSONBoolean(jsonString.toString(),"isMonitor");
  		 isLabelPrinter =   Utility.getJSONBoolean(jsonString.toString(),"isLabelPrinter");
  		 excludeGroup =   Utility.getJSONString(jsonString.toString(),"excludeGroup");
  		 JSONObject json = null;
  		 JSONArray  itemTypesJsonArray = null;
  		 JSONArray  tillsJsonArray = null;
  		 try
  		 {
  			// The text is parsed a second time here only to reach the two arrays. If parsing
  			// fails, the stack trace is printed and both arrays stay null, leaving itemTypes and
  			// tills unset while the scalar fields above are kept.
  			json = new JSONObject(jsonString.toString());
  			itemTypesJsonArray = json.optJSONArray("itemTypes");
  			tillsJsonArray = json.optJSONArray("tills");
  		 } catch (JSONException e) {
  			e.printStackTrace();
  		 }
  		  // optJSONArray returns null for a missing or non-array key, so such input, like an empty
  		  // array, leaves the list unset.
  		  if(itemTypesJsonArray != null && itemTypesJsonArray.length()>0)
  		  {
  			  itemTypes =  new ArrayList<String>();
  			  for(int i=0;i<itemTypesJsonArray.length();i++)
  			  {
     			   try{
     				   // An element that getString rejects is reported and skipped, so the list
     				   // can be shorter than the array.
     				   String  thisItemType  =   itemTypesJsonArray.getString(i);
     				   itemTypes.add(thisItemType);
     			    }catch(JSONException e)
     			    { 
     			    	  e.printStackTrace();
     		        }
  			  }
  		  }
  		  if(tillsJsonArray != null && tillsJsonArray.length()>0)
  		  {
  			  tills   =  new ArrayList<String>();
     		  for(int i=0;i<tillsJsonArray.length();i++)
			  {
    			   try{
    				     String  thisTill  =   tillsJsonArray.getString(i);
    				     tills.add(thisTill);     
    			    }catch(JSONException e){ 
    			    	e.printStackTrace();
    		        }
			  }
  		   }
  		}

}
