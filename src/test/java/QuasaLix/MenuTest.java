/*
 * Checks that menu keys and choice groups keep their colours, prices, text and cr flag through
 * XML. Menu key colours are also written to JSON as hex strings and read back from both the object
 * and its text. Choices read from JSON keep their text escaped, as the last test shows.
 */
package QuasaLix;

import static org.junit.Assert.*;

import java.awt.Color;

import org.json.JSONObject;
import org.junit.Test;

public class MenuTest {

    @Test
    public void menuKeyKeepsColoursAndCrThroughXmlAndExportsToJson() throws Exception {
        MenuKey key = new MenuKey();
        key.name = "Coffee";
        key.text = "COF";
        key.row = 2;
        // White and a dark colour, so the hex form can be checked with a different value in each
        // channel.
        key.textColor = new Color(255, 255, 255);
        key.buttonColor = new Color(16, 32, 48);
        key.price = 3.75;
        key.detailedDescription = "Fresh brewed";
        key.imageCreated = java.sql.Timestamp.valueOf("2024-05-01 10:30:00");

        // cr is set true here and false further down, and each value must come back.
        key.cr = true;
        MenuKey back = new MenuKey(key.toXml());
        assertTrue(back.cr);
        assertEquals(2, back.row);
        assertEquals(key.textColor, back.textColor);
        assertEquals(key.buttonColor, back.buttonColor);
        assertEquals(3.75, back.price, 0.001);
        assertEquals("Fresh brewed", back.detailedDescription);
        assertEquals(key.imageCreated, back.imageCreated);
        JSONObject json = back.toJson();
        // 16, 32 and 48 are 0x10, 0x20 and 0x30, which gives #102030; 255 in each channel gives
        // #FFFFFF.
        assertEquals("#102030", json.getString("buttonColor"));
        assertEquals("#FFFFFF", json.getString("textColor"));
        // Both the object and its text wrapped in JSONString must turn the hex strings back into
        // the same colours.
        MenuKey fromJson = new MenuKey(json);
        assertEquals(key.textColor, fromJson.textColor);
        assertEquals(key.buttonColor, fromJson.buttonColor);
        assertEquals(key.buttonColor, new MenuKey(new JSONString(json.toString())).buttonColor);
        // A key with no button colour exports an empty string.
        assertEquals("", new MenuKey().toJson().getString("buttonColor"));

        key.cr = false;
        assertFalse(new MenuKey(key.toXml()).cr);
    }

    @Test
    public void choiceGroupKeepsItsPagesOfChoicesThroughXml() {
        Choice rare = new Choice();
        rare.id = 1;
        rare.text = "Rare";
        rare.itemCode = "MOD-RARE";
        rare.buttonColor = new Color(200, 0, 0);
        rare.price = 1.5;
        Choice wellDone = new Choice();
        wellDone.id = 2;
        wellDone.text = "Well done";
        wellDone.cr = false;
        ChoiceGroup group = new ChoiceGroup();
        group.name = "Steak";
        // Only the first page is filled; the second must read back null rather than empty.
        group.pages[0] = new ChoicesPage();
        group.pages[0].choices.add(rare);
        group.pages[0].choices.add(wellDone);

        ChoiceGroup back = new ChoiceGroup(group.toXml());

        assertEquals("Steak", back.name);
        assertNull(back.pages[1]);
        Choice first = (Choice) back.pages[0].choices.get(0);
        Choice second = (Choice) back.pages[0].choices.get(1);
        assertEquals("Rare", first.text);
        assertEquals("MOD-RARE", first.itemCode);
        assertEquals(new Color(200, 0, 0), first.buttonColor);
        assertEquals(1.5, first.price, 0.001);
        // The text colour was never set, and it reads back null.
        assertNull(first.textColor);
        assertEquals(2, second.id);
        assertFalse(second.cr);
    }

    @Test
    public void choiceFromJsonEscapesItsText() {
        // The raw ampersand is stored as &amp; and stays that way through XML.
        Choice choice = new Choice(new JSONString("{\"id\":5,\"text\":\"Salt & Pepper\",\"itemCode\":\"SP\",\"cr\":true}"));
        assertEquals("Salt &amp; Pepper", choice.text);
        assertEquals("Salt &amp; Pepper", new Choice(choice.toXml()).text);
    }
}
