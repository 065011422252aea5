package QuasaLix;

import static org.junit.Assert.*;

import org.junit.Test;

public class CustomersTest {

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

        Customer fromObject = new Customer(customer.toJson());
        assertTrue(customer.isSame(fromObject));

        Customer fromJson = new Customer(new JSONString(customer.toJson().toString()));
        assertTrue(customer.isSame(fromJson));
        assertEquals(120.5, fromJson.balance, 0.001);
    }

    @Test
    public void isSameTellsADifferentCustomerApart() {
        Customer other = customer();
        other.city = "Shelbyville";
        assertFalse(customer().isSame(other));
        assertFalse(customer().isSame(null));
        assertFalse(customer().isSame("C100"));
    }

    @Test
    public void customerTermAndDiscountInfoReadTheirXmlAndJson() {
        CustomerTerm term = new CustomerTerm(3, 10, 2.0, "2% 10 Net 30", 30);
        term.lastChanged = new java.sql.Timestamp(5000);
        CustomerTerm termBack = new CustomerTerm(term.toXml());
        assertEquals("2% 10 Net 30", termBack.terms);
        assertEquals(30, termBack.daysUntilDue);
        assertEquals(5000, termBack.lastChanged.getTime());
        assertEquals(2.0, new CustomerTerm(new JSONString(term.toJson().toString())).discountPercent, 0.001);

        CustomerDiscountInfo discount = new CustomerDiscountInfo("DISC5", "Five off", 5.0, true);
        assertEquals("Five off", new CustomerDiscountInfo(discount.toXml()).itemDescription);
        assertEquals("DISC5", new CustomerDiscountInfo(new JSONString(discount.toJson().toString())).itemId);
    }
}
