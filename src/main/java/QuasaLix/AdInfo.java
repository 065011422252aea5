/*
 * Holds an ad's id, description and website, parsed from XML and written back as three sibling
 * elements with no enclosing tag.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class AdInfo
{
    public int id = 0;
    public String description = "";
    public String website = "";
    
    public AdInfo()
    {
        
    }
    
    public AdInfo(String xml)
    {
        String idText = Utility.getElement("Id", xml);
        try
        {
            id = Integer.parseInt(idText);
        }
        catch(Exception e)
        {
            id = 0;
        }
        // Unparseable ids become 0, and any id below 1 leaves description and website empty.
        if(id > 0)
        {
            description = Utility.getElement("Description", xml);
            website = Utility.getElement("Website", xml);
        }
    }
    
    public String toXml()
    {
        return "<Id>" + id + "</Id><Description>" + description + "</Description><Website>" + website + "</Website>";
    }
}
