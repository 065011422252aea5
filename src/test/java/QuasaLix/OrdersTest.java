/*
 * Builds orders and transactions with nested lines, modifier choices, tax authorities, tenders, a
 * customer and change records, writes each through toXml, rebuilds it from that XML and checks the
 * fields that were set. Nested values deliberately differ from the parent's, so a value read
 * inside a line or tender cannot pass for the parent's own. One case runs under a comma locale to
 * check fractional amounts survive. OrderCounts and Check are round-tripped the same way.
 */
package QuasaLix;

import static org.junit.Assert.*;

import java.sql.Timestamp;
import java.util.Locale;
import java.util.Vector;

import org.junit.Test;

public class OrdersTest {

    /**
     * Every change gets the same fixed timestamp; only field, from and to differ between callers.
     */
    private DataChange change(String field, String from, String to) {
        DataChange change = new DataChange();
        change.objectType = "Order";
        change.fieldChanged = field;
        change.changedFrom = from;
        change.changedTo = to;
        change.dateChanged = new Timestamp(7000);
        return change;
    }

    /**
     * The total is stored as quantity times price, so WINE at 2 x 8 gives the 16 checked after the
     * round trip.
     */
    private LineItem line(String itemId, double quantity, double price) {
        LineItem line = new LineItem();
        line.itemId = itemId;
        line.itemDescription = itemId + " description";
        line.quantity = quantity;
        line.price = price;
        line.total = quantity * price;
        line.userId = "line-user";
        return line;
    }

    @Test
    public void orderKeepsItsLinesTaxesTendersCustomerAndChangesThroughXml() {
        // Built from an id with the flag false; the copy below is built from XML with the flag
        // true.
        Order order = new Order("ORD-1", false);
        order.user = "anna";
        order.created = new Timestamp(1000);
        order.dateInvoiced = new Timestamp(2000);

        LineItem steak = line("STEAK", 1, 20);
        ItemChoice rare = new ItemChoice();
        rare.text = "Rare";
        rare.itemCode = "MOD-RARE";
        steak.choices = new Vector();
        steak.choices.add(rare);
        // line() never creates the tax record, so the LineItem constructor must; only its
        // authority list is new here.
        steak.tax.taxAuthorities = new Vector();
        steak.tax.taxAuthorities.add(new TaxAuthority("CITY", "City tax", 2.0));
        // The flag is set on the line itself, but after the round trip it is checked on steak.tax.
        steak.taxable = true;
        // Only the steak is marked invoiced; the wine line has no time and must come back with a
        // null invoiced time.
        steak.invoiced = new Timestamp(1600000000000L);
        steak.lineChanges = new Vector();
        steak.lineChanges.add(change("Quantity", "2", "1"));
        order.lineItems.add(steak);
        order.lineItems.add(line("WINE", 2, 8));

        TaxAuthority state = new TaxAuthority("ST", "State tax", 6.0);
        state.tax = 2.16;
        order.taxAuthorities.add(state);
        Tender cash = new Tender("CASH", 40);
        cash.user = "anna";
        order.tenderings.add(cash);
        order.customer = new Customer();
        order.customer.code = "C100";
        order.orderChanges = new Vector();
        order.orderChanges.add(change("Table", "4", "5"));
        order.subTotal = 36;
        order.totalTax = 2.16;
        order.autoGratuityAmount = 1.5;
        order.preTipAmount = 0.34;

        Order back = new Order(order.toXml(), true);

        // No total is ever assigned; the expected 40 equals 36 + 2.16 + 1.5 + 0.34, and also the
        // cash tender, so Order works it out itself.
        assertEquals(40.0, order.total, 0.001);
        assertEquals(40.0, back.total, 0.001);
        assertEquals("anna", back.user);
        assertEquals(2000, back.dateInvoiced.getTime());
        assertEquals(2, back.lineItems.size());
        // Lines must come back in the order they were added, steak first.
        LineItem steakBack = (LineItem) back.lineItems.get(0);
        assertEquals("STEAK", steakBack.itemId);
        assertEquals("line-user", steakBack.userId);
        assertEquals(20, steakBack.price, 0.001);
        assertEquals("MOD-RARE", ((ItemChoice) steakBack.choices.get(0)).itemCode);
        assertTrue(steakBack.tax.taxable);
        assertEquals("CITY", ((TaxAuthority) steakBack.tax.taxAuthorities.get(0)).id);
        assertEquals(1600000000000L, steakBack.invoiced.getTime());
        assertEquals("Quantity", ((DataChange) steakBack.lineChanges.get(0)).fieldChanged);
        assertEquals(16, ((LineItem) back.lineItems.get(1)).total, 0.001);
        assertNull(((LineItem) back.lineItems.get(1)).invoiced);
        assertEquals(1, back.taxAuthorities.size());
        assertEquals(2.16, ((TaxAuthority) back.taxAuthorities.get(0)).tax, 0.001);
        assertEquals(40, ((Tender) back.tenderings.get(0)).amount, 0.001);
        assertEquals("C100", back.customer.code);
        assertEquals(1, back.orderChanges.size());
        assertEquals("5", ((DataChange) back.orderChanges.get(0)).changedTo);
    }

