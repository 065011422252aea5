/*
 * Number format that always uses '.' for decimals, moving a clashing '.' grouping separator to
 * ','.
 */
package QuasaLix;

import java.text.DecimalFormatSymbols;

public class DecimalFormat extends java.text.DecimalFormat {
	public DecimalFormat(String format) {
		super(format);
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setDecimalSeparator('.');
		if (dfs.getGroupingSeparator() == '.') dfs.setGroupingSeparator(',');
		setDecimalFormatSymbols(dfs);
	}
}
