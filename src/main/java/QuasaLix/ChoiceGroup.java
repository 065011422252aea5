/*
 * Groups choice pages under a name. The XML form is a Name element followed by Page elements, each
 * built or written by ChoicesPage. Pages sit in a fixed 20-slot array filled from index 0 in
 * document order, and toXml skips empty slots. Two groups are equal when their names match
 * ignoring case.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Choice Group Object
 */
public class ChoiceGroup 
{
    public String name = "";
    public ChoicesPage [] pages = null;
    
    public ChoiceGroup()
    {
        pages = new ChoicesPage[20];
    }
    
    public ChoiceGroup(String xml)
    {
        pages = new ChoicesPage[20];
        
        name = Utility.getElement("Name", xml);
        
        // Pages land in the order they appear, starting at slot 0; slots after the last page stay
        // null.
        Vector pagesXml = Utility.getElementList("Page", xml);
        
        int len = pagesXml.size();
        
        for (int i = 0;i < len;i++)
        {
            String thisPageXml = (String)pagesXml.get(i);
            ChoicesPage thisPage = new ChoicesPage(thisPageXml);
            
            pages[i] = thisPage;
        }
    }

    
    @Override
    public boolean equals(Object obj) 
    {

        // Because the classes are compared exactly, subclasses never equal a ChoiceGroup. Names
        // compare ignoring case, so "Drinks" equals "DRINKS".
        if(obj != null && obj.getClass() == ChoiceGroup.class) 
            return ((ChoiceGroup) obj).name.compareToIgnoreCase(name) == 0;
        else
            return false;
    }
    
    @Override
    public int hashCode() 
    {
        int hash = 3;
        // Lowercasing the name before hashing gives groups that are equal ignoring case the same
        // hash, as equals requires.
        hash = 71 * hash + (this.name != null ? this.name.toLowerCase().hashCode() : 0);
        return hash;
    }    
    
    public String toXml()
    {
        String xml = "<ChoiceGroup>";
        
        xml = xml + "<Name>" + name + "</Name>";
        
        int len = pages.length;
        for (int i = 0;i < len;i++)
        {
            if (pages[i] != null)
            {
                xml = xml + (pages[i].toXml());
            }
        }
        xml = xml + "</ChoiceGroup>";
        
        return xml;
    }

    /**
     * To Json
     * @return 
     */
    public JSONObject toJson()
    {
        JSONObject keyJsonObject = new JSONObject();
        try 
        {
            keyJsonObject.put("name", name);
            keyJsonObject.put("pages", pages);
        }
        catch(JSONException e)
        {

        }
        return keyJsonObject;
    }
}
