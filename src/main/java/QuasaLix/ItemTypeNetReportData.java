/*
 * Holds one named quantity and total row; addItemType adds another row's quantity and total into
 * this one, keeping this name.
 */
package QuasaLix;

public class ItemTypeNetReportData {
	public String name;
	public double quantity;
	public double total;
	public ItemTypeNetReportData(String name,double quantity,double total) {
		this.name = name;
		this.quantity = quantity;
		this.total = total;
	}
	public void addItemType(ItemTypeNetReportData sourceType) {
		this.quantity += sourceType.quantity;
		this.total += sourceType.total;
	}
}
