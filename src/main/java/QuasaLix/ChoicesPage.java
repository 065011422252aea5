/*
 * Holds an ordered list of Choice objects for one page. It is built either empty or by parsing
 * every Choice element out of an XML string, and it writes the list back out as XML.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.util.Vector;

public class ChoicesPage 
{
    public Vector choices = null;
    
    public ChoicesPage()
    {
        choices = new Vector();
    }
    
    public ChoicesPage(String xml)
    {
        choices = new Vector();
 
        Vector choicesXml = Utility.getElementList("Choice", xml);
        
        int len = choicesXml.size();
        for (int i = 0; i < len;i++)
        {
            String thisChoiceXml = (String)choicesXml.get(i);
            Choice thisChoice = new Choice(thisChoiceXml);
            
            choices.add(thisChoice);
        }
    }
    
    public String toXml()
    {
        String xml = "<Page>";
        
         int len = choices.size();
            // Each choice's own XML is joined in list order between the Page tags, so an empty
            // list yields just the opening and closing Page tags.
            for (int i = 0; i < len;i++)
            {
                Choice choice = (Choice)choices.get(i);
                xml = xml + choice.toXml();
            }
        
        xml = xml + "</Page>";
        
        return xml;
    }
    
}
