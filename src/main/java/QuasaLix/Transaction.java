/*
 * Holds one sales transaction and converts it to and from an XML string. The data covers header
 * numbers, dates, till and server, customer contact details and totals, plus lists of line items,
 * moved line items, tenders and taxes. The string constructor reads each field by element name
 * through Utility and builds LineItem, Tender and Taxes objects from their XML fragments. toXml
 * writes the same element names back, handing each list entry to its own toXml. Only fields
 * handled by both methods are carried in the XML; the rest come back at their defaults.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

public class Transaction {

    /**
     * Transaction number; equals compares only this value.
     */
    public long transaction = 0;
    public long invoice = 0;
    public Date dateInvoiced = null;
    public Date dateEntered = null;
    public String till = "";
    public String originalTill = "";
    public int sequence = 0;
    public String server = "";
    /**
     * Raw lists: the casts in toXml require lineItems and movedLineItems to hold only LineItem,
     * tendering only Tender and taxes only Taxes, or a ClassCastException is thrown.
     */
    public ArrayList lineItems = new ArrayList();
    public ArrayList movedLineItems = new ArrayList();
    public ArrayList tendering = new ArrayList();
    public ArrayList taxes = new ArrayList();
    public String taxcode = "";
    public String companyName = "";
    public String first = "";
    public String middle = "";
    public String last = "";
    public String contact = "";
    public String address1 = "";
    public String address2 = "";
    public String address3 = "";
    public String city = "";
    public String state = "";
    public String zip = "";
    public String phone = "";
    public String fax = "";
    public String email = "";
    public String customerCode = "";
    public String resaleNo = "";
    public double total = 0;
    public double vatTotal = 0;
    public double quantity = 0;
    public int guestCount = 0;
    public String receiptEmail = "";
    /**
     * The fields from here through orderType are neither written by toXml nor read by the XML
     * constructor, so an instance built from XML holds their defaults.
     */
    public Date dateDue = null;
    public Date discountDue = null;
    public String customerTerms = "";
    public boolean addedByPOS = false;
    public boolean changedByPOS = false;
    public String fullName = "";
    public String country = "";
    public String customerType = "";
    public int priceLevel = 0;
    public double creditLimit = 0.0;
    public boolean isCarryout = false;
    public boolean delivery = false;
    public String orderType = "";
    public String locationCode = "";
    public String customerAccountingRef = "";

    @Override
    public boolean equals(Object obj) {
        // Two transactions are equal when their transaction numbers match, whatever their other
        // fields; the exact class check means a subclass instance never equals a Transaction.
        if (obj.getClass() == Transaction.class) {
            return this.transaction == ((Transaction) obj).transaction;
        }
        return false;
    }

    /**
     * The field initializers already created these lists, so this only swaps in new empty ones;
     * movedLineItems keeps its initializer list.
     */
    public Transaction() {
        lineItems = new ArrayList();
        tendering = new ArrayList();
        taxes = new ArrayList();
    }

    public Transaction(String xml) {
        transaction = Utility.getLongElement("TransactionNumber", xml);
        invoice = Utility.getLongElement("Invoice", xml);
        // Timestamp.valueOf accepts only the yyyy-[m]m-[d]d hh:mm:ss[.f...] form that
        // Timestamp.toString produces, so a date parses back only if the field held a Timestamp
        // when toXml ran; a plain Date prints differently and valueOf throws
        // IllegalArgumentException.
        String invoiceDate = Utility.getElement("DateInvoiced", xml);
        // toXml concatenates a null date as the text "null", so that text and an empty element
        // both map back to null.
        if (invoiceDate.equals("null") || invoiceDate.length() == 0) {
            dateInvoiced = null;
        } else
            dateInvoiced = Timestamp.valueOf(invoiceDate);

        String enteredDate = Utility.getElement("DateEntered", xml);
        if (enteredDate.equals("null") || enteredDate.length() == 0) {
            dateEntered = null;
        } else
            dateEntered = Timestamp.valueOf(enteredDate);

        till = Utility.getElement("Till", xml);
        originalTill = Utility.getElement("OriginalTill", xml);
        sequence = Utility.getIntElement("Sequence", xml);
        server = Utility.getElement("Server", xml);

        // LineItem fragments are looked up inside the LineItems element's text rather than the
        // whole document, and each becomes a LineItem in the list's order; moved items are read
        // the same way from their own wrapper.
        String lineItemsXml = Utility.getElement("LineItems", xml);
        Vector lineItemsList = Utility.getElementList("LineItem", lineItemsXml);
        int len = lineItemsList.size();
        for (int i = 0; i < len; i++) {
            String lineItemXml = (String) lineItemsList.get(i);
            LineItem lineItem = new LineItem(lineItemXml);
            lineItems.add(lineItem);
        }

        String movedLineItemsXml = Utility.getElement("MovedLineItems", xml);
        Vector movedLineItemsList = Utility.getElementList("LineItem", movedLineItemsXml);
        len = movedLineItemsList.size();
        for (int i = 0; i < len; i++) {
            String lineItemXml = (String) movedLineItemsList.get(i);
            LineItem lineItem = new LineItem(lineItemXml);
            movedLineItems.add(lineItem);
        }

        String tendersXml = Utility.getElement("Tenders", xml);
        Vector tendersList = Utility.getElementList("Tender", tendersXml);
        len = tendersList.size();
        for (int i = 0; i < len; i++) {
            String tenderXml = (String) tendersList.get(i);
            Tender tender = new Tender(tenderXml);
            tendering.add(tender);
        }

        // Taxes have no wrapper element: every element named Taxes is collected from the whole
        // transaction text, matching toXml, which appends each tax's XML directly.
        Vector taxesList = Utility.getElementList("Taxes", xml);
        len = taxesList.size();
        for (int i = 0; i < len; i++) {
            String taxXml = (String) taxesList.get(i);
            Taxes tax = new Taxes(taxXml);
            taxes.add(tax);
        }

        taxcode = Utility.getElement("Taxcode", xml);
        companyName = Utility.getElement("CompanyName", xml);
        first = Utility.getElement("First", xml);
        middle = Utility.getElement("Middle", xml);
        last = Utility.getElement("Last", xml);
        contact = Utility.getElement("Contact", xml);
        address1 = Utility.getElement("Address1", xml);
        address2 = Utility.getElement("Address2", xml);
        address3 = Utility.getElement("Address3", xml);
        city = Utility.getElement("City", xml);
        state = Utility.getElement("State", xml);
        zip = Utility.getElement("Zip", xml);
        phone = Utility.getElement("Phone", xml);
        fax = Utility.getElement("Fax", xml);
        email = Utility.getElement("Email", xml);
        customerCode = Utility.getElement("CustomerCode", xml);
        resaleNo = Utility.getElement("ResaleNo", xml);
        // The totals use the element names TransactionTotal and TransactionVatTotal, the same
        // names toXml writes.
        total = Utility.getDoubleElement("TransactionTotal", xml);
        vatTotal = Utility.getDoubleElement("TransactionVatTotal", xml);
        quantity = Utility.getDoubleElement("Quantity", xml);
        guestCount = Utility.getIntElement("GuestCount", xml);
        locationCode = Utility.getElement("LocationCode", xml);
        receiptEmail = Utility.getElement("ReceiptEmail", xml);
        customerAccountingRef = Utility.getElement("CustomerAccountingRef", xml);
    }

    /**
     * Values are concatenated as they are, so a null date prints as null and doubles print in
     * Java's default form; for example, a total of 12.5 gives
     * <TransactionTotal>12.5</TransactionTotal>.
     */
    public String toXml() {
        StringBuffer xml = new StringBuffer();
        xml.append("<Transaction>");
        xml.append("<TransactionNumber>" + transaction + "</TransactionNumber>");
        xml.append("<Invoice>" + invoice + "</Invoice>");
        xml.append("<DateInvoiced>" + dateInvoiced + "</DateInvoiced>");
        xml.append("<DateEntered>" + dateEntered + "</DateEntered>");
        xml.append("<Till>" + till + "</Till>");
        xml.append("<OriginalTill>" + originalTill + "</OriginalTill>");
        xml.append("<Sequence>" + sequence + "</Sequence>");
        xml.append("<Server>" + server + "</Server>");
        xml.append("<LineItems>");
        LineItem lineItem;
        int len = lineItems.size();
        for (int i = 0; i < len; i++) {
            lineItem = (LineItem) lineItems.get(i);
            xml.append(lineItem.toXml());
        }
        xml.append("</LineItems>");

        xml.append("<MovedLineItems>");
        len = movedLineItems.size();
        for (int i = 0; i < len; i++) {
            lineItem = (LineItem) movedLineItems.get(i);
            xml.append(lineItem.toXml());
        }
        xml.append("</MovedLineItems>");

        xml.append("<Tenders>");
        Tender tender;
        len = tendering.size();
        for (int i = 0; i < len; i++) {
            tender = (Tender) tendering.get(i);
            xml.append(tender.toXml());
        }
        xml.append("</Tenders>");

        Taxes tax;
        len = taxes.size();
        for (int i = 0; i < len; i++) {
            tax = (Taxes) taxes.get(i);
            xml.append(tax.toXml());
        }

        xml.append("<Taxcode>" + taxcode + "</Taxcode>");
        xml.append("<CompanyName>" + companyName + "</CompanyName>");
        xml.append("<First>" + first + "</First>");
        xml.append("<Middle>" + middle + "</Middle>");
        xml.append("<Last>" + last + "</Last>");
        xml.append("<Contact>" + contact + "</Contact>");
        xml.append("<Address1>" + address1 + "</Address1>");
        xml.append("<Address2>" + address2 + "</Address2>");
        xml.append("<Address3>" + address3 + "</Address3>");
        xml.append("<City>" + city + "</City>");
        xml.append("<State>" + state + "</State>");
        xml.append("<Zip>" + zip + "</Zip>");
        xml.append("<Phone>" + phone + "</Phone>");
        xml.append("<Fax>" + fax + "</Fax>");
        xml.append("<Email>" + email + "</Email>");
        xml.append("<CustomerCode>" + customerCode + "</CustomerCode>");
        xml.append("<ResaleNo>" + resaleNo + "</ResaleNo>");
        xml.append("<TransactionTotal>" + total + "</TransactionTotal>");
        xml.append("<TransactionVatTotal>" + vatTotal + "</TransactionVatTotal>");
        xml.append("<Quantity>" + quantity + "</Quantity>");
        xml.append("<GuestCount>" + guestCount + "</GuestCount>");
        xml.append("<ReceiptEmail>" + receiptEmail + "</ReceiptEmail>");
        xml.append("<LocationCode>"  + locationCode + "</LocationCode>");
        xml.append("<CustomerAccountingRef>"  + customerAccountingRef + "</CustomerAccountingRef>");
        xml.append("</Transaction>");
        return xml.toString();
    }
}
