/*
 * Carries the filters for a transaction report and converts some of them to and from XML. toXml
 * writes the two dates as epoch milliseconds, an optional Reset fragment, the seven only-flags,
 * the server id and showChanges. The string constructor reads back exactly those elements. The
 * remaining filters, such as item types, employees, amount ranges, includeOpenSales and the
 * invoice number, are never serialized and stay at their defaults in a parsed instance.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class TransactionReportOptions {
    public Timestamp fromDate = null;
    public Timestamp thruDate = null;
    public Reset reset = null;
    public boolean voidsOnly = false;
    public boolean reopenedOnly = false;
    public boolean discountsOnly = false;
    public boolean cancelledOnly = false;
    public boolean creditCardOnly = false;
    public boolean compReasonsOnly = false;
    public boolean accountsReceivableOnly = false;
    public boolean showChanges = false;
    public String serverId = "";
    public String customerCode = "";
    /**
     * The list filters start as null rather than as empty lists, so iterating them unchecked
     * throws NullPointerException.
     */
    public ArrayList itemTypes = null;
    public ArrayList itemCategories = null;
    public String userName = "";
    public boolean includeOpenSales = false;
    public ArrayList customerTypes = null;
    public String tenderType = "";
    public String itemType = "";
    public List employees = null;
    public String transactionAmountFilter = "";
    public double transactionFromAmount = 0;
    public double transactionToAmount = 0;
    public double transactionAmountCompare = 0;
    public String itemAmountFilter = "";
    public double itemFromAmount = 0;
    public double itemToAmount = 0;
    public double itemAmountCompare = 0;
    public boolean allTransactions = true;
    public long invoiceNumber = 0;

    public TransactionReportOptions()
    {
    }

    public String toXml() {
        StringBuffer xml = new StringBuffer();
        xml.append("<ReportOptions>");
        // A null date is left out rather than written; for example, with only fromDate set the
        // output has a FromDate element and no ThruDate.
        if (fromDate != null)
            xml.append("<FromDate>" + fromDate.getTime() + "</FromDate>");
        if (thruDate != null)
            xml.append("<ThruDate>" + thruDate.getTime() + "</ThruDate>");
        if (reset != null)
            xml.append(reset.toXml());
        xml.append("<VoidsOnly>" + voidsOnly + "</VoidsOnly>");
        xml.append("<ReopenedOnly>" + reopenedOnly + "</ReopenedOnly>");
        xml.append("<DiscountsOnly>" + discountsOnly + "</DiscountsOnly>");
        xml.append("<CancelledOnly>" + cancelledOnly + "</CancelledOnly>");
        xml.append("<CreditCardOnly>" + creditCardOnly + "</CreditCardOnly>");
        xml.append("<CompReasonsOnly>" + compReasonsOnly + "</CompReasonsOnly>");
        xml.append("<AccountsReceivableOnly>" + accountsReceivableOnly + "</AccountsReceivableOnly>");
        xml.append("<ServerId>" + serverId + "</ServerId>");
        xml.append("<ShowChanges>" + showChanges + "</ShowChanges>");
        xml.append("</ReportOptions>");
        return xml.toString();
    }

    public TransactionReportOptions(String optionsXml) {
        
        long from = Utility.getLongElement("FromDate", optionsXml);
        // Only a positive millisecond count sets the date; 0 or a negative value leaves it null,
        // so a date at or before the epoch is not restored from XML.
        if (from > 0)
            fromDate = new Timestamp(from);
        
        long thru = Utility.getLongElement("ThruDate", optionsXml);
        if (thru > 0)
            thruDate = new Timestamp(thru);

        String resetXml = Utility.getElement("Reset", optionsXml);
        // The Reset object is built only when the element's text is non-null and non-empty;
        // otherwise reset stays null.
        if (resetXml != null && resetXml.length() > 0)
            reset = new Reset(resetXml);
        
        voidsOnly = Utility.getBooleanElement("VoidsOnly", optionsXml);
        reopenedOnly = Utility.getBooleanElement("ReopenedOnly", optionsXml);
        discountsOnly = Utility.getBooleanElement("DiscountsOnly", optionsXml);
        cancelledOnly = Utility.getBooleanElement("CancelledOnly", optionsXml);
        creditCardOnly = Utility.getBooleanElement("CreditCardOnly", optionsXml);
        compReasonsOnly = Utility.getBooleanElement("CompReasonsOnly", optionsXml);
        accountsReceivableOnly = Utility.getBooleanElement("AccountsReceivableOnly", optionsXml);
        serverId = Utility.getElement("ServerId", optionsXml);
        showChanges = Utility.getBooleanElement("ShowChanges", optionsXml);
    }
}
