/*
 * Checks setup records read from JSON, passed wrapped in JSONString, and from their own XML,
 * passed as plain strings: tills, tax and tender codes, alternate taxes, log messages, receipt and
 * card setup, and the QBOAuth token holder. Several JSON keys fill fields with other names, and
 * the tests pin those mappings. They also pin how values with either decimal separator, markup
 * characters or missing parts are read.
 */
package QuasaLix;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;

public class SetupTest {

    @Test
    public void tillReadsStartingCashTypedEitherWay() {
        // Starting cash typed with a comma or a point reads as 12.5 either way, and an empty
        // string reads as 0.
        assertEquals(12.5, new Till(new JSONString("{\"id\":\"T1\",\"cash\":\"12,50\"}")).startingCash, 0.001);
        assertEquals(12.5, new Till(new JSONString("{\"id\":\"T1\",\"cash\":\"12.50\"}")).startingCash, 0.001);
        assertEquals(0.0, new Till(new JSONString("{\"id\":\"T1\",\"cash\":\"\"}")).startingCash, 0.001);
    }

    @Test
    public void tillFromJsonKeepsItsSettingsThroughXml() {
        // JSON keys differ from the fields: tenderOrders sets openSalesOnly, openDrawer2 selects
        // drawer 2, and autoZ with zOutTime yields an autoZTime.
        Till till = new Till(new JSONString("{\"id\":\"T1\",\"cash\":\"100\",\"glDept\":\"40\",\"tenderOrders\":true,"
                + "\"openDrawer2\":true,\"autoZ\":true,\"zOutTime\":\"11:30 PM\",\"tillIsActive\":true}"));
        assertEquals(2, till.drawerNumber);
        assertNotNull(till.autoZTime);

        Till back = new Till(till.toXml());
        assertEquals("T1", back.name);
        assertEquals(100, back.startingCash, 0.001);
        assertEquals("40", back.glDepartment);
        assertTrue(back.openSalesOnly);
        assertTrue(back.isAutoZ);
        assertEquals(till.autoZTime, back.autoZTime);
        assertEquals(2, back.drawerNumber);
        assertTrue(back.active);
        // toJson writes the stored time back in the same text form it was read from.
        assertEquals("11:30 PM", back.toJson().getString("zOutTime"));
    }

    @Test
    public void taxAndTenderCodesReadTheirXmlAndJson() {
        // The fourth constructor argument becomes taxAuth2, and the description survives the XML
        // round trip.
        TaxCode taxCode = new TaxCode(new TaxCode("CITY", "City and state", "ST", "CITY", "", "", "").toXml());
        assertEquals("City and state", taxCode.description);
        assertEquals("CITY", taxCode.taxAuth2);

        TenderCode euro = new TenderCode("EUR", "Euro", "Cash", "1010", "Euro", true, 50, "", "", "M1", "secret");
        // Set after construction, so both round trips check a field the constructor does not take;
        // compared to five decimal places.
        euro.conversionRate = 1.08;
        TenderCode back = new TenderCode(euro.toXml());
        assertEquals(euro, back);
        assertEquals("Euro", back.displayText);
        assertTrue(back.openCd);
        assertEquals(50, back.maxChange, 0.001);
        assertEquals(1.08, back.conversionRate, 0.00001);
        // The toJson output is wrapped in JSONString so it is read as JSON rather than XML.
        TenderCode fromJson = new TenderCode(new JSONString(euro.toJson().toString()));
        assertEquals("Cash", fromJson.tenderType);
        assertEquals(1.08, fromJson.conversionRate, 0.00001);

        AlternateTax alternate = new AlternateTax("Food", "CITY", 2.0, 50, 1.0);
        // The last constructor argument, 1.0, must be read back as tax.
        assertEquals(1.0, new AlternateTax(new JSONString(alternate.toJson().toString())).tax, 0.001);
    }

