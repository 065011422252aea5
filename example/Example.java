// Builds an order, writes it to the POS's XML and reads it back; then reads an item from the web admin's JSON.
// Run: java -cp "target/classes:target/dependency/*" example/Example.java

import QuasaLix.*;
import java.util.Vector;

/**
 * Builds a two-line order with one tax authority, a cash tender and a customer, serializes it with
 * toXml, and rebuilds a second Order by passing that XML to the same constructor with true instead
 * of false, then prints what came back.
 */
public class Example {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        Order order = new Order("ORDER-1", false);
        order.user = "anna";
        order.lineItems.add(line("COF", "Coffee", 2, 2.50));
        order.lineItems.add(line("MUF", "Muffin", 1, 3.25));
        // Set by hand to match the line totals: 2 × 2.50 + 1 × 3.25 = 8.25.
        order.subTotal = 8.25;
        TaxAuthority state = new TaxAuthority("ST", "State tax", 6.0);
        // The tax amount is assigned directly; it is not computed from the 6.0 rate.
        state.tax = 0.50;
        order.taxAuthorities.add(state);
        order.totalTax = 0.50;
        // The cash amount covers subtotal plus tax: 8.25 + 0.50 = 8.75.
        order.tenderings.add(new Tender("CASH", 8.75));
        order.customer = new Customer();
        order.customer.code = "C100";
        order.customer.companyName = "Corner Office";

        String xml = order.toXml();
        Order readBack = new Order(xml, true);
        for (Object each : readBack.lineItems) {
            // The loop yields plain Objects, so each element is cast back to LineItem.
            LineItem line = (LineItem) each;
            System.out.println(line.itemId + " " + line.itemDescription + " x" + line.quantity + " = " + line.total);
        }
        System.out.println("Customer " + readBack.customer.code + ", tax " + readBack.totalTax + ", total " + readBack.total);

        Item item = new Item(new JSONString("{\"id\":\"FC1\",\"description\":\"Fish & Chips\",\"price\":9.5,\"allowDiscount\":false}"));
        System.out.println(item.toXml());
    }

    static LineItem line(String itemId, String description, double quantity, double price) {
        LineItem line = new LineItem();
        line.itemId = itemId;
        line.itemDescription = description;
        line.quantity = quantity;
        line.price = price;
        // The total is derived here, so the coffee line gets 2 × 2.50 = 5.0.
        line.total = quantity * price;
        return line;
    }
}
