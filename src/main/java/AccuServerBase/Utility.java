package AccuServerBase;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

//
// the field readers every record uses to read its XML and the web admin's JSON
//
public class Utility {

    // one element of an xml fragment: its tag, how many elements enclose it and where its content lies
    private static class Element {
        /**
         * The whole text between the brackets, so an opening tag matches its closing tag only when
         * it holds nothing but the name.
         */
        String tag;
        /**
         * The number of elements still open when this one opens; 0 for a direct child of the
         * fragment.
         */
        int depth;
        /**
         * start is the index just past the opening tag's '>' and end the index of the closing
         * tag's '<', so substring(start, end) is the raw content; end stays -1 while the element
         * is open.
         */
        int start;
        int end;
    }

//----------------------------------------------------------------------------------------------
// every closed element of the fragment in the order it opens; a closing tag with no open
// element of its name is passed over, and one that closes an outer element closes those inside it
    private static ArrayList<Element> parse(String xml) {
        ArrayList<Element> elements = new ArrayList<Element>();
        ArrayList<Element> open = new ArrayList<Element>();
        if (xml == null) return(elements);
        int pos = xml.indexOf('<');
        while (pos >= 0) {
            // An unterminated tag ends the scan; elements still open at that point are never
            // closed and are left out.
            int close = xml.indexOf('>', pos);
            if (close < 0) break;
            boolean closing = xml.startsWith("/", pos + 1);
            String tag = xml.substring(pos + (closing ? 2 : 1), close);
            if (closing) {
                // Searched innermost first, so in "<A><A>x</A></A>" the first "</A>" closes the
                // inner A.
                for (int i = open.size() - 1; i >= 0; i--) {
                    if (open.get(i).tag.equals(tag)) {
                        open.get(i).end = pos;
                        while (open.size() > i) open.remove(open.size() - 1);
                        break;
                    }
                }
            } else if (tag.length() > 0 && Character.isLetter(tag.charAt(0)) && tag.indexOf('<') < 0) {
                // Only a tag starting with a letter opens an element, so "<?xml ...>" and "<!--
                // ...>" are skipped; a tag holding '<' means a stray '<' in text ran on to a later
                // tag's '>'.
                Element element = new Element();
                element.tag = tag;
                element.depth = open.size();
                element.start = close + 1;
                element.end = -1;
                elements.add(element);
                open.add(element);
            }
            // Resumes one past this '<' rather than past '>', so after a stray '<' in text the '<'
            // of the tag behind it is still seen.
            pos = xml.indexOf('<', pos + 1);
        }
        // An inner element closed only by its outer closing tag keeps end -1 and is dropped here
        // along with the unclosed ones.
        ArrayList<Element> closed = new ArrayList<Element>();
        for (Element element : elements) {
            if (element.end >= 0) closed.add(element);
        }
        return(closed);
    }//----------------------------------------------------------------------------------------------

//----------------------------------------------------------------------------------------------
// the content of the shallowest <tag> element, the first among equals; "" when there is none
    public static String getElement(String tag, String xml) {
        Element found = null;
        for (Element element : parse(xml)) {
            // Only a strictly shallower match replaces, so of equally deep matches the first in
            // the text stays.
            if (element.tag.equals(tag) && (found == null || element.depth < found.depth)) found = element;
        }
        // The content comes back untrimmed, with entities as written; each reader decides whether
        // to trim or untranslate.
        return(found == null ? "" : xml.substring(found.start, found.end));
    }//----------------------------------------------------------------------------------------------

    public static String getElement(String tag, Hashtable elements) {
        // Hashtable holds no null values, so null here only means the tag is absent.
        Object value = elements.get(tag);
        return(value == null ? "" : value.toString());
    }

//----------------------------------------------------------------------------------------------
// the content of each successive <tag> element; those inside one of them belong to its content
    public static Vector getElementList(String tag, String xml) {
        Vector list = new Vector();
        int after = 0;
        for (Element element : parse(xml)) {
            // An element that starts before the end of the last one taken lies inside it and is
            // skipped; tags must match exactly, so a ChoiceGroup is no Choice.
            if (element.tag.equals(tag) && element.start >= after) {
                list.add(xml.substring(element.start, element.end));
                after = element.end;
            }
        }
        return(list);
    }//----------------------------------------------------------------------------------------------

//----------------------------------------------------------------------------------------------
// the direct child elements of the fragment, tag to content; the first wins on a repeat
    public static Hashtable getElements(String xml) {
        Hashtable elements = new Hashtable();
        for (Element element : parse(xml)) {
            if (element.depth == 0 && !elements.containsKey(element.tag)) {
                elements.put(element.tag, xml.substring(element.start, element.end));
            }
        }
        return(elements);
    }//----------------------------------------------------------------------------------------------

