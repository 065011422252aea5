/*
 * Describes a table placed in a room, with a grid position and a turn value, and converts it to
 * XML, to JSON and back. The XML form has no id, so a Table built from XML keeps id 0, while the
 * JSON form carries id and uses the keys X and Y in capitals.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class Table
{
	public int id = 0;
	public String name = "";
	public String room = "";
	public String type = "";
	/**
	 * These defaults of 1,1 hold only for the first two constructors; the XML and JSON
	 * constructors overwrite x and y with whatever the parsed value is.
	 */
	public int x = 1;
	public int y = 1;
	public int turn = 0;
	
	public boolean updated = false;
	public Table()
	{
	}
	public Table( String name, String type )
	{
		this.name = name;
		this.type = type;
	}

	public Table( String xml )
	{
		name = Utility.getElement( "Name", xml );
		room = Utility.getElement( "RoomName", xml );
		type = Utility.getElement( "Type", xml );
		x = Utility.getIntElement( "X", xml );
		y = Utility.getIntElement( "Y", xml );
		turn = Utility.getIntElement( "Turn", xml );
	}

	public String toXml()
	{
		StringBuffer xml = new StringBuffer();
		xml.append( "<Table>" );
		xml.append( "<Name>" + name + "</Name>" );
		xml.append( "<RoomName>" + room + "</RoomName>" );
		xml.append( "<Type>" + type + "</Type>" );
		xml.append( "<X>" + x + "</X>" );
		xml.append( "<Y>" + y + "</Y>" );
		xml.append( "<Turn>" + turn + "</Turn>" );
		xml.append( "</Table>" );
		return xml.toString();
	}
	
	/**
	 * Two tables match on name and type only, so the same table at another position, room or turn
	 * is still equal; an instance of a subclass never matches because the classes must be
	 * identical.
	 */
	public boolean equals( Object obj )
	{
		boolean result = false;
		if ( obj != null && obj.getClass() == this.getClass() )
		{
			result = ( name.equals( ( (Table) obj ).name ) && ( type.equals( ( (Table) obj ).type ) ) );
			return result;
		}
		return result;
	}

	public JSONObject toJson ()
	{
		JSONObject tableJsonObject = new JSONObject();
		// A JSONException stops the remaining puts, and the object is returned with whatever keys
		// were added before it.
		try
		{
			tableJsonObject.put( "id", id );
			tableJsonObject.put( "name", name );
			tableJsonObject.put( "room", room );
			tableJsonObject.put( "type", type );
			tableJsonObject.put( "X", x );
			tableJsonObject.put( "Y", y );
			tableJsonObject.put( "turn", turn );

		} catch ( JSONException e )
		{
		}
		return tableJsonObject;
	}

	public Table( JSONString jsonString )
	{
		id = Utility.getJSONInt( jsonString.toString(), "id" );
		name = Utility.getJSONString( jsonString.toString(), "name" );
		room = Utility.getJSONString( jsonString.toString(), "room" );
		type = Utility.getJSONString( jsonString.toString(), "type" );
		x = Utility.getJSONInt( jsonString.toString(), "X" );
		y = Utility.getJSONInt( jsonString.toString(), "Y" );
		turn = Utility.getJSONInt( jsonString.toString(), "turn" );
	}

}
