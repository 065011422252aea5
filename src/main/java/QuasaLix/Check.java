/*
 * Holds the details of one check payment: check type flags, the payer's name and address, contact
 * details, bank routing and account numbers, and identity numbers. It converts to and from an XML
 * block rooted at CHECK with upper-case tag names. Only the name and address fields pass through
 * special-character translation, in both directions.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class Check
{
    /**
     * The four type flags are independent booleans; nothing here prevents more than one from being
     * true.
     */
    public boolean isPersonalCheck = false;
    public boolean isCorporateCheck = false;
    public boolean isPersonalAuthenticateCheck = false;
    public boolean isWebCheck = false;
    public String firstName = "";
    public String middleInitial = "";
    public String lastName = "";
    public String address = "";
    public String city = "";
    public String state = "";
    public String zip = "";
    public String email = "";
    public String routeNumber = "";
    public String acctNumber = "";
    /**
     * Defaults to true only for the empty constructor; the XML constructor always replaces it with
     * whatever getBooleanElement reads, even when the tag is absent.
     */
    public boolean isCheckingAcct = true;
    public String ein = "";
    public String ssn = "";
    public String dlState = "";
    public String dlNumber = "";
    public String dob = "";
    
    public Check()
    {
        
    }
    
    /**
     * Unlike CardsSetup, the string goes straight to the readers with no null or empty check.
     */
    public Check(String xml)
    {
        isPersonalCheck = Utility.getBooleanElement("IS_PERSONAL_CHECK", xml);
        isCorporateCheck = Utility.getBooleanElement("IS_CORPORATE_CHECK", xml);
        isPersonalAuthenticateCheck = Utility.getBooleanElement("IS_PERSONAL_AUTHENTICATE_CHECK", xml);
        isWebCheck = Utility.getBooleanElement("IS_WEB_CHECK", xml);
        // First name, middle initial, last name and address go through untranslateSpecial here and
        // translateSpecial in toXml, so only those four are converted in a round trip. The other
        // text fields are copied as they stand.
        firstName = Utility.untranslateSpecial(Utility.getElement("FIRST_NAME", xml));
        middleInitial = Utility.untranslateSpecial(Utility.getElement("MIDDLE_INITIAL", xml));
        lastName = Utility.untranslateSpecial(Utility.getElement("LAST_NAME", xml));
        address = Utility.untranslateSpecial(Utility.getElement("ADDRESS", xml));
        city = Utility.getElement("CITY", xml);
        state = Utility.getElement("STATE", xml);
        zip = Utility.getElement("ZIP", xml);
        email = Utility.getElement("EMAIL", xml);
        routeNumber = Utility.getElement("ROUTE_NUMBER", xml);
        acctNumber = Utility.getElement("ACCT_NUMBER", xml);
        isCheckingAcct = Utility.getBooleanElement("IS_CHECKING_ACCT", xml);
        ein = Utility.getElement("EIN", xml);
        ssn = Utility.getElement("SSN", xml);
        dlState = Utility.getElement("DL_STATE", xml);
        dlNumber = Utility.getElement("DL_NUMBER", xml);
        dob = Utility.getElement("DOB", xml);
    }
    
    /**
     * Writes one indented element per line ending in CRLF, in the same order the constructor reads
     * them, with booleans as true or false.
     */
    public String toXml()
    {
        StringBuilder xml = new StringBuilder();
        xml.append("<CHECK>\r\n");
        xml.append("  <IS_PERSONAL_CHECK>"+ isPersonalCheck + "</IS_PERSONAL_CHECK>\r\n");
        xml.append("  <IS_CORPORATE_CHECK>"+ isCorporateCheck + "</IS_CORPORATE_CHECK>\r\n");
        xml.append("  <IS_PERSONAL_AUTHENTICATE_CHECK>"+ isPersonalAuthenticateCheck + "</IS_PERSONAL_AUTHENTICATE_CHECK>\r\n");
        xml.append("  <IS_WEB_CHECK>"+ isWebCheck + "</IS_WEB_CHECK>\r\n");
        xml.append("  <FIRST_NAME>"+ Utility.translateSpecial(firstName) + "</FIRST_NAME>\r\n");
        xml.append("  <MIDDLE_INITIAL>"+ Utility.translateSpecial(middleInitial) + "</MIDDLE_INITIAL>\r\n");
        xml.append("  <LAST_NAME>"+ Utility.translateSpecial(lastName) + "</LAST_NAME>\r\n");
        xml.append("  <ADDRESS>"+ Utility.translateSpecial(address) + "</ADDRESS>\r\n");
        xml.append("  <CITY>"+ city + "</CITY>\r\n");
        xml.append("  <STATE>"+ state + "</STATE>\r\n");
        xml.append("  <ZIP>"+ zip + "</ZIP>\r\n");
        xml.append("  <EMAIL>"+ email + "</EMAIL>\r\n");
        xml.append("  <ROUTE_NUMBER>"+ routeNumber + "</ROUTE_NUMBER>\r\n");
        xml.append("  <ACCT_NUMBER>"+ acctNumber + "</ACCT_NUMBER>\r\n");
        xml.append("  <IS_CHECKING_ACCT>"+ isCheckingAcct + "</IS_CHECKING_ACCT>\r\n");
        xml.append("  <EIN>"+ ein + "</EIN>\r\n");
        xml.append("  <SSN>"+ ssn + "</SSN>\r\n");
        xml.append("  <DL_STATE>"+ dlState + "</DL_STATE>\r\n");
        xml.append("  <DL_NUMBER>"+ dlNumber + "</DL_NUMBER>\r\n");
        xml.append("  <DOB>"+ dob + "</DOB>\r\n");
        xml.append("</CHECK>\r\n");
        return xml.toString();
    }
}