    public static boolean getBooleanElement(String tag, String xml) {
        // Only "true" in any case, after trimming, is true; "1", "yes" or a missing tag give
        // false.
        return(getElement(tag, xml).trim().equalsIgnoreCase("true"));
    }

    public static boolean getBooleanElement(String tag, Hashtable elements) {
        return(getElement(tag, elements).trim().equalsIgnoreCase("true"));
    }

    public static int getIntElement(String tag, String xml) {
        // Read as a long and then narrowed, so a whole number beyond the int range wraps instead
        // of falling back to 0; "2.5" is not whole and gives 0.
        return(toNumber(getElement(tag, xml), false).intValue());
    }

    public static int getIntElement(String tag, Hashtable elements) {
        return(toNumber(getElement(tag, elements), false).intValue());
    }

    public static long getLongElement(String tag, String xml) {
        return(toNumber(getElement(tag, xml), false).longValue());
    }

    public static long getLongElement(String tag, Hashtable elements) {
        return(toNumber(getElement(tag, elements), false).longValue());
    }

    public static double getDoubleElement(String tag, String xml) {
        return(toNumber(getElement(tag, xml), true).doubleValue());
    }

    public static double getDoubleElement(String tag, Hashtable elements) {
        return(toNumber(getElement(tag, elements), true).doubleValue());
    }

    // the trimmed text as a whole or a decimal number; 0 when it is not one
    private static Number toNumber(String text, boolean decimal) {
        try {
            // Double.valueOf also takes forms such as "1e3" and "NaN".
            if (decimal) return(Double.valueOf(text.trim()));
            return(Long.valueOf(text.trim()));
        } catch (NumberFormatException e) {
            // Boxed as an Integer; every caller converts through Number, so the type does not
            // matter.
            return(0);
        }
    }

//----------------------------------------------------------------------------------------------
// the web admin's JSON: a missing key, a JSON null or text that is not a JSON object gives "", false or 0
    private static JSONObject toJSONObject(String json) {
        try {
            // Any text that is not one JSON object, such as "", "[1,2]" or "not json", throws here
            // and is read as an empty object, so every getter returns its default.
            return(new JSONObject(json));
        } catch (JSONException e) {
            return(new JSONObject());
        }
    }

    public static String getJSONString(String json, String key) {
        // optString turns a JSON null into the default, so "gone":null reads as "" and not "null";
        // a number comes back as its text.
        return(toJSONObject(json).optString(key, ""));
    }

    public static boolean getJSONBoolean(String json, String key) {
        return(toJSONObject(json).optBoolean(key, false));
    }

    public static int getJSONInt(String json, String key) {
        // The opt getters convert numeric strings such as "7"; a string that is not a number gives
        // the default.
        return(toJSONObject(json).optInt(key, 0));
    }

    public static long getJSONLong(String json, String key) {
        return(toJSONObject(json).optLong(key, 0L));
    }

    public static double getJSONDouble(String json, String key) {
        return(toJSONObject(json).optDouble(key, 0.0));
    }

//----------------------------------------------------------------------------------------------
// text typed in the web admin, made safe to write into xml; null stays null
    public static String translateSpecial(String text) {
        if (text == null) return(null);
        // '&' must be replaced first; done later, it would turn the '&' of "&lt;" into "&amp;lt;".
        return(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    }

    // text read from xml that was made safe by translateSpecial, back as it was typed
    public static String untranslateSpecial(String text) {
        // "&amp;" goes last so that "&amp;lt;", the escaped form of a typed "&lt;", comes back as
        // "&lt;" and not "<". Expects text that is not null.
        return(text.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"));
    }

//----------------------------------------------------------------------------------------------
// a colour as "r,g,b" and back; "" for no colour, and no colour for unreadable text
    public static String getColorXml(Color color) {
        if (color == null) return("");
        // Alpha is not written, so a translucent colour reads back opaque.
        return(color.getRed() + "," + color.getGreen() + "," + color.getBlue());
    }

    public static Color colorFromXml(String text) {
        try {
            String[] parts = text.split(",");
            // Fewer than three parts, a part that is not a whole number, a part outside 0-255, or
            // null text all land in the catch; any parts after the third are ignored.
            return(new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim())));
        } catch (Exception e) {
            return(null);
        }
    }
}
