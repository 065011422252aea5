/*
 * Holds one line of a sale as public fields that can be rebuilt from XML and written back to it.
 * The string constructor unwraps an optional LineItem element and reads most values by tag name
 * from a table built by Utility.getElements. It turns Choice and DataChange child lists into
 * ItemChoice and DataChange objects. toXml writes the same fields in a fixed tag order and hands
 * tax, choices and change records to those objects' own toXml. equals matches lines by a non-zero
 * id first, and otherwise by creation time plus item id.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Vector;

public class LineItem
{
    /**
     * A non-zero id is the first identity test in equals; zero makes equals fall back to created
     * and itemId.
     */
    public int id = 0;
    public String itemId = null;
    public String itemDescription = null;
    public String altDescription = null;
    public double quantity = 0;
    public double price = 0;
    public double originalPrice = 0;
    public double list = 0;
    public double total = 0;
    public Tax tax = new Tax();
    public String userId = null;
    /**
     * Stays null until a choice is added; toXml accepts null and then writes an empty Choices
     * element.
     */
    public Vector choices = null;
    public boolean displayOnRemote = false;
    public boolean newLine = true;
    public boolean doNotPrint = false;
    public boolean carryOut = false;
    public int sort = 1;
    public boolean noDiscount = false;
    public String changedPrice = "";
    public double cost = 0;
    public boolean taxable = true;
    public String till = "";
    public int sequence = 0;
    public String itemType = "";
    public double vatTax1 = 0;
    public double vatTax2 = 0;
    public double vatGross = 0;
    public String taxCode = "";
    public String serialNumber = "";
    public String compReason = "";
    public String discountReason = "";
    public double compAmount = 0;
    /**
     * Null when the parsed Invoiced value is zero or negative; toXml writes null back as 0, so the
     * pair round-trips.
     */
    public Timestamp invoiced = null;
    public int transaction = 0;
    /**
     * A non-zero value together with itemId identifies the line in equals when ids do not match.
     */
    public long created = 0;
    public long changed = 0;
    public String itemName = "";
    public String choiceGroup = "";
    public boolean isStock = false;
    public String glSalesAccount = "";
    public boolean serialized = false;
    public String taxType = "";
    public boolean isGroup = false;
    public String manager = "";
    public boolean isAppetizer = false;
    public String status = "";
    public boolean isGiftCard = false;
    public boolean isScale = false;
    public boolean noPartialQuantity = false;
    public int masterItem = 0;
    public boolean loyaltyRedeemable = false;
    public String changedQuantity = "";
    public boolean changedDescription = false;
    public boolean isBundle = false;
    public boolean isSalePrice = false;
    public String itemCategory = "";
    public String locationCode = "";
    public String comoRedemptionCode = "";
    public double tare = 0;
    public int flexGroupMasterItem = 0;
    public String processStatus = "";
    public long completed = 0;
    public int ticketNumber = 0;
    public boolean isChoice = false;
    public String courseName = "";
    public boolean lineFired = false;
    public int movedFrom = 0;
    
    /**
     * Stays null after the no-argument constructor but is always a non-null Vector after the XML
     * constructor; it holds DataChange objects.
     */
    public Vector lineChanges = null;

    public LineItem()
    {
    }
    
    public LineItem(String xml)
    {
        // Accepts the XML either wrapped in its LineItem element or as the bare inner content;
        // only the wrapped form is unwrapped here.
        if (xml.contains("<LineItem>"))
            xml = Utility.getElement("LineItem", xml);
        
        // Tag-to-text table that most of the reads below use, so each field costs one lookup
        // instead of a rescan of the string.
        Hashtable lineItemElements = Utility.getElements(xml);
		
        id = Utility.getIntElement("Id", lineItemElements);
        itemId = Utility.getElement("ItemId", lineItemElements);
        itemDescription = Utility.getElement("ItemDescription", lineItemElements);
        altDescription = Utility.getElement("AltDescription",lineItemElements);

        quantity = Utility.getDoubleElement("Quantity", lineItemElements);
        price = Utility.getDoubleElement("Price", lineItemElements);
        originalPrice = Utility.getDoubleElement("OriginalPrice", lineItemElements);
        changedPrice = Utility.getElement("PriceChangedBy", lineItemElements);
        
        list = Utility.getDoubleElement("List", lineItemElements);
        
        total = Utility.getDoubleElement("Total", lineItemElements);
        userId = Utility.getElement("User", lineItemElements);
        
        String taxXml = Utility.getElement("Tax", lineItemElements);
        // Tax parses its own fragment, so the tax layout is defined by that class, not here.
        tax = new Tax(taxXml);
        doNotPrint = Utility.getBooleanElement("DoNotPrint", lineItemElements);
        displayOnRemote = Utility.getBooleanElement("DisplayOnRemote", lineItemElements);
        compReason = Utility.getElement("CompReason", lineItemElements);
        compAmount = Utility.getDoubleElement("CompAmount", lineItemElements);
        discountReason = Utility.getElement("DiscountReason", lineItemElements);
        sort = Utility.getIntElement("Sort", lineItemElements);
        String choicesXml = Utility.getElement( "Choices", lineItemElements );
        String newLineText = Utility.getElement("NewLine", lineItemElements);
        // Only the text TRUE in any letter case gives true; FALSE or any other value gives false.
        newLine = newLineText.compareToIgnoreCase("TRUE") == 0;
        // The Choice list is taken from the inner Choices text, not the whole line, so choices
        // nested in other elements are not picked up.
        Vector choicesList = Utility.getElementList("Choice", choicesXml);
        int choicesLen = choicesList.size();
        // choices stays null when no Choice element exists, the same state as a new line with no
        // choices.
        if (choicesLen > 0) {
            choices = new Vector();
            for (int c = 0; c < choicesLen; c++)
        	{
        	    String thisChoiceXml = (String)choicesList.get(c);
        	    ItemChoice thisChoice = new ItemChoice(thisChoiceXml);
        	    choices.add(thisChoice);
            }
        }

        itemType = Utility.getElement("ItemType", lineItemElements);
        itemCategory = Utility.getElement("ItemCategory", lineItemElements);
        taxable = Utility.getBooleanElement("LineItemTaxable", lineItemElements);
        vatTax1 = Utility.getDoubleElement("VatTax1", lineItemElements);
        vatTax2 = Utility.getDoubleElement("VatTax2", lineItemElements);
        vatGross = Utility.getDoubleElement("VatGross", lineItemElements);
        taxCode = Utility.getElement("TaxCode", lineItemElements);
        carryOut = Utility.getBooleanElement("CarryOut", lineItemElements);
        
        long invoiceLong = Utility.getLongElement("Invoiced", lineItemElements);
        // Zero is the value toXml writes for a missing timestamp, so anything not positive maps
        // back to null.
        if (invoiceLong > 0)
            invoiced = new Timestamp(invoiceLong);
        else
            invoiced = null;
        noDiscount = Utility.getBooleanElement("NoDiscount",lineItemElements);
        manager = Utility.getElement("Manager", lineItemElements);
        isAppetizer = Utility.getBooleanElement("IsAppetizer", lineItemElements);
        status = Utility.getElement("LineStatus", lineItemElements);
        created = Utility.getLongElement( "Created", lineItemElements);
        changed = Utility.getLongElement( "Changed", lineItemElements);
        
        isGiftCard = Utility.getBooleanElement("IsGiftCard", lineItemElements);
        isScale = Utility.getBooleanElement("IsScale", lineItemElements);
        masterItem = Utility.getIntElement("MasterItem", lineItemElements);
        loyaltyRedeemable = Utility.getBooleanElement("LoyaltyRedeemable", lineItemElements);
        serialNumber = Utility.getElement("SerialNumber", lineItemElements);
        changedQuantity = Utility.getElement("QuantityChangedBy", lineItemElements);
        noPartialQuantity = Utility.getBooleanElement("NoPartialQuantity", lineItemElements);
        changedDescription = Utility.getBooleanElement("ChangedDescription", lineItemElements);
        isBundle = Utility.getBooleanElement("IsBundle", lineItemElements);
        isSalePrice = Utility.getBooleanElement("IsSalePrice", lineItemElements);
        
        // Read from the raw XML text rather than from the element table, unlike the neighbouring
        // fields.
        comoRedemptionCode = Utility.getElement("ComoRedemptionCode", xml);
        flexGroupMasterItem = Utility.getIntElement("FlexGroupMasterItem", lineItemElements);
        tare = Utility.getDoubleElement("Tare", lineItemElements);
        
        processStatus = Utility.getElement("ProcessStatus", lineItemElements);
        isChoice = Utility.getBooleanElement("IsChoice", lineItemElements);
        
        courseName = Utility.getElement("CourseName", lineItemElements);
        lineFired = Utility.getBooleanElement("LineFired", lineItemElements);
        movedFrom = Utility.getIntElement("MovedFrom", lineItemElements);
        
        // Data change records.
		lineChanges = new Vector();
		// Like ComoRedemptionCode, the LineChanges block is found by searching the raw text; each
		// DataChange inside becomes one record.
		String lineChangesXml = Utility.getElement("LineChanges", xml);
		Vector lineChangesListXml = Utility.getElementList("DataChange", lineChangesXml);
		int len = lineChangesListXml.size();
		for (int i = 0; i < len; i++) {
			String thisLineChangeXml = (String)lineChangesListXml.get(i);
			DataChange thisLineChange = new DataChange(thisLineChangeXml);
			 this.lineChanges.add(thisLineChange);
		}
    }
    
    /**
     * Creates the vector on first use, so a line built without choices can still gain them.
     */
    public void addChoice(Choice choice)
    {
        if (choices == null)
            choices = new Vector();
        choices.add(choice);
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // Lines of a subclass never equal a LineItem, because the classes must match exactly.
        if (obj == null || obj.getClass() != this.getClass())
            return false;
        boolean result = false;
        // First rule: both ids are equal and non-zero. A line that was never given an id (id 0)
        // cannot match on id alone.
        if (id != 0 && id == ((LineItem) obj).id)
            result = true;
        // Second rule, used only when the id rule fails: equal non-zero created values plus a
        // case-insensitive itemId match. Example: both ids 0, both created 5000, itemIds "ab" and
        // "AB" gives true; created 5000 against 5001 gives false.
        if (!result && created != 0 && created == ((LineItem)obj).created)
            result = itemId.equalsIgnoreCase(((LineItem)obj).itemId);
        return result;
    }
    
    public String toXml()
    {
        // Choices are concatenated into one string first, then placed after DiscountReason in the
        // output.
        String choicesXml = "<Choices>";
        if (choices != null)
        {
            int choicesLen = choices.size();
            for (int c=0; c<choicesLen; c++)
        	{
        	    ItemChoice choice = (ItemChoice)choices.get(c);
        	    choicesXml += choice.toXml();
            }
        }
	    choicesXml += "</Choices>";
	    StringBuilder lineChangesXml = new StringBuilder();
	    if (this.lineChanges != null) {
		    int len = lineChanges.size();
			for (int i = 0; i < len; i++) {
				DataChange thisLineChange = (DataChange)this.lineChanges.get(i);
		  		lineChangesXml.append(thisLineChange.toXml());
			}
	    }
	    // DisplayOnRemote and NewLine are written as upper-case TRUE/FALSE. Other booleans use
	    // Java's lower-case true/false through string concatenation.
	    String display = "FALSE";
	    if (displayOnRemote)
	        display =  "TRUE";
	    String newLineText = "FALSE";
	    if (newLine)
	        newLineText = "TRUE";

        // At least two and at most four decimals. For example, 2.5 gives "2.50", 1.23456 gives
        // "1.2346" and -3 gives "-3.00". Only quantity, original price, price, list and total use
        // it; the other doubles are written with Double's default text.
        DecimalFormat decimal = new DecimalFormat( "####0.00##;-####0.00##" );
	    
        StringBuffer xml = new StringBuffer();
        xml.append("<LineItem>");
        xml.append("<Id>" + id + "</Id>");
        xml.append("<ItemId>" + itemId + "</ItemId>");
        xml.append("<ItemDescription>" + itemDescription +
		       "</ItemDescription>");
        xml.append("<AltDescription>" + altDescription + "</AltDescription>");
        xml.append("<Quantity>" + decimal.format(quantity) + "</Quantity>");
        xml.append("<OriginalPrice>" + decimal.format(originalPrice) + "</OriginalPrice>");
        xml.append("<PriceChangedBy>" + changedPrice + "</PriceChangedBy>");
        xml.append("<Price>" + decimal.format(price) + "</Price>");
        xml.append("<List>" + decimal.format(list) + "</List>");
        xml.append("<Total>" + decimal.format(total) + "</Total>");
        xml.append("<User>" + userId + "</User>");
        // Tax writes its own markup, so its tag position here must match what the constructor
        // reads through the Tax element.
        xml.append(tax.toXml());
        xml.append("<DisplayOnRemote>" + display + "</DisplayOnRemote>");
        xml.append("<DoNotPrint>" + doNotPrint + "</DoNotPrint>");
        xml.append("<NewLine>" + newLineText + "</NewLine>");
        xml.append("<CompReason>" + compReason + "</CompReason>");
        xml.append("<CompAmount>" + compAmount + "</CompAmount>");
        xml.append("<DiscountReason>" + discountReason + "</DiscountReason>");
        xml.append(choicesXml);
        xml.append("<ItemType>" + itemType + "</ItemType>");
        xml.append("<ItemCategory>" + itemCategory + "</ItemCategory>");
        xml.append("<LineItemTaxable>" + taxable + "</LineItemTaxable>");
        xml.append("<VatTax1>" + vatTax1 + "</VatTax1>");
        xml.append("<VatTax2>" + vatTax2 + "</VatTax2>");
        xml.append("<VatGross>" + vatGross + "</VatGross>");
        xml.append("<TaxCode>" + taxCode + "</TaxCode>");
        xml.append("<CarryOut>" + carryOut + "</CarryOut>");
        xml.append("<Sort>" + sort + "</Sort>");

        // A null timestamp is written as 0, which the constructor reads back as null.
        xml.append("<Invoiced>" + (invoiced == null ? 0 : invoiced.getTime()) + "</Invoiced>");
        xml.append("<NoDiscount>" + Boolean.toString(noDiscount) + "</NoDiscount>");
        xml.append("<Manager>" + manager + "</Manager>");
        xml.append("<IsAppetizer>" + isAppetizer + "</IsAppetizer>");
        xml.append("<LineStatus>" + status + "</LineStatus>");

        xml.append("<Created>" + created + "</Created>");
        xml.append("<Changed>" + changed + "</Changed>");
        xml.append("<IsGiftCard>" + isGiftCard + "</IsGiftCard>");
        xml.append("<IsScale>" + isScale + "</IsScale>");
        xml.append("<MasterItem>" + masterItem + "</MasterItem>");
        xml.append("<LoyaltyRedeemable>" + loyaltyRedeemable + "</LoyaltyRedeemable>");
        xml.append("<SerialNumber>" + serialNumber + "</SerialNumber>");
        xml.append("<QuantityChangedBy>" + changedQuantity + "</QuantityChangedBy>");
        xml.append("<NoPartialQuantity>" + noPartialQuantity + "</NoPartialQuantity>");
        xml.append("<ChangedDescription>" + changedDescription + "</ChangedDescription>");
        xml.append("<IsBundle>" + isBundle + "</IsBundle>");
        xml.append("<IsSalePrice>" + isSalePrice + "</IsSalePrice>");

        xml.append("<ComoRedemptionCode>" + comoRedemptionCode + "</ComoRedemptionCode>");
        xml.append("<FlexGroupMasterItem>" + flexGroupMasterItem + "</FlexGroupMasterItem>");
        xml.append("<Tare>" + tare + "</Tare>");
        
        // The CR LF after ProcessStatus adds whitespace between elements but does not change any
        // value.
        xml.append("<ProcessStatus>" + processStatus + "</ProcessStatus>\r\n");
        xml.append("<IsChoice>" + isChoice + "</IsChoice>");
        
        xml.append("<CourseName>" + courseName + "</CourseName>");
        xml.append("<LineFired>" + lineFired + "</LineFired>");
        xml.append("<MovedFrom>" + movedFrom + "</MovedFrom>");
        
        // The record text is built by the StringBuilder above and may be empty, which still gives
        // an empty LineChanges element.
        xml.append("<LineChanges>" + lineChangesXml + "</LineChanges>");
        
        // A trailing CR LF ends each line item, so several items joined together stay one per text
        // line.
        xml.append("</LineItem>\r\n");
        
        return xml.toString();
    }
}
