package QuasaLix;

import java.text.DecimalFormatSymbols;

public class DecimalFormat extends java.text.DecimalFormat {
	public DecimalFormat(String format) {
		super(format);
		DecimalFormatSymbols dfs = new DecimalFormatSymbols();
		dfs.setDecimalSeparator('.');
		setDecimalFormatSymbols(dfs);
	}
}
