/*
 * Holds one tax line: a till, a sequence number, a tax authority, its amount, a glAccountNumber
 * and the authority's description. The no-argument constructor sets empty or zero defaults. The
 * XML constructor reads fields by tag through Utility, and toXml writes them back under the same
 * tags. glAccountNumber is never read from or written to XML, so an object rebuilt from XML always
 * has it empty.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class Taxes {
	
    public String till;
    public int sequence;
    public String authority;
    public double amount;
    public String glAccountNumber;
    public String authorityDescription;
    
    //----------------------------------------------------------------------------------------------
    // Constructor
    public Taxes() {
        this.till                 = "";
        this.sequence             = 0;
        this.authority            = "";
        this.amount               = 0.0;
        this.glAccountNumber      = "";
        this.authorityDescription = "";
    }//----------------------------------------------------------------------------------------------
    
    
    //----------------------------------------------------------------------------------------------
    // Constructor
    public Taxes(String xml) {
        // Set to empty here because the XML carries no tag for it.
        this.glAccountNumber      = "";
        this.till                 = Utility.getElement("Till", xml);
        // Sequence and Amount are parsed into int and double by the Utility helpers instead of
        // being kept as text.
        this.sequence             = Utility.getIntElement("Sequence", xml);
        this.authority            = Utility.getElement("Authority", xml);
        this.amount               = Utility.getDoubleElement("Amount", xml);
        this.authorityDescription = Utility.getElement("AuthorityDescription", xml);
    }//----------------------------------------------------------------------------------------------

    //-----------------------------------------------------------------------------------------------
    public String toXml() {
        StringBuffer xml = new StringBuffer();
        xml.append("<Taxes>");
        xml.append("<Till>"                 + this.till + "</Till>");
        xml.append("<Sequence>"             + this.sequence + "</Sequence>");
        xml.append("<Authority>"            + this.authority + "</Authority>");
        // The amount is written through Java's double-to-string conversion, so 12.5 becomes 12.5,
        // zero becomes 0.0, and 10000000 becomes 1.0E7.
        xml.append("<Amount>"               + this.amount + "</Amount>");
        xml.append("<AuthorityDescription>" + this.authorityDescription + "</AuthorityDescription>");
        xml.append("</Taxes>");
        return(xml.toString());
    }//----------------------------------------------------------------------------------------------
    
}
