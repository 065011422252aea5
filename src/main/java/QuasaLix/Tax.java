/*
 * Records whether a line is taxable and which tax authorities apply, reading them from and writing
 * them to a Tax XML element.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.util.Vector;

public class Tax
{
	public boolean taxable = true;
	public Vector taxAuthorities = null;
	
	public Tax()
	{
	}
	public Tax( String xml )
	{
		String taxableText = Utility.getElement( "Taxable", xml );
		// Only the text True in any letter case counts as taxable, so the TRUE written by toXml
		// reads back as true.
		taxable = ( taxableText.compareToIgnoreCase( "True" )  == 0 );
		Vector taxes = Utility.getElementList( "TaxAuthority", xml );
		int len = taxes.size();
		// With no TaxAuthority elements the list stays null, and toXml then writes no authorities.
		if( len > 0)
			taxAuthorities = new Vector();
		for( int i=0;i < len; i++)
		{
			String thisAuthorityText = (String)taxes.get(i);
			TaxAuthority thisTax = new TaxAuthority(  thisAuthorityText );
			taxAuthorities.add( thisTax);
		}
	}
	
	public String toXml()
	{
		String taxText = "FALSE";
		if( taxable )
			taxText = "TRUE";
		String xml ="<Tax><Taxable>"+taxText+"</Taxable>";
		if( taxAuthorities != null )
		{
			int len = taxAuthorities.size();
			for( int i=0;i<len;i++)
			{
				TaxAuthority thisTax = (TaxAuthority)taxAuthorities.get(i);
				xml +=  thisTax.toXml();
			}
		}
		xml += "</Tax>";
		return xml;
	}


}
