/*
 * Round-trips item records and the setup records around them through XML and web-admin JSON,
 * checking the fields that matter to each. An Item carries nested parts: sale prices, group
 * details, a follow-on holding its own item, and an extended part, and each must come back from
 * its XML in order. The JSON cases show keys that map to inverted or renamed fields, numbers given
 * as strings, and text that is stored escaped. The last test checks that markup in an inventory
 * transaction's text survives XML as typed.
 */
package QuasaLix;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Vector;

import org.json.JSONObject;
import org.junit.Test;

public class ItemsTest {

    @Test
    public void itemKeepsItsSalePricesGroupsFollowOnAndExtensionThroughXml() {
        // The 9.5 given here is the price asserted after the round trip.
        Item item = new Item("BURGER", "Burger", "Beef burger", "Food", 9.5, 10, true);
        item.quantity = 3;
        item.salePrices = new Vector();
        // Sale prices are built straight from XML fragments; the second is checked field by field
        // below, so their order must survive.
        item.salePrices.add(new SalePrice("<Price>7.25</Price><Start>1000</Start><End>2000</End>"));
        item.salePrices.add(new SalePrice("<Price>6.5</Price><Start>3000</Start><End>4000</End>"));
        item.detailItems = new Vector();
        item.detailItems.add(new ItemGroup(4, "BURGER", "BUN", 2, true, 0.75));
        Item fries = new Item("FRIES", "Fries", 2.0);
        fries.quantity = 1;
        // hasFollowOn is never set on this item, yet the item read back must report it true once
        // followOns is present.
        item.followOns = new FollowOn("UPSELL", "Item", true, true, "FRIES", "Add fries?", 1);
        item.followOns.items = new ArrayList();
        item.followOns.items.add(fries);
        item.itemExtended = new ItemExtended();
        item.itemExtended.imageUrl = "http://images/burger.png";

        Item back = new Item(item.toXml());

        assertEquals(9.5, back.price, 0.001);
        assertEquals(3, back.quantity, 0.001);
        assertEquals(2, back.salePrices.size());
        SalePrice second = (SalePrice) back.salePrices.get(1);
        assertEquals(6.5, second.price, 0.001);
        assertEquals(3000, second.start);
        assertEquals(4000, second.end);
        assertEquals(7.25, ((SalePrice) back.salePrices.get(0)).price, 0.001);
        ItemGroup group = (ItemGroup) back.detailItems.get(0);
        assertEquals("BUN", group.detailItem);
        assertEquals(2, group.quantity, 0.001);
        assertTrue(back.hasFollowOn);
        assertEquals("UPSELL", back.followOns.code);
        assertEquals("FRIES", ((Item) back.followOns.items.get(0)).code);
        assertEquals("http://images/burger.png", back.itemExtended.imageUrl);
    }

    @Test
    public void itemFromWebAdminJsonEscapesTextAndExportsAgain() throws Exception {
        // The description holds a raw ampersand, allowDiscount is false, and available and onHand
        // arrive as JSON strings rather than numbers.
        Item item = new Item(new JSONString("{\"id\":\"FC1\",\"description\":\"Fish & Chips\",\"allowDiscount\":false,"
                + "\"price\":9.5,\"available\":\"12.5\",\"onHand\":\"4\",\"itemExtended\":{\"imageUrl\":\"u.png\"}}"));

        // allowDiscount false becomes noDiscount true, the field holding the opposite sense.
        assertTrue(item.noDiscount);
        // The JSON text is stored escaped, and the round trip through XML below keeps it escaped
        // rather than decoding it.
        assertEquals("Fish &amp; Chips", item.description);
        assertEquals(4, item.onHand, 0.001);
        assertEquals("u.png", item.itemExtended.imageUrl);
        assertEquals("Fish &amp; Chips", new Item(item.toXml()).description);

        JSONObject json = item.toJson();
        // Export turns noDiscount back into allowDiscount false, so reading the export again gives
        // the same values.
        assertFalse(json.getBoolean("allowDiscount"));
        Item again = new Item(new JSONString(json.toString()));
        assertEquals(12.5, again.available, 0.001);
        assertEquals(9.5, again.price, 0.001);
    }

