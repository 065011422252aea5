/*
 * Carries one gift card transaction's type, reference, date and two amounts, and converts it to
 * and from an indented XML string whose lines end in CRLF. The string constructor reads the same
 * tags toXml writes, so its output can be parsed back.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;

//=============================================================================
/**
 * The Gift Card Transaction entity contains the detail information of a gift card transaction.
 */
public class GiftCardTransaction
{
  public String type;
  public String reference;
  public Timestamp transactionDate;
  public double amount; // the amount provided by this transaction
  public double requestedAmount; // the amount requested
  
  //*****************************************************************************
	public GiftCardTransaction()
	{
    type = "";
    reference = "";
		transactionDate = null;
    amount = 0;
		requestedAmount = 0;
	}
	
	//*****************************************************************************
	public String toXml()
	{
    StringBuffer xml = new StringBuffer();
		
    xml.append("<GiftCardTransaction>\r\n");
    xml.append("  <TransactionType>" + type + "</TransactionType>\r\n");
    xml.append("  <Reference>" + reference + "</Reference>\r\n");
    // String concatenation writes a null date as the text null and otherwise uses Timestamp's
    // yyyy-mm-dd hh:mm:ss.fffffffff form, which Timestamp.valueOf accepts on the way back.
    xml.append("  <TransactionDate>" + transactionDate + "</TransactionDate>\r\n");
		xml.append("  <TransactionAmount>" + amount + "</TransactionAmount>\r\n");
		xml.append("  <RequestedAmount>" + requestedAmount + "</RequestedAmount>\r\n");
		xml.append("</GiftCardTransaction>");
		
		return xml.toString();
	}
	
	//*****************************************************************************
	public GiftCardTransaction(String transXml)
	{
    type = Utility.getElement("TransactionType", transXml);
    reference = Utility.getElement("Reference", transXml);
		String transDate = Utility.getElement("TransactionDate", transXml);
		// A null or empty value, or the text null that toXml writes for a missing date, maps back
		// to null; any other text not in Timestamp format makes valueOf throw
		// IllegalArgumentException.
		if (transDate == null || transDate.length() == 0 || transDate.equals("null"))
      transactionDate = null;
    else
      transactionDate = Timestamp.valueOf(transDate);
		amount = Utility.getDoubleElement("TransactionAmount", transXml);
		requestedAmount = Utility.getDoubleElement("RequestedAmount", transXml);
	}
}
