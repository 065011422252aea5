/*
 * Builds a kitchen display order and a display printer, writes each out and reads it back,
 * checking the fields that come through. The order carries two items, one of them given a choice
 * string that holds a CRLF. The printer carries item types, tills and two exclude groups, and is
 * read from both XML and JSON. The last test reads printers whose JSON lacks item types or tills
 * and checks that toJson still writes empty arrays.
 */
package QuasaLix;

import static org.junit.Assert.*;

import java.sql.Timestamp;
import java.util.ArrayList;

import org.junit.Test;

public class DisplayTest {

    @Test
    public void displayOrderKeepsItsItemsAndTheirSplitChoicesThroughXml() {
        DisplayItem burger = new DisplayItem("BURGER", "Burger", 2, "Grill");
        // One call with two lines split by CRLF; the item read back is expected to hold them as
        // two separate choices.
        burger.addChoice("Extra cheese\r\nNo onions");
        burger.seat = "3";
        DisplayItem fries = new DisplayItem("FRIES", "Fries", 1, "Fryer");
        ArrayList items = new ArrayList();
        items.add(burger);
        items.add(fries);
        // Of these arguments the test checks 77 as number, Table 5 as name, true as carryOutOrder
        // and 4 as guestCount.
        DisplayOrder order = new DisplayOrder(77, items, "Table 5", "No rush", true, 4);
        order.till = "T1";
        order.created = new Timestamp(3000);
        order.ticketNumber = 12;
        order.fireOrder = true;

        DisplayOrder back = new DisplayOrder(order.toXml());

        assertEquals(77, back.number);
        assertEquals("Table 5", back.name);
        assertTrue(back.carryOutOrder);
        assertEquals(4, back.guestCount);
        assertEquals(3000, back.created.getTime());
        assertEquals(12, back.ticketNumber);
        assertTrue(back.fireOrder);
        assertEquals(2, back.items.size());
        DisplayItem burgerBack = (DisplayItem) back.items.get(0);
        assertEquals("BURGER", burgerBack.itemCode);
        assertEquals(2, burgerBack.quantity, 0.001);
        assertEquals("3", burgerBack.seat);
        assertEquals(2, burgerBack.choices.size());
        assertEquals("Extra cheese", burgerBack.choices.get(0));
        assertEquals("No onions", burgerBack.choices.get(1));
        // Fries was given no choice, so its list read back is empty rather than null.
        assertTrue(((DisplayItem) back.items.get(1)).choices.isEmpty());
    }

    @Test
    public void displayPrinterReadsItsItemTypesAndTills() {
        DisplayPrinter printer = new DisplayPrinter();
        printer.name = "Kitchen";
        printer.address = "kitchen-screen";
        printer.isMonitor = true;
        printer.itemTypes.add("Grill");
        printer.itemTypes.add("Fryer");
        printer.tills.add("T1");
        // Two calls leave the groups joined as Bar||Patio, the form checked after both the XML and
        // the JSON reading.
        printer.setExcludeGroup("Bar");
        printer.setExcludeGroup("Patio");

        DisplayPrinter back = new DisplayPrinter(printer.toXml(), true);

        assertEquals("Kitchen", back.name);
        assertTrue(back.isMonitor);
        assertEquals("Bar||Patio", back.excludeGroup);
        // The page width is never set on the printer, yet it reads back as 600.
        assertEquals(600, back.pageWidth);
        assertEquals(2, back.itemTypes.size());
        assertEquals("Fryer", back.itemTypes.get(1));
        assertEquals("T1", back.tills.get(0));

        DisplayPrinter fromJson = new DisplayPrinter(new JSONString(printer.toJson().toString()));
        assertEquals("Bar||Patio", fromJson.excludeGroup);
        assertEquals("Fryer", fromJson.itemTypes.get(1));
        assertEquals("T1", fromJson.tills.get(0));
    }

    @Test
    public void displayPrinterWithoutItemTypesOrTillsStillReadsAndExportsJson() {
        // A printer made from a name alone still exports a tills array, of length 0.
        assertEquals(0, new DisplayPrinter("Bar").toJson().getJSONArray("tills").length());
        DisplayPrinter noTypes = new DisplayPrinter(new JSONString("{\"name\":\"Bar\",\"itemTypes\":[],\"tills\":[\"T1\",\"T2\"]}"));
        assertEquals(2, noTypes.tills.size());
        assertEquals(0, noTypes.toJson().getJSONArray("itemTypes").length());
        // This JSON has no itemTypes key at all, unlike the one before with an empty array.
        DisplayPrinter tillsOnly = new DisplayPrinter(new JSONString("{\"name\":\"Bar\",\"tills\":[\"T1\"]}"));
        assertEquals("T1", tillsOnly.tills.get(0));
        assertEquals(0, tillsOnly.toJson().getJSONArray("itemTypes").length());
    }
}
