/*
 * Holds a code, description and running amount for one payment method, and doubles as the
 * comparator that sorts such rows. Rows are summed with addTender, matched by equals on code
 * ignoring case, and ordered by compare from the largest amount to the smallest.
 */
package QuasaLix;

import java.util.Comparator;

public class TenderNetReportData implements Comparator {
    public String code;
    public String description;
    public double amount;

    //----------------------------------------------------------------------------------------------
    // Constructor
    public TenderNetReportData(String argCode, String argDescription, double argAmount) {
        super();
        this.code        = argCode;
        this.description = argDescription;
        this.amount      = argAmount;
    }//----------------------------------------------------------------------------------------------
    
    
    
    //----------------------------------------------------------------------------------------------
    // Constructor
    public TenderNetReportData() {
        // description is not set here and stays null.
        super();
        this.code        = "";
        this.amount      = 0;
    }//----------------------------------------------------------------------------------------------
    
    
    
    //-----------------------------------------------------------------------------------------------
    public void addTender(TenderNetReportData source) {
        // Adds the other row's amount without checking that the codes match.
        this.amount += source.amount;
    }//----------------------------------------------------------------------------------------------
    
    
    
    //-----------------------------------------------------------------------------------------------
    public int compare(Object o1, Object o2) {
        // The fields of this instance are ignored. Ordering is descending: with amounts 10 and 20
        // the result is 1, so the 20 row sorts first. Equal amounts, or a NaN on either side, give
        // 0.
        TenderNetReportData source = (TenderNetReportData) o1;
        TenderNetReportData target = (TenderNetReportData) o2;
        if (source.amount < target.amount) return(1);
        if (source.amount > target.amount) return(-1);
        return(0);
    }//----------------------------------------------------------------------------------------------
    
    
    
    //-----------------------------------------------------------------------------------------------
    public boolean equals(Object obj) {
        // Only the code is compared, ignoring case; amount and description play no part.
        TenderNetReportData target = (TenderNetReportData) obj;
        return(target.code.compareToIgnoreCase(this.code) == 0);
    }//----------------------------------------------------------------------------------------------
    
}
