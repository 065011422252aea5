/*
 * Pairs a purchase threshold, by quantity and by total, with buy and reward type strings, and
 * converts it to and from a LoyaltyProgram XML fragment.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class LoyaltyProg {
	
	public int id = 0;
	public double buyQuantity = 0.0;
	public double buyTotal = 0.0;
	public String buyTypes = "";
	
	public String rewardTypes = "";
	
	public LoyaltyProg(int id, double buyQuantity, double buyTotal, String buyTypes, String rewardTypes) {
		this.id = id;
		this.buyQuantity = buyQuantity;
		this.buyTotal = buyTotal;
		this.buyTypes = buyTypes;
		this.rewardTypes = rewardTypes;
	}
	
	/**
	 * Doubles are written with Double.toString, so 5 appears as "5.0"; id is not written, and the
	 * XML constructor does not read it, so a round trip leaves id at 0.
	 */
	public String toXml() {
		StringBuffer xml = new StringBuffer();
		xml.append("<LoyaltyProgram>");
		xml.append("<BuyQuantity>" + buyQuantity + "</BuyQuantity>");
		xml.append("<BuyTotal>" + buyTotal + "</BuyTotal>");
		xml.append("<BuyTypes>" + buyTypes + "</BuyTypes>");
		xml.append("<RewardTypes>" + rewardTypes + "</RewardTypes>");
		xml.append("</LoyaltyProgram>");
		
		return xml.toString();
	}
	
	public LoyaltyProg(String loyaltyXml) {
		this.buyQuantity = Utility.getDoubleElement("BuyQuantity",loyaltyXml);
		this.buyTotal = Utility.getDoubleElement("BuyTotal",loyaltyXml);
		this.buyTypes = Utility.getElement("BuyTypes", loyaltyXml);
		this.rewardTypes = Utility.getElement("RewardTypes", loyaltyXml);
	}

}
