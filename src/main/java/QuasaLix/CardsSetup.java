/*
 * Holds card processing settings: merchant and gift card credentials, gateway names, feature
 * flags, and per-gateway ids and paths. The same settings convert to and from an indented XML
 * document rooted at CardsSetup, and to and from JSON, with JSON output nested under a card_setup
 * key. Several XML tag names differ from the field names, so the XML constructor and toXml must be
 * changed together to keep a round trip working.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields are public and start as empty strings or false, so a default-constructed instance
 * writes a document of empty elements.
 */
public class CardsSetup
{
    public String merchantId = "";
    public String merchantPassword = "";
    public String giftCardUserId = "";
    public String giftCardPassword = "";
    public String emailAddress = "";
    /**
     * Booleans start false, but the JSON constructor and the XML constructor given a non-empty
     * string overwrite each one with what the Utility readers return.
     */
    public boolean processPostAuth = false;
    public boolean processGratuities = false;
    public boolean debugLogging = false;
    public boolean isOpen247 = false;
    public boolean sendTransNumber = false;
    public String alternateHost = "";
    public String gateway = "";
    public String giftGateway = "";
    public String giftCardGroup = "";
    public String roomChargeOutlet = "";
    public String shvaDataPath = "";
    public String heartlandLicenseId = "";
    public String heartlandSiteId = "";
    public String heartlandDeviceId = "";
    public boolean isShvaUSD = false;
    public String merchantUser = "";
    public String triPosAcceptor = "";
    public String triPosToken = "";
    
    public CardsSetup()
    {
        
    }
    
    /**
     * Reads each setting by its field-name key from the argument's toString text, which is fetched
     * again for every field. toJson writes these same keys but nests them inside a card_setup
     * object.
     */
    public CardsSetup(JSONString jsonString) {
        gateway = Utility.getJSONString(jsonString.toString(), "gateway");
        emailAddress = Utility.getJSONString(jsonString.toString(), "emailAddress");
        // Fields are read in a different order from toXml and toJson; the order has no effect
        // because each read is independent.
        merchantPassword = Utility.getJSONString(jsonString.toString(), "merchantPassword"); 
        debugLogging = Utility.getJSONBoolean(jsonString.toString(), "debugLogging");
        processGratuities = Utility.getJSONBoolean(jsonString.toString(), "processGratuities");
        processPostAuth = Utility.getJSONBoolean(jsonString.toString(), "processPostAuth");
        giftGateway = Utility.getJSONString(jsonString.toString(), "giftGateway");
        giftCardPassword = Utility.getJSONString(jsonString.toString(), "giftCardPassword");
        giftCardUserId = Utility.getJSONString(jsonString.toString(), "giftCardUserId");
        giftCardGroup = Utility.getJSONString(jsonString.toString(), "giftCardGroup");
        merchantId = Utility.getJSONString(jsonString.toString(), "merchantId");
        isOpen247 = Utility.getJSONBoolean(jsonString.toString(), "isOpen247");
        sendTransNumber = Utility.getJSONBoolean(jsonString.toString(), "sendTransNumber");
        alternateHost = Utility.getJSONString(jsonString.toString(), "alternateHost");
        roomChargeOutlet = Utility.getJSONString(jsonString.toString(), "roomChargeOutlet");
        shvaDataPath = Utility.getJSONString(jsonString.toString(), "shvaDataPath");
        heartlandLicenseId = Utility.getJSONString(jsonString.toString(), "heartlandLicenseId");
        heartlandSiteId = Utility.getJSONString(jsonString.toString(), "heartlandSiteId");
        heartlandDeviceId = Utility.getJSONString(jsonString.toString(), "heartlandDeviceId");
        merchantUser = Utility.getJSONString(jsonString.toString(), "merchantUser");
        isShvaUSD = Utility.getJSONBoolean(jsonString.toString(), "isShvaUSD");
        triPosAcceptor = Utility.getJSONString(jsonString.toString(), "triPosAcceptor");
        triPosToken = Utility.getJSONString(jsonString.toString(), "triPosToken");
    }
    
    /**
     * A null or empty string leaves every field at its default instead of passing it to the
     * Utility readers.
     */
    public CardsSetup(String xml)
    {    
        if(xml != null && !xml.isEmpty())
        {
            merchantId = Utility.getElement("MerchantId", xml);
            merchantPassword = Utility.getElement("MerchantPassword", xml);
            // Tag names differ from field names for several settings: GiftCardUser here, then
            // Gratutity, SHVADataPath, MerchantUserName, TPA and TPT. Each is spelled exactly as
            // toXml writes it, so renaming a tag on only one side would stop that setting from
            // round-tripping.
            giftCardUserId = Utility.getElement("GiftCardUser", xml);
            giftCardPassword = Utility.getElement("GiftCardPassword", xml);
            emailAddress = Utility.getElement("EmailAddress", xml);
            // Boolean tags are read by getBooleanElement, the counterpart of the true or false
            // text that toXml writes.
            processPostAuth = Utility.getBooleanElement("ProcessPostAuth", xml);
            processGratuities = Utility.getBooleanElement("Gratutity", xml);
            debugLogging = Utility.getBooleanElement("DebugLogging", xml);
            isOpen247 = Utility.getBooleanElement("IsOpen247", xml);
            sendTransNumber = Utility.getBooleanElement("SendTransNumber", xml);
            alternateHost = Utility.getElement("AlternateHost", xml);
            gateway = Utility.getElement("Gateway", xml);
            giftGateway = Utility.getElement("GiftGateway", xml);
            giftCardGroup = Utility.getElement("GiftCardGroup", xml);
            roomChargeOutlet = Utility.getElement("RoomChargeOutlet", xml);
            shvaDataPath = Utility.getElement("SHVADataPath", xml);
            heartlandLicenseId = Utility.getElement("HeartlandLicenseId", xml);
            heartlandSiteId = Utility.getElement("HeartlandSiteId", xml);
            heartlandDeviceId = Utility.getElement("HeartlandDeviceId", xml);
            isShvaUSD = Utility.getBooleanElement("IsShvaUSD", xml);
            merchantUser = Utility.getElement("MerchantUserName", xml);
            triPosAcceptor = Utility.getElement("TPA", xml);
            triPosToken = Utility.getElement("TPT", xml);
        }
    }
    
