/*
 * Holds the state of one order (identity, line items, tax authorities, tenders, change records,
 * totals, discount, pre-authorization and delivery details) and converts it to and from flat XML
 * text. The XML constructor pulls each field out by element name through Utility. It builds
 * LineItem, TaxAuthority, Tender and DataChange objects from their child elements and derives
 * nextLineNumber from how many children it found. toXml walks the same collections to nest their
 * XML, recomputes total before writing it, and emits elements under the names the constructor
 * reads back. All fields are public, so any code holding an Order can change them between calls.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

public class Order
{
    public String orderId = "";
    public int orderNumber = 0;
    public int receiptNumber = 0;
    public Timestamp created = null;
    public Timestamp dateInvoiced = null;
    /**
     * Holds LineItem objects; null after the no-arg constructor and an empty Vector after the
     * other constructor.
     */
    public Vector lineItems = null;
    /**
     * Next number handed out by getNextLineNumber; the XML constructor sets it from child counts
     * rather than keeping the stored element's value.
     */
    public int nextLineNumber = 1;
    public String user = null;
    public String table = "";
    public boolean displayOnRemote = false;
    public boolean carryOut = false;
    /**
     * Overwritten by toXml as subTotal + totalTax + autoGratuityAmount + preTipAmount, so a value
     * assigned directly is replaced on serialization.
     */
    public double total = 0.00;
    /**
     * Written to XML as TenderTotal; the XML constructor does not read that element, so this stays
     * 0.00 after parsing.
     */
    public double tenderedTotal = 0.00;
    public double totalTax = 0.00;
    public double subTotal = 0.00;
    public double taxableSubTotal = 0.00;
    /**
     * Holds TaxAuthority objects, in the order they appear in the XML.
     */
    public Vector taxAuthorities = null;
    /**
     * Holds Tender objects, in the order they appear in the XML.
     */
    public Vector tenderings = null;
    public int guestCount = 0;
    public byte[] swipe = null;
    public int originalInvoiceNumber = 0;
    public String shift = "";
    public boolean autoGratuity = false;
    public double autoGratuityAmount = 0.00;
    public Customer customer = null;
    public String discountItem = "";
    public double discountAmount = 0.00;
    /**
     * Serialized with three decimals; for example 12.5 is written as "12.500".
     */
    public double discountPercent = 0.00;
    public boolean orderFired = false;
    public boolean checkPrinted = false;
    public double snapTaxable = 0.00;
    public double snapNontaxable = 0.00;
    public double snapTendered = 0.00;
    public int priceLevel = 0;
    public String openBy = "";
    public String preAuthId = "";
    public String preAuthCode = "";
    public String preAuthNumber = "";
    public String preAuthExp = "";
    public String preAuthApproval = "";
    public String preAuthHolder = "";
    public double preAuthAmount = 0.00;
    public String preAuthRecordNumber = "";
    public String taxCode = "";
    public String comoConfirmationCode = "";
    public String driver = "";
    public boolean delivery = false;
    public double preTipAmount = 0.00;
    public String requested = "";
    public String location = "";
    public int znum = 0;
    public boolean reprintRemoteTicket = false;
    public String status = "";
    public String processStatus = "";
    public String currentCourse = "";
    /**
     * Holds DataChange objects; only the XML constructor creates this Vector, so it is null after
     * the other two constructors, which toXml tolerates.
     */
    public Vector orderChanges = null;
    public String orderType = "";

    /**
     * Leaves every collection and created null; toXml checks each of these before use.
     */
    public Order()
    {

    }

    // When isXml is false, the text is taken as the order id of a new order.
    public Order(String xml, boolean isXml)
    {
        // The three collections are created before the branch so both the parsed and the new-order
        // forms start with empty, non-null lists.
        lineItems = new Vector();
        taxAuthorities = new Vector();
        tenderings = new Vector();
        
        if (isXml == true)
        {
            orderId = Utility.getElement("OrderId", xml);
            user = Utility.getElement("User", xml);
            shift = Utility.getElement("Shift", xml);
            table = Utility.getElement("Table", xml);
            created = new Timestamp(Utility.getLongElement("Created", xml));
            long invoiceDate = Utility.getLongElement("DateInvoiced", xml);
            // DateInvoiced is written by toXml only when set, so an absent or non-positive value
            // keeps dateInvoiced null and the round trip stays consistent.
            if (invoiceDate > 0)
                dateInvoiced = new Timestamp(invoiceDate);
            orderNumber = Utility.getIntElement("OrderNumber", xml);
            receiptNumber = Utility.getIntElement("ReceiptNumber", xml);
            originalInvoiceNumber = Utility.getIntElement("OriginalInvoiceNumber", xml);
            // The value read here is replaced further down once the child lists have been counted.
            nextLineNumber = Utility.getIntElement("NextLineNumber", xml);
            displayOnRemote = Utility.getBooleanElement("DisplayOnRemote", xml);
            carryOut = Utility.getBooleanElement("CarryOut", xml);
            
            String linesXml = Utility.getElement("LineItems", xml);
            // Each LineItem element found inside LineItems becomes one LineItem object, added in
            // document order.
            Vector linesListXml = Utility.getElementList("LineItem", linesXml);
            int len = linesListXml.size();
            for (int i=0; i<len; i++)
            {
                String thisLineXml = (String)linesListXml.get(i);
                LineItem thisLineItem = new LineItem(thisLineXml);
                lineItems.add(thisLineItem);
            }
            // nextLineNumber is rebuilt as line items + tax authorities + tenders + 1; for example
            // 3 lines, 1 authority and 2 tenders give 3 + 1 + 2 + 1 = 7, so the first
            // getNextLineNumber call returns 7.
            nextLineNumber = len;
            
            String taxAuthoritiesXml = Utility.getElement("TaxAuthorities", xml);
            Vector taxAuthoritiesListXml = Utility.getElementList("TaxAuthority", taxAuthoritiesXml);
            len = taxAuthoritiesListXml.size();
            for (int i=0; i<len; i++)
            {
                String thisTaxAuthorityXml = (String)taxAuthoritiesListXml.get(i);
                TaxAuthority thisTaxAuthority = new TaxAuthority(thisTaxAuthorityXml);
                taxAuthorities.add(thisTaxAuthority);
            }
            nextLineNumber += len;
            
            String tenderXml = Utility.getElement("Tendering", xml);
            Vector tenderListXml = Utility.getElementList("Tender", tenderXml);
            len = tenderListXml.size();
            for (int i=0; i<len; i++)
            {
                String thisTenderXml = (String)tenderListXml.get(i);
                Tender thisTender = new Tender(thisTenderXml);
                tenderings.add(thisTender);
            }
            nextLineNumber += len;
            // The final increment makes the next number one past the combined child count.
            nextLineNumber++;

            subTotal = Utility.getDoubleElement("SubTotal", xml);
            taxableSubTotal = Utility.getDoubleElement("TaxableSubTotal", xml);

            totalTax = Utility.getDoubleElement("TotalTax", xml);
            total = Utility.getDoubleElement("OrderTotal", xml);
            snapTaxable = Utility.getDoubleElement("SnapTaxable", xml);
            snapNontaxable = Utility.getDoubleElement("SnapNontaxable", xml);
            snapTendered = Utility.getDoubleElement("SnapTendered", xml);
            
            guestCount = Utility.getIntElement("GuestCount", xml);
            autoGratuity = Utility.getBooleanElement("AutoGratuity", xml);
            autoGratuityAmount = Utility.getDoubleElement("AutoGratuityAmount", xml);

            String customerXml = Utility.getElement("OrderCustomer", xml);
            // A Customer is built only when OrderCustomer yields non-empty text; otherwise
            // customer stays null and toXml omits the element.
            if (customerXml != null && customerXml.length() > 0)
                customer = new Customer(customerXml);
            
            discountItem = Utility.getElement("DiscountItem", xml);
            discountAmount = Utility.getDoubleElement("DiscountAmount", xml);
            discountPercent = Utility.getDoubleElement("DiscountPercent", xml);
            orderFired = Utility.getBooleanElement("OrderFired", xml);
            checkPrinted = Utility.getBooleanElement("CheckPrinted", xml);
            priceLevel = Utility.getIntElement("OrderPriceLevel", xml);
            openBy = Utility.getElement("OpenBy", xml);
            preAuthId = Utility.getElement("PreAuthId", xml);
            preAuthCode = Utility.getElement("PreAuthCode", xml);
            preAuthNumber = Utility.getElement("PreAuthNumber", xml);
            preAuthExp = Utility.getElement("PreAuthExp", xml);
            preAuthApproval = Utility.getElement("PreAuthApproval", xml);
            preAuthHolder = Utility.getElement("PreAuthHolder", xml);
            preAuthAmount = Utility.getDoubleElement("PreAuthAmount", xml);
            preAuthRecordNumber = Utility.getElement("PreAuthRecordNumber", xml);
            taxCode = Utility.getElement("POSTaxCode", xml);
            comoConfirmationCode = Utility.getElement("ComoConfirmationCode", xml);
            driver = Utility.getElement("Driver", xml);            
            delivery = Utility.getBooleanElement("Delivery", xml);
            preTipAmount = Utility.getDoubleElement("PreTipAmount", xml);
            requested = Utility.getElement("Requested", xml);
            znum = Utility.getIntElement("Znum", xml);
            location = Utility.getElement("Location", xml);   
            status = Utility.getElement("OrderStatus", xml);   
            processStatus = Utility.getElement("OrderProcessStatus", xml);
            currentCourse = Utility.getElement("CurrentCourse", xml);
            // Created only on this path, so orders from the text or no-arg constructors carry a
            // null orderChanges.
            orderChanges = new Vector();
            String orderChangesXml = Utility.getElement("OrderChanges", xml);
            Vector orderChangesListXml = Utility.getElementList("DataChange", orderChangesXml);
            int changesLen = orderChangesListXml.size();
            for (int i=0; i<changesLen; i++)
            {
                String thisOrderChangeXml = (String)orderChangesListXml.get(i);
                DataChange thisOrderChange = new DataChange(thisOrderChangeXml);
                orderChanges.add(thisOrderChange);
            }
            orderType = Utility.getElement("OrderType", xml);
        }
        else
        {
            // Non-XML path: the argument becomes the id and created is stamped with the current
            // time; every other scalar keeps its declared default.
            orderId = xml;
            created = new Timestamp(new Date().getTime());    
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final Order other = (Order) obj;
        // Orders match when their ids are equal ignoring case and either this order's number is 0
        // or both numbers agree; for example id "A1" with number 0 equals "a1" with number 42,
        // while "a1" with 42 does not equal "A1" with 0, because only the receiver's zero acts as
        // a wildcard.
        if (orderId.compareToIgnoreCase(other.orderId) == 0 && (orderNumber == 0 || orderNumber == other.orderNumber))
            return true;
        else
            return false;
    }

    /**
     * Returns the same constant for every order, which stays consistent with the loose equals
     * above; hash-based collections then fall back on equals for every comparison.
     */
    @Override
    public int hashCode() 
    {
        return 7;
    }

    /**
     * Post-increment: returns the current number and advances the field, so with nextLineNumber 7
     * the call returns 7 and leaves 8.
     */
    public int getNextLineNumber()
    {
        return nextLineNumber++;
    }

    /**
     * Builds the child XML for each collection first, skipping any that are null, then writes the
     * scalar fields in a fixed order with CRLF after each element.
     */
    public String toXml()
    {
        // At least one integer digit and exactly two decimals: 5 is written as "5.00" and -0.5 as
        // "-0.50".
        DecimalFormat decimal = new DecimalFormat("####0.00;-####0.00");
        DecimalFormat discountdecimal = new DecimalFormat("####0.000;-####0.000");
        StringBuffer linesXml = new StringBuffer();
        int len = 0;
        
        if (lineItems != null)
            len = lineItems.size();
        
        double taxTotal = 0.00;
        
        for (int i=0; i<len; i++)
        {
            LineItem thisLine = (LineItem)lineItems.get(i);
            linesXml.append(thisLine.toXml());
            taxTotal += (thisLine.vatTax1 + thisLine.vatTax2);
        }
    
        StringBuffer taxAuthorityXml = new StringBuffer();
        
        if (taxAuthorities != null)
        {
            len = taxAuthorities.size();
        
            for (int i=0; i<len; i++)
            {
                TaxAuthority thisTaxAuthority = (TaxAuthority)taxAuthorities.get(i);
                taxAuthorityXml.append(thisTaxAuthority.toXml());
                // Each authority's tax is rounded to two decimals by formatting and re-parsing it
                // before it is added.
                taxTotal += Double.valueOf(decimal.format(thisTaxAuthority.tax)).doubleValue();
            }
        }
        
        StringBuffer tenderXml = new StringBuffer();
        if (tenderings != null)
        {
            len = tenderings.size();
        
            for (int i=0; i<len; i++)
            {
                Tender thisTender = (Tender)tenderings.get(i);
                tenderXml.append(thisTender.toXml());
            }
        }
        
        StringBuilder orderChangesXml = new StringBuilder();
        
        if (orderChanges != null)
        {
            len = orderChanges.size();
            for (int i=0; i<len; i++)
            {
                DataChange thisChange = (DataChange)orderChanges.get(i);
                orderChangesXml.append(thisChange.toXml());
            }
        }
        if (lineItems == null || lineItems.isEmpty())
        	taxTotal = totalTax;

        // total is recomputed from its parts and stored back on the object, so calling toXml
        // changes this field; for example subtotal 20.00, tax 1.60, gratuity 3.00 and pre-tip 2.00
        // give 26.60. The discount fields are written separately and do not enter this sum.
        total = subTotal + totalTax + autoGratuityAmount + preTipAmount;

        StringBuffer xml = new StringBuffer();
        xml.append("<Order>\r\n");
        // Created is written only when set; the XML constructor always builds created from this
        // element.
        if (created != null)
            xml.append("<Created>" + Long.toString(created.getTime()) + "</Created>\r\n");
        if (dateInvoiced != null)
            xml.append("<DateInvoiced>" + Long.toString(dateInvoiced.getTime()) + "</DateInvoiced>\r\n");
        xml.append("<OrderId>" + orderId + "</OrderId>\r\n");
        // user is the only string field guarded against null here; the others are concatenated as
        // they are, so a null would appear as the text "null".
        xml.append("<User>" + (user == null ? "" : user) + "</User>\r\n");
        xml.append("<Shift>" + shift + "</Shift>\r\n");
        xml.append("<Table>" + table + "</Table>\r\n");
        xml.append("<OrderNumber>" + orderNumber + "</OrderNumber>\r\n");
        xml.append("<ReceiptNumber>" + receiptNumber + "</ReceiptNumber>\r\n");
        xml.append("<OriginalInvoiceNumber>" + originalInvoiceNumber + "</OriginalInvoiceNumber>\r\n");
        xml.append("<SubTotal>" + decimal.format(subTotal) + "</SubTotal>\r\n");
        xml.append("<TaxableSubTotal>" + decimal.format(taxableSubTotal) + "</TaxableSubTotal>\r\n");
        xml.append("<SnapTaxable>" + decimal.format(snapTaxable) + "</SnapTaxable>\r\n");
        xml.append("<SnapNontaxable>" + decimal.format(snapNontaxable) + "</SnapNontaxable>\r\n");
        xml.append("<SnapTendered>" + decimal.format(snapTendered) + "</SnapTendered>\r\n");
        xml.append("<DisplayOnRemote>" + Boolean.toString(displayOnRemote) + "</DisplayOnRemote>\r\n");
        xml.append("<CarryOut>" + Boolean.toString(carryOut) + "</CarryOut>\r\n");
        // Child XML is nested inside wrapper elements whose names match what the constructor
        // searches: LineItems/LineItem, TaxAuthorities/TaxAuthority, Tendering/Tender and
        // OrderChanges/DataChange.
        xml.append("<LineItems>" + linesXml.toString() + "</LineItems>\r\n");
        xml.append("<TaxAuthorities>" + taxAuthorityXml.toString() + "</TaxAuthorities>\r\n");
        xml.append("<TotalTax>" + decimal.format(totalTax) + "</TotalTax>\r\n");
        xml.append("<Tendering>" + tenderXml + "</Tendering>\r\n");
        xml.append("<GuestCount>" + guestCount + "</GuestCount>\r\n");
        xml.append("<OrderTotal>" + decimal.format(total) + "</OrderTotal>\r\n");
        xml.append("<AutoGratuity>" + Boolean.toString(autoGratuity) + "</AutoGratuity>\r\n");
        xml.append("<AutoGratuityAmount>" + decimal.format(autoGratuityAmount) + "</AutoGratuityAmount>\r\n");

        // Omitted entirely when there is no customer, which the constructor reads back as a null
        // customer.
        if (customer != null)        
            xml.append("<OrderCustomer>" + customer.toXml() + "</OrderCustomer>\r\n");
        
        xml.append("<DiscountItem>" + discountItem + "</DiscountItem>\r\n");
        xml.append("<DiscountAmount>" + decimal.format(discountAmount) + "</DiscountAmount>\r\n");
        xml.append("<DiscountPercent>" + discountdecimal.format(discountPercent) + "</DiscountPercent>\r\n");
        xml.append("<OrderFired>" + orderFired + "</OrderFired>\r\n");
        xml.append("<CheckPrinted>" + checkPrinted + "</CheckPrinted>\r\n");
        xml.append("<OrderPriceLevel>" + priceLevel + "</OrderPriceLevel>\r\n");
        xml.append("<OpenBy>" + openBy + "</OpenBy>\r\n");
        xml.append("<PreAuthId>" + preAuthId + "</PreAuthId>\r\n");
        xml.append("<PreAuthCode>" + preAuthCode + "</PreAuthCode>\r\n");
        xml.append("<PreAuthNumber>" + preAuthNumber + "</PreAuthNumber>\r\n");
        xml.append("<PreAuthExp>" + preAuthExp + "</PreAuthExp>\r\n");
        xml.append("<PreAuthApproval>" + preAuthApproval + "</PreAuthApproval>\r\n");
        xml.append("<PreAuthHolder>" + preAuthHolder + "</PreAuthHolder>\r\n");
        xml.append("<PreAuthAmount>" + decimal.format(preAuthAmount) + "</PreAuthAmount>\r\n");
        xml.append("<PreAuthRecordNumber>" + preAuthRecordNumber + "</PreAuthRecordNumber>\r\n");
        xml.append("<POSTaxCode>" + taxCode + "</POSTaxCode>\r\n");
        xml.append("<ComoConfirmationCode>" + comoConfirmationCode + "</ComoConfirmationCode>\r\n");
        xml.append("<Driver>" + driver + "</Driver>\r\n");
        xml.append("<Delivery>" + delivery + "</Delivery>\r\n");
        xml.append("<PreTipAmount>" + decimal.format(preTipAmount) + "</PreTipAmount>\r\n");
        xml.append("<Location>" + location + "</Location>\r\n");
        xml.append("<Requested>" + requested + "</Requested>\r\n");
        xml.append("<Znum>" + znum + "</Znum>\r\n");
        xml.append("<OrderStatus>" + status + "</OrderStatus>\r\n");
        xml.append("<OrderProcessStatus>" + processStatus + "</OrderProcessStatus>\r\n");
        xml.append("<TenderTotal>" + decimal.format(tenderedTotal) + "</TenderTotal>\r\n");
        xml.append("<CurrentCourse>" + currentCourse + "</CurrentCourse>\r\n");
        xml.append("<OrderChanges>" + orderChangesXml + "</OrderChanges>\r\n");
        xml.append("<OrderType>" + orderType + "</OrderType>\r\n");
        xml.append("</Order>\r\n");
        return xml.toString();
    }
}
