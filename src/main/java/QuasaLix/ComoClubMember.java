/*
 * Holds a loyalty club member's contact details, birthday, join time, point balance and gift
 * items, and converts them to and from XML. The constructor reads each element and builds one
 * ComoLoyaltyItem for each nested ComoLoyaltyItem element. toXml writes the same elements back,
 * with the items appended in list order. A missing birthday or join time is written as the text
 * null, which the constructor turns back into a null field. Mobile and carrier are never read or
 * written here.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * Loyalty Program info about a Como Club Member
 */
public class ComoClubMember
{
    public String code = "";
    public String email = "";
    public String mobile = "";
    public String carrier = "";
    public String firstName = "";
    public String middleName = "";
    public String lastName = "";
    public Date birthday = null;
    public Timestamp memberSince = null;
    public double budgetPoints = 0d;
    
    public Vector giftItems = new Vector();
    
    /**
     * Default Constructor 
     */
    public ComoClubMember()
    {
        
    }
    
    /**
     * To ComoClubMember object from Xml
     * @param thisMemberXml 
     */
    public ComoClubMember(String thisMemberXml) 
    {
        code = Utility.getElement("Code", thisMemberXml);
        email = Utility.getElement("Email", thisMemberXml);
        firstName = Utility.getElement("FirstName", thisMemberXml);
        middleName = Utility.getElement("MiddleName", thisMemberXml);
        lastName = Utility.getElement("LastName", thisMemberXml);
        
        // The birthday is skipped when it is empty or the literal text null, which is what toXml
        // writes for a null birthday.
        String birthDayDate = Utility.getElement("Birthday", thisMemberXml);
        if ((!birthDayDate.equals("null")) && (birthDayDate != null) && (birthDayDate.length() != 0))
        {
            // This must match the MM.dd.yyyy pattern used in toXml, for example 07.04.1990. A
            // string that fails to parse leaves birthday null instead of throwing.
            DateFormat dateFormatter = new SimpleDateFormat("MM.dd.yyyy");
            try 
            {
                birthday = dateFormatter.parse(birthDayDate);
            } 
            catch (Exception e) 
            {
                birthday = null;
            }
        }
        else
        {
            birthday = null;
        }
        
        
        String memberSinceDate = Utility.getElement("MemberSince", thisMemberXml);
        if ((!memberSinceDate.equals("null")) && (memberSinceDate != null) && (memberSinceDate.length() != 0))
        {
            // Timestamp.valueOf expects yyyy-mm-dd hh:mm:ss[.fffffffff], the same form
            // Timestamp.toString produces in toXml, so a stored join time reads back unchanged.
            // Any other format throws IllegalArgumentException out of the constructor.
            memberSince = Timestamp.valueOf(memberSinceDate);
        }
        else
        {
            memberSince = null;
        }
        budgetPoints = Utility.getDoubleElement("BudgetPoints", thisMemberXml);
        
        Vector giftItemsListXml = Utility.getElementList("ComoLoyaltyItem", thisMemberXml);
        
        int len = giftItemsListXml.size();
        for (int i = 0;i < len;i++)
        {
            String thisAssetXml = (String)giftItemsListXml.get(i);
            
            ComoLoyaltyItem thisLoyaltyItem = new ComoLoyaltyItem(thisAssetXml);

            giftItems.add(thisLoyaltyItem);
        }
    }
    
    /**
     * To Xml
     * @return 
     */
    public String toXml()
    {
        // Points are written with exactly two decimals: 12.5 becomes 12.50 and 3.456 becomes 3.46.
        DecimalFormat decimal = new DecimalFormat("####0.00;-####0.00");
        DateFormat dateFormatter = new SimpleDateFormat("MM.dd.yyyy");
        
        StringBuffer xml = new StringBuffer();
        
        xml.append("<ComoClubMember>");
        
        xml.append("<Code>").append(code).append("</Code>");
        xml.append("<Email>").append(email).append("</Email>");
        xml.append("<FirstName>").append(firstName).append("</FirstName>");
        xml.append("<MiddleName>").append(middleName).append("</MiddleName>");
        xml.append("<LastName>").append(lastName).append("</LastName>");
        xml.append("<Birthday>").append(birthday != null ? dateFormatter.format(birthday) : "null").append("</Birthday>");
        // Appending a null Timestamp writes the text null, which the constructor's check expects.
        xml.append("<MemberSince>").append(memberSince).append("</MemberSince>");
        xml.append("<BudgetPoints>").append(decimal.format(budgetPoints)).append("</BudgetPoints>");
        
        // A null gift list is written as no items rather than failing.
        int len = 0;
        if (giftItems != null)
            len = giftItems.size();
        
        for (int i = 0;i < len;i++)
        {
            // Every element must be a ComoLoyaltyItem, or the cast throws ClassCastException.
            ComoLoyaltyItem thisLoyaltyItem = (ComoLoyaltyItem)giftItems.get(i);
            
            xml.append(thisLoyaltyItem.toXml());
        }
        
        // The closing tag ends with CRLF, so members concatenated by a caller sit one per line.
        xml.append("</ComoClubMember>\r\n");
        return xml.toString();
        
    }
}
