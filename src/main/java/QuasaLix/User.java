/*
 * Represents a POS user account, covering credentials, group, access value, till assignment and
 * server and driver flags, and converts it to and from XML and JSON. Three constructors take
 * values directly, one parses XML by element name and one reads JSON keys from a JSONString. toXml
 * and toJson write the object back out. The XML form carries every field except loginAttempts and
 * selectedFlag, while toJson writes only a subset.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class User {

    public String id = "";
    public String password = "";
    public String userName = "";
    public String group = "";
    public long access = 0;
    public String till = "";
    public int logOutTime = 0;
    public boolean singleTill = false;
    public int serverId = 0;
    public boolean selectedFlag = false;
    public boolean isServer = false;
    public int openOrderCount = 0;
    public String token = "";
    public String employeeId = "";
    public boolean isDriver = false;
    /**
     * loginAttempts and selectedFlag are not serialized in either format.
     */
    public int loginAttempts = 0;

    /**
     * Creates a new instance of user
     */
    public User(String id, String password, String group, long access,
            String till) {
        // None of the argument constructors set userName, token or employeeId, which keep their
        // empty defaults; this one also leaves logOutTime, serverId and openOrderCount at 0 and
        // the flags false.
        this.id = id;
        this.password = password;
        this.group = group;
        this.access = access;
        this.till = till;
    }

    /**
     * Creates a new instance of user
     */
    public User(String id, String password, String group, long access,
            String till, int logOutTime, boolean singleTill, int serverId, boolean isServer) {
        this.id = id;
        this.password = password;
        this.group = group;
        this.access = access;
        this.till = till;
        this.logOutTime = logOutTime;
        this.singleTill = singleTill;
        this.serverId = serverId;
        this.isServer = isServer;
        this.openOrderCount = 0;
    }

    /**
     * Creates a new instance of user
     */
    public User(String id, String password, String group, long access,
            String till, int logOutTime, boolean singleTill, int serverId, boolean isServer, int openOrderCount) {
        this.id = id;
        this.password = password;
        this.group = group;
        this.access = access;
        this.till = till;
        this.logOutTime = logOutTime;
        this.singleTill = singleTill;
        this.serverId = serverId;
        this.isServer = isServer;
        this.openOrderCount = openOrderCount;
    }


    /**
     * The XML representation of a User is as follows:
     *
     * <User>
     * <Id>jdoe</Id>
     * <Passcode></Passcode>
     * <UserName>Jane Doe</UserName>
     * <Group>Manager</Group>
     * <Access>879</Access>
     * <Till>2</Till>
     * <LogOutTime>3</LogOutTime>
     * <SingleTill>true</SingleTill>
     * <ServerId>9</ServerId>
     * <IsServer>true</IsServer>
     * <OpenOrderCount>2</OpenOrderCount>
     * <SessionToken>idjghflfjprklf;sluivfl;dshjflkeighfi</SessionToken>
     * </User>
     *
     * @param thisUserXml
     */
    public User(String thisUserXml) {
        // Id and UserName pass through untranslateSpecial, mirroring the translateSpecial that
        // toXml applies to them; the other text fields are read and written unchanged.
        id = Utility.untranslateSpecial(Utility.getElement("Id", thisUserXml));
        password = Utility.getElement("Passcode", thisUserXml);
        userName = Utility.untranslateSpecial(Utility.getElement("UserName", thisUserXml));
        group = Utility.getElement("Group", thisUserXml);
        access = Utility.getLongElement("Access", thisUserXml);
        till = Utility.getElement("Till", thisUserXml);
        logOutTime = Utility.getIntElement("LogOutTime", thisUserXml);
        singleTill = Utility.getBooleanElement("SingleTill", thisUserXml);
        serverId = Utility.getIntElement("ServerId", thisUserXml);
        isServer = Utility.getBooleanElement("IsServer", thisUserXml);
        openOrderCount = Utility.getIntElement("OpenOrderCount", thisUserXml);
        token = Utility.getElement("SessionToken", thisUserXml);
        employeeId = Utility.getElement("EmployeeId", thisUserXml);
        isDriver = Utility.getBooleanElement("IsDriver", thisUserXml);
    }

    public User(JSONString jsonString)
    {
        // Each lookup calls toString on the argument afresh; the id comes from the key posUserId,
        // while toJson writes it under id.
        id = Utility.getJSONString(jsonString.toString(), "posUserId");
        password = Utility.getJSONString(jsonString.toString(), "passcode");
        userName = Utility.getJSONString(jsonString.toString(), "userName");
        group = Utility.getJSONString(jsonString.toString(), "group");
        access = Utility.getJSONLong(jsonString.toString(), "access");
        till = Utility.getJSONString(jsonString.toString(), "till");
        logOutTime = Utility.getJSONInt(jsonString.toString(), "logOutTime");
        singleTill = Utility.getJSONBoolean(jsonString.toString(), "singleTill");
        serverId = Utility.getJSONInt(jsonString.toString(), "serverId");
        isServer = Utility.getJSONBoolean(jsonString.toString(), "isServer");
        openOrderCount = Utility.getJSONInt(jsonString.toString(), "openOrderCount");
        token = Utility.getJSONString(jsonString.toString(), "token");
        employeeId = Utility.getJSONString(jsonString.toString(), "employeeId");
        isDriver = Utility.getJSONBoolean(jsonString.toString(), "isDriver");
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on the passcode, so two users with different ids but the same
        // passcode are equal; the class must also match exactly.
        if (obj.getClass() == this.getClass()) {
            return this.password.compareTo(((User) obj).password) == 0;
        }
        return false;
    }

    public String toXml() {
        StringBuilder xml = new StringBuilder();
        xml.append("<User>\r\n");
        xml.append("   <Id>" + Utility.translateSpecial(id) + "</Id>\r\n");
        xml.append("   <Passcode>" + password + "</Passcode>\r\n");
        xml.append("   <UserName>" + Utility.translateSpecial(userName) + "</UserName>\r\n");
        xml.append("   <Group>" + group + "</Group>\r\n");
        xml.append("   <Access>" + access + "</Access>\r\n");
        xml.append("   <Till>" + till + "</Till>\r\n");
        xml.append("   <LogOutTime>" + logOutTime + "</LogOutTime>\r\n");
        xml.append("   <SingleTill>" + singleTill + "</SingleTill>\r\n");
        xml.append("   <ServerId>" + serverId + "</ServerId>\r\n");
        xml.append("   <IsServer>" + isServer + "</IsServer>\r\n");
        xml.append("   <OpenOrderCount>" + openOrderCount + "</OpenOrderCount>\r\n");
        // An empty token produces no SessionToken element at all, while every other field is
        // written even when empty.
        if (!this.token.isEmpty())
            xml.append("   <SessionToken>" +  this.token + "</SessionToken>\r\n");
        xml.append("   <EmployeeId>" + employeeId + "</EmployeeId>\r\n");
        xml.append("   <IsDriver>" + isDriver + "</IsDriver>\r\n");
        xml.append("</User>\r\n");
        return xml.toString();
    }

    /**
     * Writes id, passcode, userName, serverId, group, till, isServer, isDriver, logOutTime and
     * openOrderCount, leaving out access, singleTill, token and employeeId. If put throws
     * JSONException, the entries added so far are kept and the object is still returned.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("passcode", password);
            jsonObject.put("userName", userName);
            jsonObject.put("serverId", serverId);
            jsonObject.put("group", group);
            jsonObject.put("till", till);
            jsonObject.put("isServer", isServer);
            jsonObject.put("isDriver", isDriver);
            jsonObject.put("logOutTime", logOutTime);
            jsonObject.put("openOrderCount", openOrderCount);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    public long getAccess() {
        return access;
    }
}
