/*
 * Describes an action offered after the main part of a sale: a code and type, whether it is an
 * item, whether to ask first, and a list of Item objects. The XML constructor builds each Item
 * from a FollowonItem element, and toXml writes each item through Item.toFollowOnXml. toJson nests
 * the fields under a follow_ons key.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

//=============================================================================
/**
 * A FollowOn is used to direct cashiers (or possibly servers) into doing some action after the main part of the
 * transaction is rung up. It holds the follow on code, type and the items it offers.
 */
public class FollowOn
{
  public String code;
  public String type;
  public boolean isItem;
  public boolean ask;
  public ArrayList items;
  /**
   * quantity, description and itemCode are set only by the seven-argument constructor, and neither
   * toXml nor toJson writes them.
   */
  public int quantity = 0;
  public String description = "";
  public String itemCode = "";

  public FollowOn()
  {
      code = "";
      type = "";
      isItem = true;
      ask = false;   // if true just ask the cashier if the followon should occur
      // items stays null unless the XML constructor finds at least one FollowonItem; with a null
      // list, toXml writes no item elements.
      items = null;
  }

  public FollowOn(String code, String type, boolean isItem, boolean ask, String itemCode, String description, int quantity)
  {
      // items is left null by this constructor.
      this.code = code;
      this.type = type;
      this.isItem = isItem;
      this.ask = ask;
      this.itemCode = itemCode;
      this.description = description;
      this.quantity = quantity;
  }
 

  //**************************************************************************
  public String toXml()
  {
    StringBuffer xml = new StringBuffer();

    xml.append("<FollowOn>");
    xml.append("<Code>" + code + "</Code>");
    xml.append("<Type>" + type + "</Type>");
    xml.append("<IsItem>" + isItem + "</IsItem>");
    xml.append("<Ask>" + ask + "</Ask>");
		if (items != null)
		{
	    int len = items.size();
	    for (int i = 0; i < len; i++)
	    {
	      Item thisItem = (Item)items.get(i);
	      xml.append(thisItem.toFollowOnXml());
	    }
		}

    xml.append("</FollowOn>");

    return xml.toString();
  }

  //**************************************************************************
	public FollowOn(String followOnXml)
	{
	  code = Utility.getElement("Code", followOnXml);
	  type = Utility.getElement("Type", followOnXml);
	  isItem = Utility.getBooleanElement("IsItem", followOnXml);
	  ask = Utility.getBooleanElement("Ask", followOnXml);
		// Each FollowonItem element's text is handed to the Item constructor in document order.
		Vector itemsList = Utility.getElementList("FollowonItem", followOnXml);
		int len = itemsList.size();
		if (len > 0)
		{
			this.items = new ArrayList();
			for (int i = 0; i < len; i++)
			{
				String itemXml = (String)itemsList.get(i);
				Item thisItem = new Item(itemXml);
				this.items.add(thisItem);
			}
		}
	}
	
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		JSONObject followOn = new JSONObject();
		try {
			followOn.put("code",code);
			followOn.put("type",type);
			followOn.put("isItem",isItem);
			followOn.put("ask",ask);
			// items is the raw ArrayList of Item objects, or null, passed to put as it is. The
			// outer object holds these fields under follow_ons rather than at its top level.
			followOn.put("items",items);
			jsonObject.put("follow_ons", followOn );
        } catch (JSONException e) {        }
     return jsonObject;
   }
}