    /**
     * Writes one element per line, indented two spaces and ended with CRLF, with booleans as true
     * or false. Values are inserted as they stand, with no special-character translation, unlike
     * the name fields in Check.toXml.
     */
    public String toXml()
    {
        StringBuilder xml = new StringBuilder();
        // The root opening and closing tags also end with CRLF, so the whole string ends in a line
        // break.
        xml.append("<CardsSetup>\r\n");
        xml.append("  <MerchantId>"+ merchantId + "</MerchantId>\r\n");
        xml.append("  <MerchantPassword>"+ merchantPassword + "</MerchantPassword>\r\n");
        xml.append("  <GiftCardUser>"+ giftCardUserId + "</GiftCardUser>\r\n");
        xml.append("  <GiftCardPassword>"+ giftCardPassword + "</GiftCardPassword>\r\n");
        xml.append("  <EmailAddress>"+ emailAddress + "</EmailAddress>\r\n");
        xml.append("  <ProcessPostAuth>"+ processPostAuth + "</ProcessPostAuth>\r\n");
        xml.append("  <Gratutity>"+ processGratuities + "</Gratutity>\r\n");
        xml.append("  <DebugLogging>"+ debugLogging + "</DebugLogging>\r\n");
        xml.append("  <IsOpen247>"+ isOpen247 + "</IsOpen247>\r\n");
        xml.append("  <SendTransNumber>"+ sendTransNumber + "</SendTransNumber>\r\n");
        xml.append("  <AlternateHost>"+ alternateHost + "</AlternateHost>\r\n");
        xml.append("  <Gateway>"+ gateway + "</Gateway>\r\n");
        xml.append("  <GiftGateway>"+ giftGateway + "</GiftGateway>\r\n");
        xml.append("  <GiftCardGroup>"+ giftCardGroup + "</GiftCardGroup>\r\n");
        xml.append("  <RoomChargeOutlet>"+ roomChargeOutlet + "</RoomChargeOutlet>\r\n");
        xml.append("  <SHVADataPath>"+ shvaDataPath + "</SHVADataPath>\r\n");
        xml.append("  <HeartlandLicenseId>"+ heartlandLicenseId + "</HeartlandLicenseId>\r\n");
        xml.append("  <HeartlandSiteId>"+ heartlandSiteId + "</HeartlandSiteId>\r\n");
        xml.append("  <HeartlandDeviceId>"+ heartlandDeviceId + "</HeartlandDeviceId>\r\n");
        xml.append("  <IsShvaUSD>"+ isShvaUSD + "</IsShvaUSD>\r\n");
        xml.append("  <MerchantUserName>"+ merchantUser + "</MerchantUserName>\r\n");
        xml.append("  <TPA>"+ triPosAcceptor + "</TPA>\r\n");
        xml.append("  <TPT>"+ triPosToken + "</TPT>\r\n");
        xml.append("</CardsSetup>\r\n");
        return xml.toString();
    }
    
    /**
     * Builds the inner object first and adds it under card_setup last, so if any put throws, the
     * swallowed JSONException leaves the returned outer object empty.
     */
    public JSONObject toJson() 
    {
        JSONObject jsonObject = new JSONObject();
        JSONObject cardSetup = new JSONObject();
        
        try
        {
            // JSONObject does not keep insertion order, so the order of these puts has no meaning.
            // A string field set to null would be dropped rather than written, since put removes
            // the key for null.
            cardSetup.put("emailAddress", emailAddress);
            cardSetup.put("processPostAuth", processPostAuth);
            cardSetup.put("processGratuities", processGratuities);
            cardSetup.put("debugLogging", debugLogging);
            cardSetup.put("giftGateway", giftGateway);
            cardSetup.put("giftCardGroup", giftCardGroup);
            cardSetup.put("giftCardUserId", giftCardUserId);
            cardSetup.put("giftCardPassword", giftCardPassword);
            cardSetup.put("merchantId", merchantId);
            cardSetup.put("merchantPassword", merchantPassword);
            cardSetup.put("gateway", gateway);
            cardSetup.put("isOpen247", isOpen247);
            cardSetup.put("sendTransNumber", sendTransNumber);
            cardSetup.put("alternateHost", alternateHost);
            cardSetup.put("roomChargeOutlet", roomChargeOutlet);
            cardSetup.put("shvaDataPath", shvaDataPath);
            cardSetup.put("heartlandLicenseId", heartlandLicenseId);
            cardSetup.put("heartlandSiteId", heartlandSiteId);
            cardSetup.put("heartlandDeviceId", heartlandDeviceId);
            cardSetup.put("merchantUser", merchantUser);
            cardSetup.put("isShvaUSD", isShvaUSD);
            cardSetup.put("triPosAcceptor", triPosAcceptor);
            cardSetup.put("triPosToken", triPosToken);
        
            jsonObject.put("card_setup", cardSetup);
        }
        catch (JSONException e) 
        {
            
        }
        
        return jsonObject;
    }
}
