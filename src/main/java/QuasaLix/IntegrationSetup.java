/*
 * Holds integration settings as public fields and moves them between three forms: a JSON text read
 * key by key, an XML text read element by element, and a JSONObject built by toJson. Both reading
 * constructors read the same sixteen names, and the XML tags are spelled exactly like the JSON
 * keys. The no-argument constructor leaves every field at its declared default of empty string or
 * false. toJson writes the sixteen fields under one wrapper key rather than at the top level.
 */
package QuasaLix;

import AccuServerBase.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegrationSetup {
	public String exportImportFolder = "";
	public String integratorType = "";
	public boolean hasAccounting = false;
	public boolean skipItems = false;
	public boolean summarizeCash = false;
	public boolean updateItemPrices = false;
	public String location = "";
	public String accountingMerchantId = "";
	public boolean hasComo = false;
	public String creditsOrPoints = "";
	public boolean useOneConnection = false;
	public boolean accuposCloudSync = false; 
	public String cloudMerchantId = "";
	public boolean hasAd2POS = false;
	public boolean secure = false;
	public boolean hasRegional = false;
	public IntegrationSetup() {
	}
	/**
	 * Takes the JSON text in a JSONString wrapper, which gives this overload a different signature
	 * from the XML constructor that takes a plain String. Each field calls toString on the wrapper
	 * again and hands the whole text to a Utility lookup by key, so a null wrapper fails on the
	 * first line.
	 */
	public IntegrationSetup(JSONString jsonString) {
		exportImportFolder = Utility.getJSONString(jsonString.toString(),"exportImportFolder");
		integratorType = Utility.getJSONString(jsonString.toString(),"integratorType");
		hasAccounting = Utility.getJSONBoolean(jsonString.toString(),"hasAccounting");
		skipItems = Utility.getJSONBoolean(jsonString.toString(),"skipItems");
		summarizeCash = Utility.getJSONBoolean(jsonString.toString(),"summarizeCash");
		updateItemPrices = Utility.getJSONBoolean(jsonString.toString(),"updateItemPrices");
		location = Utility.getJSONString(jsonString.toString(),"location");
		hasComo = Utility.getJSONBoolean(jsonString.toString(),"hasComo");
		accountingMerchantId = Utility.getJSONString(jsonString.toString(),"accountingMerchantId");
		creditsOrPoints = Utility.getJSONString(jsonString.toString(),"creditsOrPoints"); 
		useOneConnection = Utility.getJSONBoolean(jsonString.toString(),"useOneConnection"); 
		accuposCloudSync = Utility.getJSONBoolean(jsonString.toString(),"accuposCloudSync"); 
		cloudMerchantId = Utility.getJSONString(jsonString.toString(),"cloudMerchantId");
		hasAd2POS = Utility.getJSONBoolean(jsonString.toString(),"hasAd2POS");
		secure = Utility.getJSONBoolean(jsonString.toString(),"secure");
		hasRegional = Utility.getJSONBoolean(jsonString.toString(),"hasRegional");
	}
	/**
	 * Element names here are the lowerCamel field names, the same spelling as the JSON keys,
	 * unlike the capitalised tags used by the item classes.
	 */
	public IntegrationSetup(String xml) {
		exportImportFolder = Utility.getElement("exportImportFolder",xml);
		integratorType = Utility.getElement("integratorType",xml);
		hasAccounting = Utility.getBooleanElement("hasAccounting",xml);
		skipItems = Utility.getBooleanElement("skipItems",xml);
		summarizeCash = Utility.getBooleanElement("summarizeCash",xml);
		updateItemPrices = Utility.getBooleanElement("updateItemPrices",xml);
		accountingMerchantId = Utility.getElement("accountingMerchantId",xml);
		location = Utility.getElement("location",xml);
		hasComo = Utility.getBooleanElement("hasComo",xml);
		creditsOrPoints = Utility.getElement("creditsOrPoints",xml);
		useOneConnection = Utility.getBooleanElement("useOneConnection",xml);
		accuposCloudSync = Utility.getBooleanElement("accuposCloudSync",xml);
		cloudMerchantId = Utility.getElement("cloudMerchantId",xml);
		hasAd2POS = Utility.getBooleanElement("hasAd2POS",xml);
		secure = Utility.getBooleanElement("secure",xml);
		hasRegional = Utility.getBooleanElement("hasRegional",xml);		
	}
	/**
	 * Builds an inner object of all sixteen settings and returns it wrapped as
	 * {"integrationSetup": {...}}, so a reader of the result must unwrap that key first.
	 */
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		JSONObject integrationSetup = new JSONObject();
		try {
			integrationSetup.put("exportImportFolder",exportImportFolder);
			integrationSetup.put("integratorType",integratorType);
			integrationSetup.put("hasAccounting",hasAccounting);
			integrationSetup.put("skipItems",skipItems);
			integrationSetup.put("summarizeCash",summarizeCash);
			integrationSetup.put("updateItemPrices",updateItemPrices);
			integrationSetup.put("location",location);
			integrationSetup.put("hasComo",hasComo);
			integrationSetup.put("accountingMerchantId",accountingMerchantId);
			integrationSetup.put("creditsOrPoints",creditsOrPoints);
			integrationSetup.put("useOneConnection",useOneConnection);
			integrationSetup.put("accuposCloudSync",accuposCloudSync);
			integrationSetup.put("cloudMerchantId",cloudMerchantId);
			integrationSetup.put("hasAd2POS",hasAd2POS);
			integrationSetup.put("secure",secure);
			integrationSetup.put("hasRegional",hasRegional);
			jsonObject.put("integrationSetup",integrationSetup);
		} catch (JSONException e) {}
		return jsonObject;
	}
}