    @Test
    public void itemSetupRecordsReadTheirXmlAndJson() throws Exception {
        UnitOfMeasure uom = new UnitOfMeasure(new UnitOfMeasure("CASE", "COLA", 24).toXml());
        assertEquals("CASE", uom.code);
        assertEquals(24, uom.quantity, 0.001);
        // toJson nests the unit under unit_of_measure, and only that inner object is handed back
        // to the constructor.
        JSONObject uomJson = new UnitOfMeasure("CASE", "COLA", 24).toJson().getJSONObject("unit_of_measure");
        assertEquals("COLA", new UnitOfMeasure(new JSONString(uomJson.toString())).stockingItem);

        // serializable maps to serialized and partial true to noPartialQuantity true, as the
        // asserts below show.
        ProductLine line = new ProductLine(new JSONString("{\"id\":7,\"description\":\"Drinks\",\"allowDiscount\":false,"
                + "\"serializable\":true,\"partial\":true,\"taxable\":true}"));
        assertTrue(line.noDiscount);
        assertTrue(line.serialized);
        assertTrue(line.noPartialQuantity);
        ProductLine lineBack = new ProductLine(line.toXml());
        assertEquals(7, lineBack.id);
        assertEquals("Drinks", lineBack.description);
        assertTrue(lineBack.noDiscount);

        BarCodeInfo barCode = new BarCodeInfo(new BarCodeInfo("2", 1, 5, 7, 5, 100, 0, 0, 0).toXml());
        assertEquals(100, barCode.priceDivisor);
        // The bar code's JSON is nested under deliScaleInfo; the 7 read back as priceStart is the
        // fourth constructor argument.
        JSONObject scale = new BarCodeInfo("2", 1, 5, 7, 5, 100, 0, 0, 0).toJson().getJSONObject("deliScaleInfo");
        assertEquals(7, new BarCodeInfo(new JSONString(scale.toString())).priceStart);

        FlexGroup flex = new FlexGroup();
        flex.masterItemId = "COMBO";
        flex.startDate = new java.sql.Timestamp(1000);
        flex.endDate = new java.sql.Timestamp(5000);
        flex.friday = true;
        FlexGroup flexBack = new FlexGroup(flex.toXml());
        assertEquals("COMBO", flexBack.masterItemId);
        assertEquals(5000, flexBack.endDate.getTime());
        assertTrue(flexBack.friday);
        // Here 2 is checked as subGroup and 1.25 as flexDetailPrice.
        FlexGroupDetail detail = new FlexGroupDetail("COMBO", "SIDE", "Side", 2, 1.25);
        assertEquals(2, new FlexGroupDetail(detail.toXml()).subGroup);
        assertEquals(1.25, new FlexGroupDetail(new JSONString(detail.toJson().toString())).flexDetailPrice, 0.001);

        PriceLevelTime happyHour = new PriceLevelTime(3, "Happy", false, true, false, false, false, true, false, 100, 200);
        // The result is discarded; the call only has to finish without throwing on this record's
        // XML.
        Xml.parse(happyHour.toXml());
        PriceLevelTime timeBack = new PriceLevelTime(happyHour.toXml());
        assertEquals("Happy", timeBack.priceLevel);
        assertTrue(timeBack.friday);
        assertEquals(200, timeBack.priceEnd);
        // A JSON record holding only some of the keys still reads priceStart as 150.
        assertEquals(150, new PriceLevelTime(new JSONString("{\"id\":3,\"priceStart\":150,\"monday\":true}")).priceStart);
    }

    @Test
    public void inventoryTransactionKeepsMarkupInItsTextThroughXml() throws Exception {
        InventoryTransaction received = new InventoryTransaction();
        received.itemId = "FC1";
        // Both ampersands and angle brackets, so the XML needs escaping and reading back must undo
        // it.
        received.description = "Fish & Chips <large>";
        received.createdByUser = "A&B";
        received.quantity = 12;
        Xml.parse(received.toXml());
        InventoryTransaction back = new InventoryTransaction(received.toXml());
        assertEquals("Fish & Chips <large>", back.description);
        assertEquals("A&B", back.createdByUser);
        assertEquals(12, back.quantity, 0.001);
    }
}
