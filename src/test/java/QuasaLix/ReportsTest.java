/*
 * Round-trips report data through toXml and the matching XML constructors: a DataSummary with
 * grouped summaries and VAT totals, transaction report options with a nested reset, and gift card
 * detail with its transactions. It also checks that the net report records add amounts together
 * and sort largest first. Groups left empty, dates left null and a null reset must come back empty
 * or null.
 */
package QuasaLix;

import static org.junit.Assert.*;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import org.junit.Test;

public class ReportsTest {

    /**
     * The code is the upper-cased name, so Coffee gets code COFFEE; the maps below are keyed by
     * the name.
     */
    private SummaryData summary(String name, double quantity, double total) {
        SummaryData summary = new SummaryData();
        summary.code = name.toUpperCase();
        summary.name = name;
        summary.quantity = quantity;
        summary.total = total;
        return summary;
    }

    @Test
    public void dataSummaryKeepsEachGroupOfSummariesThroughXml() {
        DataSummary data = new DataSummary();
        data.items.put("Coffee", summary("Coffee", 10, 25));
        data.items.put("Tea", summary("Tea", 4, 8));
        data.tenders.put("Cash", summary("Cash", 3, 33));
        data.taxes.put("State", summary("State", 1, 2));
        VatSummaryData vat = new VatSummaryData();
        vat.vatCode = "V20";
        vat.subTotal = 50;
        vat.vatAmount = 10;
        vat.total = 60;
        data.vatTaxes.put("V20", vat);
        data.guestCount = 6;
        data.itemTotal = 33;
        data.taxTotal = 2;
        data.salesDiscountTotal = 4.5;
        // A negative total checks that the sign is kept through XML.
        data.priceChangeTotal = -1.25;

        DataSummary back = new DataSummary(data.toXml());

        assertEquals(2, back.items.size());
        assertEquals(4, ((SummaryData) back.items.get("Tea")).quantity, 0.001);
        assertEquals(33, ((SummaryData) back.tenders.get("Cash")).total, 0.001);
        assertEquals(2, ((SummaryData) back.taxes.get("State")).total, 0.001);
        // voids is never filled, so it must exist after reading and be empty.
        assertTrue(back.voids.isEmpty());
        assertEquals(10, ((VatSummaryData) back.vatTaxes.get("V20")).vatAmount, 0.001);
        assertEquals(60, ((VatSummaryData) back.vatTaxes.get("V20")).total, 0.001);
        assertEquals(6, back.guestCount);
        assertEquals(33, back.itemTotal, 0.001);
        assertEquals(2, back.taxTotal, 0.001);
        assertEquals(4.5, back.salesDiscountTotal, 0.001);
        assertEquals(-1.25, back.priceChangeTotal, 0.001);
    }

    @Test
    public void netReportDataAddsUpAndSortsLargestFirst() {
        TenderNetReportData cash = new TenderNetReportData("CASH", "Cash", 10);
        // addTender adds the other record's amount even though its code differs in case: 10 + 15 =
        // 25.
        cash.addTender(new TenderNetReportData("cash", "Cash", 15));
        TenderNetReportData visa = new TenderNetReportData("VISA", "Visa", 40);
        TenderNetReportData check = new TenderNetReportData("CHECK", "Check", 5);
        ArrayList tenders = new ArrayList();
        tenders.add(check);
        tenders.add(cash);
        tenders.add(visa);
        // A no-argument instance serves as the Comparator; sorting by amount gives visa 40, cash
        // 25, check 5, whatever the insertion order.
        Collections.sort(tenders, new TenderNetReportData());
        assertEquals(25, cash.amount, 0.001);
        assertSame(visa, tenders.get(0));
        assertSame(cash, tenders.get(1));
        assertSame(check, tenders.get(2));
        // The probe matches cash even though its second argument is empty and its amount zero, so
        // equality rests on the first argument without regard to case.
        assertTrue(tenders.contains(new TenderNetReportData("Cash", "", 0)));

        ItemTypeNetReportData food = new ItemTypeNetReportData("Food", 3, 30);
        // Quantities and totals both add: 3 + 2 = 5 and 30 + 12.5 = 42.5.
        food.addItemType(new ItemTypeNetReportData("Food", 2, 12.5));
        assertEquals(5, food.quantity, 0.001);
        assertEquals(42.5, food.total, 0.001);
    }

    @Test
    public void transactionReportOptionsKeepTheirReset() {
        TransactionReportOptions options = new TransactionReportOptions();
        options.fromDate = new Timestamp(1000);
        options.thruDate = new Timestamp(9000);
        options.voidsOnly = true;
        options.serverId = "7";
        // The reset's end is left unset, and it must come back null.
        options.reset = new Reset();
        options.reset.till = "T2";
        options.reset.sequence = 14;
        options.reset.start = Timestamp.valueOf("2024-05-01 08:00:00");
        options.reset.cash = 150;

        TransactionReportOptions back = new TransactionReportOptions(options.toXml());

        assertEquals(1000, back.fromDate.getTime());
        assertEquals(9000, back.thruDate.getTime());
        assertTrue(back.voidsOnly);
        // discountsOnly is never set, so it must read back false.
        assertFalse(back.discountsOnly);
        assertEquals("7", back.serverId);
        assertEquals("T2", back.reset.till);
        assertEquals(14, back.reset.sequence);
        assertEquals(options.reset.start, back.reset.start);
        assertNull(back.reset.end);
        assertEquals(150, back.reset.cash, 0.001);

        // With no reset, the XML must read back a null reset rather than an empty one.
        options.reset = null;
        assertNull(new TransactionReportOptions(options.toXml()).reset);

        // A default options object has no dates, and its XML must give null dates back.
        TransactionReportOptions undated = new TransactionReportOptions(new TransactionReportOptions().toXml());
        assertNull(undated.fromDate);
        assertNull(undated.thruDate);
    }

    @Test
    public void giftCardDetailKeepsItsTransactions() {
        GiftCardDetail detail = new GiftCardDetail();
        detail.accountNumber = "6001";
        detail.balance = 17.5;
        detail.transactionList = new Vector();
        GiftCardTransaction sale = new GiftCardTransaction();
        sale.type = "Redeem";
        sale.amount = 7.5;
        sale.transactionDate = Timestamp.valueOf("2024-05-02 12:00:00");
        detail.transactionList.add(sale);
        GiftCardTransaction load = new GiftCardTransaction();
        load.type = "Load";
        load.amount = 25;
        // The second transaction has no date, which must come back null, while the first keeps its
        // exact timestamp; list order is also kept.
        detail.transactionList.add(load);

        GiftCardDetail back = new GiftCardDetail(detail.toXml());

        assertEquals("6001", back.accountNumber);
        assertEquals(17.5, back.balance, 0.001);
        assertEquals(2, back.transactionList.size());
        GiftCardTransaction saleBack = (GiftCardTransaction) back.transactionList.get(0);
        assertEquals("Redeem", saleBack.type);
        assertEquals(sale.transactionDate, saleBack.transactionDate);
        assertNull(((GiftCardTransaction) back.transactionList.get(1)).transactionDate);
        assertEquals(25, ((GiftCardTransaction) back.transactionList.get(1)).amount, 0.001);
    }
}
