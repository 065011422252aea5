/*
 * Checks that a Customer built from one fixed set of field values comes back equal by isSame after
 * passing through XML, through the value toJson returns and through that value's text. It also
 * checks that isSame rejects a customer differing in one field, null, or an object of another
 * type. The smaller records CustomerTerm, CustomerDiscountInfo and CustomerFiltered are read back
 * from their own XML and JSON, some with ampersands and angle brackets in their text.
 */
package QuasaLix;

import static org.junit.Assert.*;

import org.junit.Test;

public class CustomersTest {

    /**
     * A fresh customer on each call, so a test can change one copy and compare it with an
     * untouched one.
     */
    private Customer customer() {
        Customer customer = new Customer();
        customer.code = "C100";
        customer.companyName = "Corner Office";
        customer.last = "Smith";
        customer.city = "Springfield";
        customer.taxable = true;
        customer.email = "office@example.com";
        customer.priceLevel = 2;
        customer.creditLimit = 500;
        customer.balance = 120.5;
        customer.note = "Pays monthly";
        customer.accountingRef = "QB-7";
        return customer;
    }

    @Test
    public void customerThroughXmlJsonStringAndJsonObjectIsTheSame() {
        Customer customer = customer();

        Customer fromXml = new Customer(customer.toXml());
        assertTrue(customer.isSame(fromXml));
        assertEquals(120.5, fromXml.balance, 0.001);
        assertEquals("QB-7", fromXml.accountingRef);

        // The same customer read from the value toJson returns, and below from that value's text
        // wrapped in JSONString.
        Customer fromObject = new Customer(customer.toJson());
        assertTrue(customer.isSame(fromObject));

        Customer fromJson = new Customer(new JSONString(customer.toJson().toString()));
        assertTrue(customer.isSame(fromJson));
        assertEquals(120.5, fromJson.balance, 0.001);
        assertEquals("QB-7", fromJson.accountingRef);
    }

    @Test
    public void isSameTellsADifferentCustomerApart() throws Exception {
        Customer other = customer();
        other.city = "Shelbyville";
        assertFalse(customer().isSame(other));
        for (String field : new String[] {"first", "country", "terms", "taxCode"}) {
            Customer changed = customer();
            // getField finds only public fields, and the set needs each named field to accept a
            // String.
            Customer.class.getField(field).set(changed, "changed");
            assertFalse(field, customer().isSame(changed));
        }
        assertFalse(customer().isSame(null));
        assertFalse(customer().isSame("C100"));
    }

    @Test
    public void customerTermAndDiscountInfoReadTheirXmlAndJson() throws Exception {
        // Only the terms, days until due, discount percent and lastChanged are checked, the last
        // as 5000 milliseconds surviving the XML.
        CustomerTerm term = new CustomerTerm(3, 10, 2.0, "2% 10 Net 30", 30);
        term.lastChanged = new java.sql.Timestamp(5000);
        CustomerTerm termBack = new CustomerTerm(term.toXml());
        assertEquals("2% 10 Net 30", termBack.terms);
        assertEquals(30, termBack.daysUntilDue);
        assertEquals(5000, termBack.lastChanged.getTime());
        assertEquals(2.0, new CustomerTerm(new JSONString(term.toJson().toString())).discountPercent, 0.001);

        CustomerDiscountInfo discount = new CustomerDiscountInfo("DISC5", "Five off", 5.0, true);
        assertEquals("Five off", new CustomerDiscountInfo(discount.toXml()).itemDescription);
        CustomerDiscountInfo marked = new CustomerDiscountInfo("D&D", "Fish & <Chips>", 5.0, true);
        // The result is discarded, so the call matters only by whether it throws on the markup in
        // the item id and description.
        Xml.parse(marked.toXml());
        assertEquals("D&D", new CustomerDiscountInfo(marked.toXml()).itemId);
        // The text comes back as typed, with no escapes left in it.
        assertEquals("Fish & <Chips>", new CustomerDiscountInfo(marked.toXml()).itemDescription);
        assertEquals("DISC5", new CustomerDiscountInfo(new JSONString(discount.toJson().toString())).itemId);
    }

    @Test
    public void filteredCustomerKeepsMarkupInItsNamesThroughXml() throws Exception {
        CustomerFiltered customer = new CustomerFiltered();
        customer.code = "C100";
        customer.companyName = "Smith & Sons";
        customer.contactName = "Ann <Sales>";
        customer.address1 = "1 A&B Road";
        // The same check for the names and address: the markup must not make Xml.parse throw, and
        // each text reads back unchanged.
        Xml.parse(customer.toXml());
        CustomerFiltered back = new CustomerFiltered(customer.toXml());
        assertEquals("Smith & Sons", back.companyName);
        assertEquals("Ann <Sales>", back.contactName);
        assertEquals("1 A&B Road", back.address1);
        assertEquals("C100", back.code);
    }
}
