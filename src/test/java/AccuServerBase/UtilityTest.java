/*
 * Runs the field readers in Utility on small literal XML and JSON strings, and checks each value
 * read or the fallback given. The XML readers all rest on Utility's private parse, so the nesting,
 * stray-tag and repeated-tag cases here fix how it matches closing tags and records depth. The
 * JSON cases fix the "", false and 0 fallbacks. The last two tests cover escaping of markup and
 * the text form of a colour.
 */
package AccuServerBase;

import static org.junit.Assert.*;

import java.awt.Color;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

public class UtilityTest {

    @Test
    public void getElementTakesTheShallowestOccurrence() {
        String xml = "<Sale><Lines><Line><Quantity>5</Quantity></Line></Lines><Quantity>2</Quantity>"
                + "<Quantity>9</Quantity></Sale>";
        // Quantity 5 sits at depth 2 inside Lines and Line, while 2 and 9 both sit at depth 1; the
        // strict less-than keeps the first of the shallow ones, so 2 wins over 9.
        assertEquals("2", Utility.getElement("Quantity", xml));
        assertEquals("5", Utility.getElement("Quantity", "<Lines><Line><Quantity>5</Quantity></Line></Lines>"));
        // Each closing tag matches the innermost open Group, so the outermost Group ends at the
        // last closing tag and its content keeps both inner levels.
        assertEquals("<Group><Group>in</Group></Group>", Utility.getElement("Group", "<Group><Group><Group>in</Group></Group></Group>"));
        assertEquals("", Utility.getElement("Quantity2", xml));
        assertEquals("", Utility.getElement("Quantity", (String) null));
        assertEquals("", Utility.getElement("Quantity", ""));
        // The unmatched closing Stray tag is skipped, which leaves A and B both closed at depth 0.
        assertEquals("a", Utility.getElement("A", "<A>a</A></Stray><B>b</B>"));
        assertEquals("b", Utility.getElement("B", "<A>a</A></Stray><B>b</B>"));
    }

    @Test
    public void getElementListTakesEachSuccessiveElementWithWhatItHolds() {
        // The nested c element starts before the second Choice ends, so it stays in that content
        // and is not listed; ChoiceGroup is another tag, and the CRLF between elements is ignored.
        Vector list = Utility.getElementList("Choice", "<Choice>a</Choice>\r\n<Choice>b<Choice>c</Choice></Choice><ChoiceGroup>x</ChoiceGroup>");
        assertEquals(2, list.size());
        assertEquals("a", list.get(0));
        assertEquals("b<Choice>c</Choice>", list.get(1));
        assertTrue(Utility.getElementList("Choice", "").isEmpty());
        assertTrue(Utility.getElementList("Choice", null).isEmpty());
    }

    @Test
    public void getElementsKeepsDirectChildrenOnly() {
        // Id appears twice at depth 0 and the first, 1, is kept; the Id inside Tax has depth 1 and
        // is left out.
        Hashtable elements = Utility.getElements("<Id>1</Id>\r\n<Tax><Taxable>TRUE</Taxable><Id>ST</Id></Tax><Id>2</Id>");
        assertEquals("1", Utility.getElement("Id", elements));
        assertEquals("<Taxable>TRUE</Taxable><Id>ST</Id>", Utility.getElement("Tax", elements));
        assertFalse(elements.containsKey("Taxable"));
        assertEquals("", Utility.getElement("Missing", elements));
        assertEquals(1, Utility.getIntElement("Id", elements));
        // Taxable is only nested, so the table has no entry for it and the reader sees "" rather
        // than TRUE.
        assertFalse(Utility.getBooleanElement("Taxable", elements));
    }

    @Test
    public void numbersAndBooleansFallBackToZeroAndFalse() {
        String xml = "<I> 42 </I><L>1600000000000</L><D>2.5</D><N>null</N><T>TRUE</T><t>true</t><F>FALSE</F>";
        assertEquals(42, Utility.getIntElement("I", xml));
        assertEquals(1600000000000L, Utility.getLongElement("L", xml));
        assertEquals(2.5, Utility.getDoubleElement("D", xml), 0.0001);
        // The text "null" cannot be parsed as a long, so toNumber catches the exception and gives
        // 0.
        assertEquals(0, Utility.getLongElement("N", xml));
        // Integer readers use Long.valueOf, which rejects 2.5, so the decimal text reads as 0 and
        // not 2.
        assertEquals(0, Utility.getIntElement("D", xml));
        assertEquals(0.0, Utility.getDoubleElement("Missing", xml), 0.0);
        assertTrue(Utility.getBooleanElement("T", xml));
        assertTrue(Utility.getBooleanElement("t", xml));
        assertFalse(Utility.getBooleanElement("F", xml));
        assertFalse(Utility.getBooleanElement("Missing", xml));
    }

    @Test
    public void jsonGettersReadNumbersGivenAsStringsAndFallBackOnMissingOrNonJson() {
        String json = "{\"name\":\"Till 1\",\"cash\":\"12.5\",\"count\":\"7\",\"big\":1600000000000,\"active\":\"true\","
                + "\"off\":false,\"gone\":null,\"id\":5}";
        assertEquals("Till 1", Utility.getJSONString(json, "name"));
        assertEquals("5", Utility.getJSONString(json, "id"));
        assertEquals(12.5, Utility.getJSONDouble(json, "cash"), 0.0001);
        assertEquals(7, Utility.getJSONInt(json, "count"));
        assertEquals(1600000000000L, Utility.getJSONLong(json, "big"));
        assertTrue(Utility.getJSONBoolean(json, "active"));
        assertFalse(Utility.getJSONBoolean(json, "off"));
        // A JSON null is treated like a missing key and gives "".
        assertEquals("", Utility.getJSONString(json, "gone"));
        assertEquals("", Utility.getJSONString(json, "missing"));
        assertEquals(0, Utility.getJSONInt(json, "name"));
        assertEquals(0.0, Utility.getJSONDouble(json, "missing"), 0.0);
        assertEquals("", Utility.getJSONString("not json", "name"));
        assertFalse(Utility.getJSONBoolean("", "active"));
        // A JSON array is not an object, so the constructor throws and the empty object gives 0.
        assertEquals(0L, Utility.getJSONLong("[1,2]", "big"));
    }

    @Test
    public void translateSpecialEscapesMarkup() {
        // Ampersands are replaced first, so the &lt; and &gt; made afterwards are not escaped a
        // second time.
        assertEquals("Fish &amp; Chips &lt;b&gt;", Utility.translateSpecial("Fish & Chips <b>"));
        String xml = "<Description>" + Utility.translateSpecial("<Tea> & cake") + "</Description><Code>T</Code>";
        assertEquals("&lt;Tea&gt; &amp; cake", Utility.getElement("Description", xml));
        assertEquals("T", Utility.getElement("Code", xml));
    }

    @Test
    public void colourPairRoundTripsAndRejectsUnreadableText() {
        assertEquals("16,32,48", Utility.getColorXml(new Color(16, 32, 48)));
        assertEquals(new Color(16, 32, 48), Utility.colorFromXml(Utility.getColorXml(new Color(16, 32, 48))));
        assertEquals("", Utility.getColorXml(null));
        assertNull(Utility.colorFromXml(""));
        assertNull(Utility.colorFromXml("red"));
        // Two parts leave parts[2] out of range, and the caught exception gives null.
        assertNull(Utility.colorFromXml("1,2"));
        // 300 is outside 0 to 255, so the Color constructor throws and the reader gives null.
        assertNull(Utility.colorFromXml("300,0,0"));
    }
}
