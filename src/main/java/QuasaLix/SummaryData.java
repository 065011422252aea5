/*
 * Holds one summary line (code, name, description, quantity and total) in three forms. The string
 * constructor reads it from XML, toXml writes a Summary element with the same tag names, and
 * toJson builds an org.json object with lowercase keys.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class SummaryData
{
	public String code = "";
	public String name = "";
	public String description = "";
	public double quantity = 0;
	public double total = 0;
	public SummaryData()
	{
	}

	/**
	 * Quantity and total are read as doubles, so toXml writes them in Java's double form: a
	 * quantity of 2 becomes 2.0.
	 */
	public SummaryData( String xml)
	{
		code = Utility.getElement( "Code", xml );
		name  = Utility.getElement( "Name", xml );
		description  = Utility.getElement( "Description", xml );
		quantity = Utility.getDoubleElement( "Quantity", xml );
		total = Utility.getDoubleElement( "Total", xml );
	}

	public String toXml()
	{
		StringBuilder xml = new StringBuilder();
		xml.append( "<Summary>" );
			xml.append( "<Code>" + code +"</Code>" );
			xml.append( "<Name>" + name +"</Name>" );
			xml.append( "<Description>" + description +"</Description>" );
			xml.append( "<Quantity>" + quantity +"</Quantity>" );
			xml.append( "<Total>" + total +"</Total>" );
		xml.append( "</Summary>" );
		return xml.toString();
	}

	public JSONObject toJson ()
	{
		JSONObject jsonObject = new JSONObject();
		// Any JSONException is caught and ignored, and the object is returned with whatever keys
		// were added before it.
		try
		{
			jsonObject.put( "code", code );
			jsonObject.put( "name", name );
			jsonObject.put( "description", description );
			jsonObject.put( "quantity", quantity );
			jsonObject.put( "total", total );

		} catch ( JSONException e )
		{

		}

		return jsonObject;
	}

}
