/*
 * Pairs a tender type string with a double quantity, defaulting to empty and zero.
 */
package QuasaLix;

public class TenderItem {
    String type = "";
    double quantity = 0.0;
    
    public void TenderItem() {
    }

}
