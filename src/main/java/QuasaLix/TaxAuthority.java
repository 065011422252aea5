/*
 * Holds one taxing authority's id, name, rate and computed tax amount, and converts it to XML and
 * JSON. XML carries the id, name, amount, rate and GL account; taxableSubTotal appears only in the
 * JSON form, so it comes back as 0 after an XML round trip.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class TaxAuthority
{
	public String id = "";
	public String name = "";
	public double rate = 0;
	public double tax = 0;
	public String glAccount = "";	
	public double taxableSubTotal = 0d;

	public TaxAuthority( String xid, String xname, double xrate )
	{
		id = xid;
		name = xname;
		rate = xrate;
		tax = 0;
	}

	public TaxAuthority( String xid, String xname, double xrate, String xGlAccount )
			{
		id = xid;
		name = xname;
		rate = xrate;
		tax = 0;
			glAccount = xGlAccount;
			}

	public TaxAuthority( String xml )
	{
		id = Utility.getElement( "Id", xml );
		name = Utility.getElement( "Name", xml );
		tax = Utility.getDoubleElement( "TaxAmount", xml );
		rate = Utility.getDoubleElement( "Rate", xml );
		glAccount = Utility.getElement( "GlAccount", xml );
	}

	public String toXml()
	{
		StringBuffer xml = new StringBuffer();
		DecimalFormat decimal = new DecimalFormat( "####0.00##;-####0.00##" );
		// toXml changes the object itself: a null or empty name is replaced by the id before
		// writing and stays replaced afterwards.
		if ( name == null || name.isEmpty() )
		{
			name = id;
		}
		xml.append( "\n<TaxAuthority>" );
		xml.append( "<Id>" + id + "</Id>" );
		xml.append( "<Name>" + name + "</Name>" );
		xml.append( "<TaxAmount>" + decimal.format( tax ) + "</TaxAmount>" );
		xml.append( "<Rate>" + decimal.format( rate ) + "</Rate>" );
		xml.append( "<GlAccount>" + glAccount + "</GlAccount>" );
		xml.append( "</TaxAuthority>" );
		return xml.toString();
	}

	@Override
	public String toString()
	{
		return "" + id + ", name=" + name + ", rate=" + rate + ", tax=" + tax;
	}

	/**
	 * Equal when the ids match ignoring case and the rates are exactly the same double, e.g. id st
	 * at 0.06 equals ST at 0.06 whatever their names or tax amounts.
	 */
	public boolean equals( Object obj )
	{
		boolean result = false;
		if ( obj != null && obj.getClass() == this.getClass() )
		{
			result = ( id.equalsIgnoreCase( ( (TaxAuthority) obj ).id )
					&& this.rate == ( (TaxAuthority) obj ).rate );
			return result;
		}
		return result;
	}

	public JSONObject toJson ()
	{
		JSONObject jsonObject = new JSONObject();
		// A JSONException ends the puts early, and the partly filled object is still returned.
		try
		{
			jsonObject.put( "id", id );
			jsonObject.put( "name", name );
				jsonObject.put( "rate", rate );
			jsonObject.put( "tax", tax );
			jsonObject.put( "glAccount", glAccount );
			jsonObject.put( "taxableSubTotal", taxableSubTotal );
		}
		catch ( JSONException e )
		{
		}

		return jsonObject;
	}
}