    @Test
    public void transactionReadsItsOwnQuantityAndAccountingRefAfterItsLines() {
        Transaction transaction = new Transaction();
        transaction.transaction = 88;
        transaction.till = "T1";
        transaction.dateInvoiced = Timestamp.valueOf("2024-05-01 10:30:00");
        transaction.lineItems.add(line("SODA", 6, 1.5));
        Tender card = new Tender("VISA", 9);
        card.till = "T2";
        transaction.tendering.add(card);
        transaction.movedLineItems.add(line("WATER", 1, 2));
        Taxes tax = new Taxes();
        tax.authority = "ST";
        tax.amount = 0.54;
        transaction.taxes.add(tax);
        // The transaction's quantity 1 differs from its line's 6, and its till T1 from the
        // tender's T2, so the asserts catch a nested value overwriting the parent's field when
        // read.
        transaction.quantity = 1;
        transaction.total = 9.54;
        transaction.customerAccountingRef = "QB-9";

        // Transaction is rebuilt through a one-argument XML constructor, unlike Order, which also
        // takes a flag.
        Transaction back = new Transaction(transaction.toXml());

        assertEquals(88, back.transaction);
        assertEquals(1, back.quantity, 0.001);
        assertEquals("QB-9", back.customerAccountingRef);
        assertEquals(transaction.dateInvoiced, back.dateInvoiced);
        assertEquals(6, ((LineItem) back.lineItems.get(0)).quantity, 0.001);
        assertEquals("VISA", ((Tender) back.tendering.get(0)).code);
        assertEquals("T2", ((Tender) back.tendering.get(0)).till);
        assertEquals("T1", back.till);
        assertEquals(1, back.movedLineItems.size());
        assertEquals("WATER", ((LineItem) back.movedLineItems.get(0)).itemId);
        // Moved lines are kept in their own list and must not be added to lineItems, which stays
        // at one entry.
        assertEquals(1, back.lineItems.size());
        assertEquals(0.54, ((Taxes) back.taxes.get(0)).amount, 0.001);
        assertEquals(9.54, back.total, 0.001);
    }

    @Test
    public void orderWrittenUnderACommaLocaleKeepsItsAmounts() {
        Locale before = Locale.getDefault();
        // Switched to a locale with a decimal comma; restored in finally so later tests are
        // unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            Order order = new Order("ORD-2", false);
            order.lineItems.add(line("SOUP", 2, 4.25));
            TaxAuthority state = new TaxAuthority("ST", "State tax", 6.5);
            state.tax = 0.55;
            order.taxAuthorities.add(state);
            order.tenderings.add(new Tender("CASH", 9.05));
            order.subTotal = 8.5;
            order.totalTax = 0.55;

            // Values such as 4.25, 6.5 and 9.05 would be misread if written with one separator and
            // read with another; each must come back to within 0.001.
            Order back = new Order(order.toXml(), true);

            assertEquals(4.25, ((LineItem) back.lineItems.get(0)).price, 0.001);
            assertEquals(6.5, ((TaxAuthority) back.taxAuthorities.get(0)).rate, 0.001);
            assertEquals(0.55, ((TaxAuthority) back.taxAuthorities.get(0)).tax, 0.001);
            assertEquals(9.05, ((Tender) back.tenderings.get(0)).amount, 0.001);
            // Total is again not assigned: 8.5 + 0.55 = 9.05, which also matches the tender.
            assertEquals(9.05, back.total, 0.001);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void orderCountsAndCheckReadTheirXml() {
        OrderCounts counts = new OrderCounts();
        counts.table = "12";
        counts.user = "anna";
        counts.count = 3;
        counts.tableTotal = 45.5;
        counts.orderTime = new Timestamp(9000);
        OrderCounts countsBack = new OrderCounts(counts.toXml(), true);
        // Equality must hold after the round trip; count, table total and time are then checked
        // one by one as well.
        assertEquals(counts, countsBack);
        assertEquals(3, countsBack.count);
        assertEquals(45.5, countsBack.tableTotal, 0.001);
        assertEquals(9000, countsBack.orderTime.getTime());
        // A null order time must be written so that it reads back as null.
        counts.orderTime = null;
        assertNull(new OrderCounts(counts.toXml(), true).orderTime);

        Check check = new Check();
        check.isPersonalCheck = true;
        check.lastName = "Smith";
        // The route number is text, so its leading zero must survive.
        check.routeNumber = "021000021";
        // Set false explicitly so the checks cover one flag kept as true and one kept as false.
        check.isCheckingAcct = false;
        Check checkBack = new Check(check.toXml());
        assertTrue(checkBack.isPersonalCheck);
        assertFalse(checkBack.isCheckingAcct);
        assertEquals("021000021", checkBack.routeNumber);
    }
}
