/*
 * Checks that the package's number formats write a decimal point even when the default locale uses
 * a decimal comma, and that regional parsing reads either separator.
 */
package QuasaLix;

import static org.junit.Assert.*;

import java.text.ParseException;
import java.util.Locale;

import org.junit.Test;

public class NumberFormatTest {

    @Test
    public void formatsKeepADecimalPointUnderACommaLocaleAndReadEitherSeparator() throws Exception {
        // The default locale is JVM-wide, so it is saved here and restored in the finally block;
        // otherwise later tests would run under the comma locale.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("1234.50", new DecimalFormat("0.00").format(1234.5));
            assertEquals("1234.5", new RegionalDecimalFormat("#.##").format(1234.5));
            RegionalDecimalFormat grouped = new RegionalDecimalFormat("#,##0.00", true);
            assertEquals("1,234.50", grouped.format(1234.5));
            assertEquals(1234.5, grouped.parse("1,234.50").doubleValue(), 0.001);
            RegionalDecimalFormat format = new RegionalDecimalFormat("#.##");
            // Comma and point input both give 12.5, and surrounding spaces are ignored; text that
            // is not a number must raise ParseException.
            assertEquals(12.5, format.convertRegionalTextToDecimal(format, "12,50"), 0.001);
            assertEquals(12.5, format.convertRegionalTextToDecimal(format, " 12.50 "), 0.001);
            try {
                format.convertRegionalTextToDecimal(format, "twelve");
                fail("unreadable text must throw");
            } catch (ParseException expected) {
            }
        } finally {
            Locale.setDefault(before);
        }
    }
}
