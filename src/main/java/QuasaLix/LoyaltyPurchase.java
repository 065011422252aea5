/*
 * Records a customer's accumulated purchase quantity and total along with the last reward given,
 * and converts it to and from a LoyaltyPurchase XML fragment whose element names toXml and the
 * string constructor share.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class LoyaltyPurchase {
	
	public String customerCode = "";
	public double purchasedQuantity = 0.0;
	public double purchasedTotal = 0.0;
	public String lastReward = "";
	
	public LoyaltyPurchase(String customerCode, double purchasedQuantity, double purchasedTotal, String lastReward) {
		this.customerCode = customerCode;
		this.purchasedQuantity = purchasedQuantity;
		this.purchasedTotal = purchasedTotal;
		this.lastReward = lastReward;
	}
	
	public LoyaltyPurchase(String xml) {
	
		this.customerCode = Utility.getElement("CustomerCode", xml);
		this.purchasedQuantity = Utility.getDoubleElement("PurchasedQuantity", xml);
		this.purchasedTotal = Utility.getDoubleElement("PurchasedTotal", xml);
		this.lastReward = Utility.getElement("LastReward", xml);
	}
	
	/**
	 * Values are concatenated as they are, so the numbers appear in Double.toString form such as
	 * "12.5" and the strings go into the element text unchanged.
	 */
	public String toXml(){
		StringBuffer xml = new StringBuffer();
		xml.append("<LoyaltyPurchase>");
		xml.append("<CustomerCode>" + customerCode + "</CustomerCode>");
		xml.append("<PurchasedQuantity>" + purchasedQuantity + "</PurchasedQuantity>");
		xml.append("<PurchasedTotal>" + purchasedTotal + "</PurchasedTotal>");
		xml.append("<LastReward>" + lastReward + "</LastReward>");
		xml.append("</LoyaltyPurchase>");
		
		return xml.toString();
	}
}
