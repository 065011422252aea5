package QuasaLix;

import java.text.DecimalFormatSymbols;

//
// this class allows you to use a decimal point in currencies and other regions that use comma like separators
//
// usage:
// RegionalDecimalFormat rdf1 = new RegionalDecimalFormat("$###.##");
//
// System.out.println(rdf1.format(1.11));
//

public class RegionalDecimalFormat extends java.text.DecimalFormat {

	public RegionalDecimalFormat(String format) {
		this(format, false);
	}
	
	/**
	 * super(format) parses the pattern with the default locale's symbols before they are swapped
	 * here. The decimal separator is always '.', and grouping moves to ',' only when the locale
	 * grouped with '.', so the two never clash. Grouping is off unless usesGrouping is true.
	 */
	public RegionalDecimalFormat(String format, boolean usesGrouping) {
		super(format);
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();

		dfs.setDecimalSeparator('.');
		dfs.setMonetaryDecimalSeparator('.');
		if (dfs.getGroupingSeparator() == '.') dfs.setGroupingSeparator(',');

		setDecimalFormatSymbols(dfs);
		setGroupingUsed(usesGrouping);
	}
	
	// reads a number typed with either '.' or ',' as its decimal separator through the given format
	public double convertRegionalTextToDecimal(java.text.DecimalFormat format, String text) throws java.text.ParseException {
		char separator = format.getDecimalFormatSymbols().getDecimalSeparator();
		// Both '.' and ',' become the format's separator. For example, "3,5" reads as 3.5, but
		// "1,234.5" becomes "1.234.5", and parsing stops at the second point, giving 1.234.
		return format.parse(text.trim().replace('.', separator).replace(',', separator)).doubleValue();
	}
	
}
