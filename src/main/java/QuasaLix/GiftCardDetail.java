/*
 * Holds a gift card's merchant, account number, balance and a list of GiftCardTransaction objects,
 * and converts them to and from XML. toXml nests each transaction's own XML inside a
 * TransactionList element. The XML constructor reverses this by taking that element's content and
 * building one transaction per GiftCardTransaction element inside it.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.util.Vector;

//=============================================================================
/**
 * The Gift Card Detail entity contains the accountNumber and its transactions for any gift card handling.
 */
public class GiftCardDetail
{
  public String accountNumber;
	public String merchant;
  public double balance;
  public Vector transactionList;
  
  //*****************************************************************************
	public GiftCardDetail()
	{
    accountNumber = "";
		merchant = "";
    balance = 0;
    // Null means no transactions, and toXml treats it like an empty list.
    transactionList = null;
	}
	
	//*****************************************************************************
	public String toXml()
	{
    StringBuffer xml = new StringBuffer();
		StringBuffer transXml = new StringBuffer();

    int len = 0;
    if (transactionList != null)
      len = transactionList.size();

    // Build a string with just the transactions xml in it.
    for (int i = 0; i < len; i++)
    {
      GiftCardTransaction thisTransaction = (GiftCardTransaction)transactionList.get(i);
      transXml.append(thisTransaction.toXml());
    }
		
    xml.append("<GiftCardDetail>\r\n");
    xml.append("  <Merchant>" + merchant + "</Merchant>\r\n");
		xml.append("  <AccountNumber>" + accountNumber + "</AccountNumber>\r\n");
    // The double is written in Java's default form, so a balance of 25 appears as "25.0".
    xml.append("  <Balance>" + balance + "</Balance>\r\n");
		xml.append("  <TransactionList>" + transXml + "</TransactionList>\r\n");
		xml.append("</GiftCardDetail>");
		
		return xml.toString();
	}
	
	//*****************************************************************************
	public GiftCardDetail(String detailXml)
	{
    merchant = Utility.getElement("Merchant", detailXml);
		accountNumber = Utility.getElement("AccountNumber", detailXml);
    balance = Utility.getDoubleElement("Balance", detailXml);
		String transXml = Utility.getElement("TransactionList", detailXml);
		Vector transListXml = Utility.getElementList("GiftCardTransaction", transXml);
		
		int len = transListXml.size();
		// Unlike the no-arg constructor, this always creates the Vector, so the list is empty
		// rather than null when the XML holds no transactions.
		this.transactionList = new Vector();
		for (int i = 0; i < len; i++)
		{
			String thisTransXml = (String)transListXml.get(i);
			GiftCardTransaction thisTransaction = new GiftCardTransaction(thisTransXml);
			transactionList.add(thisTransaction);
		}
	}

}
