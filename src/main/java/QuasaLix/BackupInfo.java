/*
 * Holds the backup folder path, the last backup date as text and the day count until the next
 * backup, and converts them to and from XML and to JSON.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class BackupInfo
{
    public String backupPath = "";
    public String lastBackupDate = null;
    public int nextBackupDays = 0;
    
    public BackupInfo()
    {
        
    }
    
    public BackupInfo(String xml)
    {
        backupPath = Utility.getElement("BackupPath", xml);
        lastBackupDate = Utility.getElement("LastBackupDate", xml);
        nextBackupDays = Utility.getIntElement("NextBackupDays", xml);
    }
    
    public String toXml()
    {
        StringBuffer xml = new StringBuffer();
        xml.append("<BackupInfo>");
        xml.append("<BackupPath>" + backupPath + "</BackupPath>");
        // A null date, the default, is written as an empty element rather than the text null.
        xml.append("<LastBackupDate>" + (lastBackupDate == null ? "" : lastBackupDate) + "</LastBackupDate>");
        xml.append("<NextBackupDays>" + nextBackupDays + "</NextBackupDays>");
        xml.append("</BackupInfo>");
        return xml.toString();
    }
    
    public JSONObject toJson()
    {
        JSONObject jsonObject = new JSONObject();
        
        try {
            jsonObject.put("backupPath", backupPath);
            // org.json removes the key when the value is null, so an unset date leaves
            // lastBackupDate out of the JSON.
            jsonObject.put("lastBackupDate", lastBackupDate);
            jsonObject.put("nextBackupDays", nextBackupDays);
        } catch(JSONException e) {
        }
        
        return jsonObject;
    }
}