    @Test
    public void integratorLogMessageKeepsMarkupInItsTextThroughXml() throws Exception {
        IntegratorLogMessage logged = new IntegratorLogMessage("2024-05-01", "Sync", "Failed", "400", "Expected <Item> & got none");
        // The message holds tag-like text and an ampersand; parsing toXml with the JDK parser
        // fails unless they are escaped, and the constructor below must restore the original text.
        Xml.parse(logged.toXml());
        IntegratorLogMessage back = new IntegratorLogMessage(logged.toXml());
        assertEquals("Expected <Item> & got none", back.message);
        assertEquals("400", back.statusCode);
    }

    @Test
    public void receiptAndCardsSetupReadTheirXmlAndJson() throws Exception {
        ReceiptPrintSetup receipt = new ReceiptPrintSetup(new JSONString("{\"name\":\"Bread & Butter\",\"city\":\"Leeds\","
                + "\"printCustomerBalance\":true,\"offerEmail\":true,\"dateTimeFormat\":\"dd/MM/yy\",\"currencyDecimals\":3,\"quantityDecimals\":2}"));
        // The JSON reader stores the ampersand already escaped, and the XML round trip keeps that
        // escaped text unchanged.
        assertEquals("Bread &amp; Butter", receipt.companyName);
        assertEquals(3, receipt.receiptCurrencyDecimalNumber);
        ReceiptPrintSetup receiptBack = new ReceiptPrintSetup(receipt.toXml());
        assertEquals("Bread &amp; Butter", receiptBack.companyName);
        assertEquals("Leeds", receiptBack.companyCity);
        assertTrue(receiptBack.printCustomerBalance);
        assertTrue(receiptBack.receiptEmailFlag);
        assertEquals("dd/MM/yy", receiptBack.receiptDateTimeFormat);
        assertEquals(3, receiptBack.receiptCurrencyDecimalNumber);
        assertEquals(2, receiptBack.receiptQuantityDecimalNumber);

        CardsSetup cards = new CardsSetup();
        cards.merchantId = "M-1";
        cards.processGratuities = true;
        cards.triPosToken = "tok";
        cards.triPosAcceptor = "acc";
        CardsSetup cardsBack = new CardsSetup(cards.toXml());
        assertEquals("M-1", cardsBack.merchantId);
        assertTrue(cardsBack.processGratuities);
        assertEquals("tok", cardsBack.triPosToken);
        // toJson nests the settings under card_setup, and the JSON constructor takes that inner
        // object.
        JSONObject setup = cards.toJson().getJSONObject("card_setup");
        CardsSetup cardsFromJson = new CardsSetup(new JSONString(setup.toString()));
        assertTrue(cardsFromJson.processGratuities);
        assertEquals("M-1", cardsFromJson.merchantId);
        assertEquals("acc", cardsFromJson.triPosAcceptor);
        assertEquals("tok", cardsFromJson.triPosToken);
        // An empty string yields an empty merchant id.
        assertEquals("", new CardsSetup("").merchantId);
    }

    @Test
    public void qboAuthKeepsTokensOnlyWhenComplete() {
        QBOAuth auth = new QBOAuth("realm-1", "access", "refresh");
        auth.accessCreated = 100;
        auth.refreshCreated = 200;
        // The key SandBox turns usingSandbox on after reading; Production below leaves it off.
        auth.applicationKey = "SandBox";
        assertTrue(auth.hasValues());
        QBOAuth back = new QBOAuth(auth.toXml());
        assertTrue(back.hasValues());
        assertEquals("refresh", back.refreshToken);
        assertEquals(200, back.refreshCreated);
        assertTrue(back.usingSandbox);

        // Clearing one creation time makes hasValues false, and the XML written then carries no
        // tokens, so the access token reads back empty.
        auth.refreshCreated = 0;
        auth.applicationKey = "Production";
        assertFalse(auth.hasValues());
        QBOAuth partial = new QBOAuth(auth.toXml());
        assertEquals("", partial.accessToken);
        assertFalse(partial.usingSandbox);
    }
}
