/*
 * Holds one catalog item's data in public fields and converts it between XML text, JSON and copies
 * of other items. Constructors fill the fields from an XML fragment, a JSON string, a few direct
 * arguments or another Item. toXml, toAccuCountXml, toReferenceDataXml, toFollowOnXml and toJson
 * each write out a chosen subset of fields. The XML constructor reads the tags that toXml writes,
 * and hands sale prices, detail groups, follow-ons and extended data to SalePrice, ItemGroup,
 * FollowOn and ItemExtended to parse and print. Items are compared and hashed by code alone,
 * ignoring case.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is public and mutable, and no method here validates or normalizes a value, so
 * callers may set any combination directly.
 */
public class Item 
{
	/**
	 * Leaves every field at its declared default: taxable true, warnAvailableNumber 5, UOM,
	 * salesAccount and notes a single space, other strings empty, and salePrices, detailItems,
	 * followOns, itemExtended, updated and lastChanged null.
	 */
	public Item()
	{
		
	}
			
	/**
	 * Makes a shallow copy. The Vectors salePrices and detailItems, the FollowOn, the ItemExtended
	 * and both Timestamps are shared with the source by reference, so adding a sale price to the
	 * copy also changes the original. This is the only constructor that carries menuPage,
	 * productLineName and hasLoyaltyProgram across.
	 */
	public Item(Item copy)
	{
		code = copy.code;
		name = copy.name;
		price = copy.price;
		list = copy.list;
		changed = copy.changed;
		accountingCode = copy.accountingCode;
		description = copy.description;
		alternateDescription = copy.alternateDescription;
		type = copy.type;
		price1 = copy.price1;
		price2 = copy.price2;
		price3 = copy.price3;
		price4 = copy.price4;
		price5 = copy.price5;
		UOM = copy.UOM;
		salesAccount = copy.salesAccount;
		cost = copy.cost;
		taxable = copy.taxable;
		scale = copy.scale;
		notes = copy.notes;
		noDiscount = copy.noDiscount;
		vatCode = copy.vatCode;
		trackAvailable = copy.trackAvailable;
		trackAvailableOption = copy.trackAvailableOption;
		warnAvailableNumber = copy.warnAvailableNumber;
		available = copy.available;
		isStock = copy.isStock;
		choiceGroup = copy.choiceGroup;
		serialized = copy.serialized;
		imported = copy.imported;
		masterItem = copy.masterItem;
		isGroup = copy.isGroup;
		operatorMessage = copy.operatorMessage;
		barcodeCount = copy.barcodeCount;
		inactive = copy.inactive;
		quantity = copy.quantity;
		hasFollowOn = copy.hasFollowOn;
		hasSalePrice = copy.hasSalePrice;
		isBundle = copy.isBundle;
		isGiftCardActivate = copy.isGiftCardActivate;
		isGiftCardIncrement = copy.isGiftCardIncrement;
		updated = copy.updated;
		onHand = copy.onHand;
		onHandInfo = copy.onHandInfo;
		location = copy.location;
		inventoryAccount = copy.inventoryAccount;
		cogsAccount = copy.cogsAccount;
		taxType = copy.taxType;
		isAppetizer = copy.isAppetizer;
		operatorMessageText = copy.operatorMessageText;
		salePrices = copy.salePrices;
		detailItems = copy.detailItems;
		followOns = copy.followOns;
		loyaltyCost = copy.loyaltyCost;
		noPartialQuantity = copy.noPartialQuantity;
		embeddedBarcodePrice = copy.embeddedBarcodePrice;
		embeddedBarcodeQuantity = copy.embeddedBarcodeQuantity;
		itemCategory = copy.itemCategory;
		noSync = copy.noSync;
		lastChanged = copy.lastChanged;
		itemExtended = copy.itemExtended;
		barcodeTemplate = copy.barcodeTemplate;
		accountingRef = copy.accountingRef;
		useTare = copy.useTare;
		courseName = copy.courseName;
		manufacturerPartNumber = copy.manufacturerPartNumber;
		menuPage = copy.menuPage;
		productLineName = copy.productLineName;
		hasLoyaltyProgram = copy.hasLoyaltyProgram;
	}

    /**
     * The price argument is stored in price1, not in price, so price stays 0 and list stays 0.
     */
    public Item(String code, String description, double price)
    {
    	this.code = code;
    	this.description = description;
        price1 = price;
    }

    /**
     * Sets price and list directly; price1 through price5 stay 0, and all other fields keep their
     * declared defaults.
     */
    public Item(String code, String name, String description, String type, double price, double list, boolean taxable)
    {
    	this.code = code;
    	this.name = name;
    	this.description = description;
    	this.type = type;
    	this.price = price;
    	this.list = list;
    	this.taxable = taxable;
    }

    /**
     * Each field is read from the child element with the matching tag, with the Utility helper
     * chosen by field type (string, double, int, long or boolean). menuPage, productLineName and
     * hasLoyaltyProgram are not read here and keep their defaults.
     */
    public Item(String thisItemXml)
    {
    	code = Utility.getElement("Code", thisItemXml);
    	name = Utility.getElement("Name", thisItemXml);
    	price = Utility.getDoubleElement("Price", thisItemXml);
    	list = Utility.getDoubleElement("List", thisItemXml);
    	accountingCode = Utility.getElement("AccountingCode", thisItemXml);
    	description = Utility.getElement("Description", thisItemXml);
    	alternateDescription = Utility.getElement("AlternateDescription", thisItemXml);
    	type = Utility.getElement("Type", thisItemXml);
    	price1 = Utility.getDoubleElement("Price1", thisItemXml);
    	price2 = Utility.getDoubleElement("Price2", thisItemXml);
    	price3 = Utility.getDoubleElement("Price3", thisItemXml);
    	price4 = Utility.getDoubleElement("Price4", thisItemXml);
    	price5 = Utility.getDoubleElement("Price5", thisItemXml);
    	UOM = Utility.getElement("UOM", thisItemXml);
    	salesAccount = Utility.getElement("SalesAccount", thisItemXml);
    	cost = Utility.getDoubleElement("Cost", thisItemXml);
    	taxable = Utility.getBooleanElement("Taxable", thisItemXml);
    	scale = Utility.getBooleanElement("Scale", thisItemXml);
    	notes = Utility.getElement("Notes", thisItemXml);
    	noDiscount = Utility.getBooleanElement("NoDiscount", thisItemXml);
    	vatCode = Utility.getElement("VatCode", thisItemXml);
    	trackAvailable = Utility.getBooleanElement("TrackAvailable", thisItemXml);
    	trackAvailableOption = Utility.getElement("TrackAvailableOption", thisItemXml);
    	warnAvailableNumber = Utility.getIntElement("WarnAvailableNumber", thisItemXml);
    	available = Utility.getDoubleElement("Available", thisItemXml);
    	isStock = Utility.getBooleanElement("IsStock", thisItemXml);
    	choiceGroup = Utility.getElement("ChoiceGroup", thisItemXml);
    	serialized = Utility.getBooleanElement("Serialized", thisItemXml);
    	imported = Utility.getBooleanElement("Imported", thisItemXml);
    	masterItem = Utility.getElement("MasterItem", thisItemXml);
    	isGroup = Utility.getBooleanElement("IsGroup", thisItemXml);
    	operatorMessage = Utility.getBooleanElement("OperatorMessage", thisItemXml);
    	barcodeCount = Utility.getIntElement("BarcodeCount", thisItemXml);
    	inactive = Utility.getBooleanElement("Inactive", thisItemXml);
    	quantity = Utility.getDoubleElement("Quantity", thisItemXml);
    	hasFollowOn = Utility.getBooleanElement("HasFollowOn", thisItemXml);
    	hasSalePrice = Utility.getBooleanElement("HasSalePrice", thisItemXml);
    	// toXml writes a null timestamp as the literal text null through string concatenation, so
    	// that text is skipped along with null and empty values. Any other text must be in the
    	// yyyy-mm-dd hh:mm:ss[.fffffffff] form that Timestamp.valueOf accepts, or valueOf throws
    	// IllegalArgumentException and the constructor fails.
    	String updatedDate = Utility.getElement("Updated", thisItemXml);
    	if(updatedDate != null && updatedDate.length() != 0 && !updatedDate.equals("null"))
    		updated = Timestamp.valueOf(updatedDate);
    	else
    		updated = null;
    	onHand = Utility.getDoubleElement("OnHand", thisItemXml);
    	onHandInfo = Utility.getElement("OnHandInfo", thisItemXml);
    	changed = Utility.getBooleanElement("Changed", thisItemXml);
    	isBundle = Utility.getBooleanElement("IsBundle", thisItemXml);
    	isGiftCardActivate = Utility.getBooleanElement("IsGiftCardActivate", thisItemXml);
    	isGiftCardIncrement = Utility.getBooleanElement("IsGiftCardIncrement", thisItemXml);
    	location = Utility.getElement("Location", thisItemXml);
    	inventoryAccount = Utility.getElement("InventoryAccount", thisItemXml);
    	cogsAccount = Utility.getElement("CogsAccount", thisItemXml);
    	taxType = Utility.getLongElement("TaxType", thisItemXml);
    	isAppetizer = Utility.getBooleanElement("IsAppetizer", thisItemXml);
    	operatorMessageText = Utility.getElement("OperatorMessageText", thisItemXml);
    	// Each SalePrice child inside SalePrices becomes one SalePrice object. salePrices is
    	// always a new Vector here, empty when no children are found, never null.
    	String salePricesXml = Utility.getElement("SalePrices", thisItemXml);
    	Vector salePricesListXml = Utility.getElementList("SalePrice", salePricesXml);
    	int len = salePricesListXml.size();
    	salePrices = new Vector();
    	for(int i = 0; i < len; i++)
    	{
    		String thisSalePriceXml = (String)salePricesListXml.get(i);
    		SalePrice thisSalePrice = new SalePrice(thisSalePriceXml);
    		salePrices.add(thisSalePrice);
    	}
    	// Detail items are stored as ItemGroup elements inside DetailItems, one ItemGroup object
    	// each. Like salePrices, detailItems always ends up as a Vector, possibly empty.
    	String detailItemsXml = Utility.getElement("DetailItems", thisItemXml);
    	Vector detailItemsListXml = Utility.getElementList("ItemGroup", detailItemsXml);
    	len = detailItemsListXml.size();
    	detailItems = new Vector();
    	for(int i = 0; i < len; i++)
    	{
    		String thisDetailItemXml = (String)detailItemsListXml.get(i);
    		ItemGroup thisItemGroup = new ItemGroup(thisDetailItemXml);
    		detailItems.add(thisItemGroup);
    	}
    	// The presence of a FollowOn element overrides the HasFollowOn tag read earlier. An item
    	// whose XML says HasFollowOn true but has no FollowOn element ends with hasFollowOn false
    	// and followOns null.
    	String followItemsXml = Utility.getElement("FollowOn", thisItemXml);
    	if(followItemsXml != null && !followItemsXml.isEmpty())
    	{
    		followOns = new FollowOn(followItemsXml);
    		hasFollowOn = true;
    	}
    	else
    	{
    		followOns = null;
    		hasFollowOn = false;
    	}
    	loyaltyCost = Utility.getDoubleElement("LoyaltyCost", thisItemXml);
    	noPartialQuantity = Utility.getBooleanElement("NoPartialQuantity", thisItemXml);
    	embeddedBarcodePrice = Utility.getBooleanElement("EmbeddedBarcodePrice", thisItemXml);
    	embeddedBarcodeQuantity = Utility.getBooleanElement("EmbeddedBarcodeQuantity", thisItemXml);
    	itemCategory = Utility.getElement("ItemCategory", thisItemXml);
		noSync = Utility.getBooleanElement("NoSync", thisItemXml);
    	// LastChanged holds epoch milliseconds, as toXml writes them. Zero or a negative value
    	// leaves lastChanged null, so an item written without the tag reads back with no
    	// timestamp.
    	long lastChangedValue = Utility.getLongElement("LastChanged", thisItemXml);
    	if(lastChangedValue > 0)
    		lastChanged = new Timestamp(lastChangedValue);
    	// itemExtended is created only for a non-empty ItemExtended element; otherwise it stays
    	// null.
    	String itemExtendedXml = Utility.getElement("ItemExtended", thisItemXml);
    	if(itemExtendedXml != null && !itemExtendedXml.isEmpty())
    		itemExtended = new ItemExtended(itemExtendedXml);
    	barcodeTemplate = Utility.getElement("BarcodeTemplate",thisItemXml);
    	accountingRef = Utility.getElement("AccountingRef",thisItemXml);
    	useTare = Utility.getBooleanElement("UseTare",thisItemXml);
    	courseName = Utility.getElement("CourseName",thisItemXml);
    	manufacturerPartNumber = Utility.getElement("ManufacturerPartNumber", thisItemXml);
    }
    
    /**
     * Reads a different key set from the XML form: id for code, allowDiscount (inverted),
     * priceLevel1..5 and itemTypeName for type. The string is re-converted with toString for every
     * key. Fields with no JSON key, such as name, list and trackAvailable, keep their declared
     * defaults.
     */
    public Item(JSONString jsonString)
    {
    	code = Utility.getJSONString(jsonString.toString(),"id");
		// code, accountingCode and description each pass through Utility.translateSpecial after
		// extraction; the other strings are stored as extracted.
		code = Utility.translateSpecial(code);
    	accountingCode = Utility.getJSONString(jsonString.toString(),"accountingCode");
		accountingCode = Utility.translateSpecial(accountingCode);
    	// The JSON carries the positive flag and the item stores the negative, so allowDiscount
    	// false gives noDiscount true. toJson reverses this.
    	boolean allowDiscount = Utility.getJSONBoolean(jsonString.toString(),"allowDiscount");
    	noDiscount = !allowDiscount;
    	alternateDescription = Utility.getJSONString(jsonString.toString(),"altDescription");
    	// onHand comes as a string. For example, 12.5 parses to 12.5, while a missing, empty or
    	// non-numeric value such as abc leaves onHand at 0 instead of failing the constructor.
    	String onHandString = Utility.getJSONString(jsonString.toString(),"onHand");
    	onHand = 0;
    	if(onHandString != null && !onHandString.isEmpty())
    	{
    		try {
    			onHand = Double.parseDouble(onHandString);
    		}catch(Exception e) {
    			onHand = 0;
    		}
    	}
    	itemCategory = Utility.getJSONString(jsonString.toString(),"category");
    	choiceGroup = Utility.getJSONString(jsonString.toString(),"choiceGroup");
    	description = Utility.getJSONString(jsonString.toString(),"description");
		description = Utility.translateSpecial(description);
    	inactive = Utility.getJSONBoolean(jsonString.toString(),"inactive");
    	isStock = Utility.getJSONBoolean(jsonString.toString(),"isStock");
    	// The type is read from itemTypeName, while toJson writes it under the key type.
    	type = Utility.getJSONString(jsonString.toString(),"itemTypeName");
    	noPartialQuantity = Utility.getJSONBoolean(jsonString.toString(),"noPartialQuantity");
    	price = Utility.getJSONDouble(jsonString.toString(),"price");
    	trackAvailableOption = Utility.getJSONString(jsonString.toString(),"trackAvailableOption");
    	warnAvailableNumber = Utility.getJSONInt(jsonString.toString(),"warnAvailableNumber");
    	available = Utility.getJSONDouble(jsonString.toString(),"available");
    	price1 = Utility.getJSONDouble(jsonString.toString(),"priceLevel1");
    	price2 = Utility.getJSONDouble(jsonString.toString(),"priceLevel2");
    	price3 = Utility.getJSONDouble(jsonString.toString(),"priceLevel3");
    	price4 = Utility.getJSONDouble(jsonString.toString(),"priceLevel4");
    	price5 = Utility.getJSONDouble(jsonString.toString(),"priceLevel5");
    	cost = Utility.getJSONDouble(jsonString.toString(),"cost");
    	quantity = Utility.getJSONDouble(jsonString.toString(),"quantity");
    	salesAccount = Utility.getJSONString(jsonString.toString(),"salesAccount");
    	scale = Utility.getJSONBoolean(jsonString.toString(),"scale");
    	serialized = Utility.getJSONBoolean(jsonString.toString(),"serialized");
    	taxable = Utility.getJSONBoolean(jsonString.toString(),"taxable");
    	vatCode = Utility.getJSONString(jsonString.toString(),"vatCode");
    	menuPage = Utility.getJSONString(jsonString.toString(),"menuPage");
    	barcodeCount =  Utility.getJSONInt(jsonString.toString(),"barcodeCount");
    	accountingRef = Utility.getJSONString(jsonString.toString(),"accountingRef");
    	// org.json's getJSONObject throws JSONException when the key is missing or not an object.
    	// The empty catch then leaves itemExtended null and the constructor continues with the
    	// fields below.
    	try {
    	JSONObject itemObject = new JSONObject(jsonString.toString());
    	JSONObject itemExtendedObject = itemObject.getJSONObject("itemExtended");
    	if(itemExtendedObject != null)
    	{
    		itemExtended = new ItemExtended();
    		// optString returns an empty string for missing keys, so absent nutrition, description
    		// or image keys become empty strings, not null.
    		itemExtended.caloriesPer100g = itemExtendedObject.optString("caloriesPer100g");
    		itemExtended.caloriesPerServing = itemExtendedObject.optString("caloriesPerServing");
    		itemExtended.detailedDescription = itemExtendedObject.optString("detailedDescription");
    		// The image creation time is the moment of parsing, not a value from the JSON.
    		itemExtended.imageCreated = new Timestamp(new Date().getTime());
    		itemExtended.imageUrl = itemExtendedObject.optString("imageUrl");
    	}
    	} catch(Exception e) {}
    	useTare = Utility.getJSONBoolean(jsonString.toString(),"useTare");
    	courseName = Utility.getJSONString(jsonString.toString(),"courseName");
    	manufacturerPartNumber = Utility.getJSONString(jsonString.toString(),"manufacturerPartNumber");
    }

    public String toFollowOnXml()
    {
    	// The pattern gives at least one integer digit, no grouping, and two to four decimals. For
    	// example, 3 becomes 3.00, 0.5 becomes 0.50, 1.23456 rounds to 1.2346 and -2.1 becomes
    	// -2.10. The decimal separator follows the default locale.
    	DecimalFormat decimal = new DecimalFormat("####0.00##;-####0.00##");

    	StringBuffer xml = new StringBuffer();
    	xml.append("<FollowonItem>");
    	xml.append("<Code>" + code + "</Code>");
    	xml.append("<Description>" + description + "</Description>");
    	xml.append("<Quantity>" + decimal.format(quantity) + "</Quantity>");
    	xml.append("</FollowonItem>\r\n");
    	
    	return xml.toString();
    }
    
	/**
	 * String fields are inserted verbatim, and a null string becomes the text null. Numeric
	 * prices, costs and quantities go through the four-decimal pattern; booleans and ints use
	 * their Java text.
	 */
	public String toXml()
    {
    	DecimalFormat decimal = new DecimalFormat("####0.00##;-####0.00##");

    	StringBuffer xml = new StringBuffer();
    	xml.append("<Item>");
    	xml.append("<Code>" + code + "</Code>");
    	xml.append("<Name>" + name + "</Name>");
    	xml.append("<Price>" + decimal.format(price) + "</Price>");
    	xml.append("<List>" + decimal.format(list) + "</List>");
    	xml.append("<AccountingCode>" + accountingCode + "</AccountingCode>");
    	xml.append("<Description>" + description + "</Description>");
    	xml.append("<AlternateDescription>" + alternateDescription + "</AlternateDescription>");
    	xml.append("<Type>" + type + "</Type>");
    	xml.append("<Price1>" + decimal.format(price1) + "</Price1>");
    	xml.append("<Price2>" + decimal.format(price2) + "</Price2>");
    	xml.append("<Price3>" + decimal.format(price3) + "</Price3>");
    	xml.append("<Price4>" + decimal.format(price4) + "</Price4>");
    	xml.append("<Price5>" + decimal.format(price5) + "</Price5>");
    	xml.append("<UOM>" + UOM + "</UOM>");
    	xml.append("<SalesAccount>" + salesAccount + "</SalesAccount>");
    	xml.append("<Cost>" + decimal.format(cost) + "</Cost>");
    	xml.append("<Taxable>" + taxable + "</Taxable>");
    	xml.append("<Scale>" + scale + "</Scale>");
    	xml.append("<Notes>" + notes + "</Notes>");
    	xml.append("<NoDiscount>" + noDiscount + "</NoDiscount>");
    	xml.append("<VatCode>" + vatCode + "</VatCode>");
    	xml.append("<TrackAvailable>" + trackAvailable + "</TrackAvailable>");
    	xml.append("<TrackAvailableOption>" + trackAvailableOption + "</TrackAvailableOption>");
    	xml.append("<WarnAvailableNumber>" + warnAvailableNumber + "</WarnAvailableNumber>");
    	xml.append("<Available>" + decimal.format(available) + "</Available>");
    	xml.append("<IsStock>" + isStock + "</IsStock>");
    	xml.append("<ChoiceGroup>" + choiceGroup + "</ChoiceGroup>");
    	xml.append("<Serialized>" + serialized + "</Serialized>");
    	xml.append("<Imported>" + imported + "</Imported>");
    	xml.append("<MasterItem>" + masterItem + "</MasterItem>");
    	xml.append("<IsGroup>" + isGroup + "</IsGroup>");
    	xml.append("<OperatorMessage>" + operatorMessage + "</OperatorMessage>");
    	xml.append("<BarcodeCount>" + barcodeCount + "</BarcodeCount>");
    	xml.append("<Inactive>" + inactive + "</Inactive>");
    	xml.append("<Quantity>" + decimal.format(quantity) + "</Quantity>");
    	xml.append("<HasFollowOn>" + hasFollowOn + "</HasFollowOn>");
    	xml.append("<HasSalePrice>" + hasSalePrice + "</HasSalePrice>");
    	// A null updated is written as null, which the XML constructor treats as absent.
    	xml.append("<Updated>" + updated + "</Updated>");
    	xml.append("<OnHand>" + decimal.format(onHand) + "</OnHand>");
    	xml.append("<OnHandInfo>" + onHandInfo + "</OnHandInfo>");
    	xml.append("<Changed>" + changed + "</Changed>");
    	xml.append("<IsBundle>" + isBundle + "</IsBundle>");
    	xml.append("<IsGiftCardActivate>" + isGiftCardActivate + "</IsGiftCardActivate>");
    	xml.append("<IsGiftCardIncrement>" + isGiftCardIncrement + "</IsGiftCardIncrement>");
    	xml.append("<Location>" + location + "</Location>");
    	xml.append("<InventoryAccount>" + inventoryAccount + "</InventoryAccount>");
    	xml.append("<CogsAccount>" + cogsAccount + "</CogsAccount>");
    	xml.append("<TaxType>" + taxType + "</TaxType>");
    	xml.append("<IsAppetizer>" + isAppetizer + "</IsAppetizer>");
    	xml.append("<OperatorMessageText>" + operatorMessageText + "</OperatorMessageText>");
    	// Null salePrices or detailItems give an empty SalePrices or DetailItems element, never a
    	// missing one, so the constructor always finds the wrapper.
    	StringBuilder salePricesXml = new StringBuilder();
    	if(salePrices != null)
    	{
	    	int len = salePrices.size();
	    	for(int i = 0; i < len; i++)
	    	{
	    		SalePrice thisSalePrice = (SalePrice)salePrices.get(i);
	    		salePricesXml.append(thisSalePrice.toXml());
	    	}
    	}
    	xml.append("<SalePrices>" + salePricesXml.toString() + "</SalePrices>");
    	StringBuilder detailItemsXml = new StringBuilder();
    	if(detailItems != null)
    	{
	    	int len = detailItems.size();
	    	for(int i = 0; i < len; i++)
	    	{
	    		ItemGroup thisItemGroup = (ItemGroup)detailItems.get(i);
	    		detailItemsXml.append(thisItemGroup.toXml());
	    	}
    	}
    	xml.append("<DetailItems>" + detailItemsXml.toString() + "</DetailItems>");
    	// The FollowOn element is omitted when followOns is null. When it is read back, that sets
    	// hasFollowOn false whatever the HasFollowOn tag says.
    	if(followOns != null)
    		xml.append("<FollowOn>" + followOns.toXml() + "</FollowOn>");
    	// loyaltyCost bypasses the decimal pattern and uses Double's text, so 2 is written as 2.0.
    	xml.append("<LoyaltyCost>" + loyaltyCost + "</LoyaltyCost>");
    	xml.append("<NoPartialQuantity>" + noPartialQuantity + "</NoPartialQuantity>");
    	xml.append("<EmbeddedBarcodePrice>" + embeddedBarcodePrice + "</EmbeddedBarcodePrice>");
    	xml.append("<EmbeddedBarcodeQuantity>" + embeddedBarcodeQuantity + "</EmbeddedBarcodeQuantity>");
    	xml.append("<ItemCategory>" + itemCategory + "</ItemCategory>");
		xml.append("    <NoSync>" + noSync + "</NoSync>\n");

		// LastChanged is written only when set, as epoch milliseconds, matching the constructor's
		// check for a positive value.
		if(lastChanged != null)
	    	xml.append("<LastChanged>" + lastChanged.getTime() + "</LastChanged>\r\n");
    	// ItemExtended's own toXml is appended with no wrapper added here.
    	if(itemExtended != null)
    		xml.append(itemExtended.toXml());
    	xml.append("<BarcodeTemplate>" + barcodeTemplate + "</BarcodeTemplate>");
    	xml.append("<AccountingRef>" + accountingRef + "</AccountingRef>");
    	xml.append("<UseTare>" + useTare + "</UseTare>");
    	xml.append("<CourseName>" + courseName + "</CourseName>");
    	xml.append("<ManufacturerPartNumber>" + manufacturerPartNumber + "</ManufacturerPartNumber>");
    	xml.append("</Item>\r\n");
    	
    	return xml.toString();
    }
    
	/**
	 * Writes a short identity-and-price subset. price1 uses Double's text rather than the decimal
	 * pattern, so 4 appears as 4.0.
	 */
	public String toReferenceDataXml()
	{
		StringBuilder xml = new StringBuilder();
    	xml.append("<Item>");
    	xml.append("<Code>" + code + "</Code>");
    	xml.append("<Name>" + name + "</Name>");
    	xml.append("<AccountingCode>" + accountingCode + "</AccountingCode>");
    	xml.append("<Description>" + description + "</Description>");
    	xml.append("<Type>" + type + "</Type>");
    	xml.append("<Price1>" + price1 + "</Price1>");
    	xml.append("<SalesAccount>" + salesAccount + "</SalesAccount>");
    	xml.append("</Item>\r\n");
    	
    	return xml.toString();
	}
		
	/**
	 * Writes the pricing, cost, on-hand and account subset, formatting numbers with the same
	 * four-decimal pattern as toXml.
	 */
	public String toAccuCountXml()
    {
    	DecimalFormat decimal = new DecimalFormat("####0.00##;-####0.00##");

    	StringBuffer xml = new StringBuffer();
    	xml.append("<Item>");
    	xml.append("<Code>" + code + "</Code>");
    	xml.append("<Name>" + name + "</Name>");
    	xml.append("<Price>" + decimal.format(price) + "</Price>");
    	xml.append("<List>" + decimal.format(list) + "</List>");
    	xml.append("<Description>" + description + "</Description>");
    	xml.append("<AccountingCode>" + accountingCode + "</AccountingCode>");
    	xml.append("<Cost>" + decimal.format(cost) + "</Cost>");
    	xml.append("<Price1>" + decimal.format(price1) + "</Price1>");
    	xml.append("<Price2>" + decimal.format(price2) + "</Price2>");
    	xml.append("<Price3>" + decimal.format(price3) + "</Price3>");
    	xml.append("<Price4>" + decimal.format(price4) + "</Price4>");
    	xml.append("<Price5>" + decimal.format(price5) + "</Price5>");
    	xml.append("<OnHand>" + decimal.format(onHand) + "</OnHand>");
    	xml.append("<InventoryAccount>" + inventoryAccount + "</InventoryAccount>");
    	xml.append("<ItemCategory>" + itemCategory + "</ItemCategory>");
    	xml.append("<BarcodeTemplate>" + barcodeTemplate + "</BarcodeTemplate>");
    	xml.append("</Item>\r\n");
    	
    	return xml.toString();
    }
    
	/**
	 * Two items are equal when their codes match ignoring case, so ABC and abc are equal. Both
	 * codes must be non-null; the field defaults to an empty string.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof Item)) return false;
		String source = ((Item)obj).code;
		
		return source.compareToIgnoreCase(code) == 0;
	}

	/**
	 * Lowercasing before hashing gives ABC and abc the same hash, in step with the
	 * case-insensitive equals, so Items can be used as keys in hash sets and maps.
	 */
	@Override
	public int hashCode()
	{
		return code.toLowerCase().hashCode();
	}
	
    /**
     * Builds the JSON form that the JSON constructor reads back. A JSONException stops filling and
     * returns the object built so far.
     */
    public JSONObject toJson()
    {
    	DecimalFormat decimal = new DecimalFormat("####0.00##;-####0.00##");

    	JSONObject jsonObject = new JSONObject();
    	try
    	{
	    	// In org.json, putting a null value removes the key, so null string fields are left
	    	// out of the object rather than written as null.
	    	jsonObject.put("id" ,code );
	    	jsonObject.put("description" ,description);
	    	jsonObject.put("type" ,type);
	    	jsonObject.put("price" , price);
	    	jsonObject.put("accountingCode"  , accountingCode );
	    	jsonObject.put("priceLevel1" ,price1);
	    	jsonObject.put("priceLevel2" ,price2);
	    	jsonObject.put("priceLevel3" ,price3);
	    	jsonObject.put("priceLevel4" ,price4);
	    	jsonObject.put("priceLevel5" ,price5);
	    	jsonObject.put("cost" ,cost);
	    	jsonObject.put("choiceGroup" ,choiceGroup);
	    	jsonObject.put("altDescription" ,alternateDescription);
	    	jsonObject.put("category" , itemCategory );
	    	jsonObject.put("salesAccount" ,salesAccount);
	    	// Written as the positive flag, so noDiscount false gives allowDiscount true.
	    	jsonObject.put("allowDiscount" , noDiscount == false);
	    	jsonObject.put("isStock" ,isStock);
	    	jsonObject.put("inactive" ,inactive);
	    	jsonObject.put("scale" ,scale);
	    	jsonObject.put("serialized" ,serialized);
	    	jsonObject.put("noPartialQuantity", noPartialQuantity);
	    	jsonObject.put("quantity" ,quantity);
	    	jsonObject.put("taxable" ,taxable);
	    	jsonObject.put("onHand" ,onHand);
	    	jsonObject.put("trackAvailableOption" ,trackAvailableOption);
	    	jsonObject.put("warnAvailableNumber" ,warnAvailableNumber);
	    	// available alone is written as a formatted string, for example 3 as 3.00; the other
	    	// numbers are JSON numbers.
	    	jsonObject.put("available" , decimal.format(available));
	    	jsonObject.put("taxType", taxType);
	    	jsonObject.put("menuPage", menuPage);
	    	jsonObject.put("vatCode", vatCode);
	    	jsonObject.put("isGroup", isGroup);
	    	jsonObject.put("barcodeCount", barcodeCount);
	    	jsonObject.put("accountingRef",accountingRef);
	    	jsonObject.put("useTare",useTare);
	    	jsonObject.put("courseName",courseName);
	    	jsonObject.put("manufacturerPartNumber",manufacturerPartNumber);
	    	// itemExtended is nested as a sub-object only when present, which is the only case in
	    	// which the JSON constructor builds one.
	    	if(itemExtended != null)
	    	{
	    		jsonObject.put("itemExtended", itemExtended.toJson());
	    	}
    	}
    	catch(JSONException e)
    	{
    	}
    	
    	return jsonObject;
    }
	
    /**
     * An empty default keeps equals and hashCode from failing on items built without a code.
     */
    public String code = "";
    public String name = "";
    public double price;
    public double list;
    public boolean changed;
    public String accountingCode = "";
    public String description = "";
    public String alternateDescription = "";
    public String type = "";
    public double price1;
    public double price2;
    public double price3;
    public double price4;
    public double price5;
    /**
     * UOM, salesAccount and notes default to a single space rather than an empty string, and toXml
     * writes that space inside their tags.
     */
    public String UOM = " ";
	public String salesAccount = " ";
	public double cost;
	/**
	 * Items are taxable unless a constructor or caller sets otherwise.
	 */
	public boolean taxable = true;
	public boolean scale;
	public String notes = " ";
	public boolean noDiscount;
	public String vatCode = "";
	public boolean trackAvailable;
	public String trackAvailableOption = "";
	/**
	 * Defaults to 5 until a constructor reads a value.
	 */
	public int warnAvailableNumber = 5;
	public double available;
	public boolean isStock;
	public String choiceGroup = "";
	public boolean serialized;
	public boolean imported;
	public String masterItem = "";
	public boolean isGroup;
	public boolean operatorMessage;
	public int barcodeCount;
	public boolean inactive;
	public double quantity;
	public boolean hasFollowOn;
	public boolean hasSalePrice;
	public boolean isBundle;
	public boolean isGiftCardActivate;
	public boolean isGiftCardIncrement;
	public Timestamp updated;
	public double onHand;
	public String onHandInfo = "";
	public String location = "";
	public String inventoryAccount = "";
	public String cogsAccount = "";
	public long taxType;
	public boolean isAppetizer;
	public String operatorMessageText = "";
	/**
	 * Elements are SalePrice objects, cast on read in toXml; null unless set by the XML or copy
	 * constructor.
	 */
	public Vector salePrices;
	/**
	 * Elements are ItemGroup objects, cast on read in toXml.
	 */
	public Vector detailItems;
	public FollowOn followOns;
	public double loyaltyCost;
	public boolean hasLoyaltyProgram;
	public boolean noPartialQuantity;
	public boolean embeddedBarcodePrice;
	public boolean embeddedBarcodeQuantity;
	public String itemCategory = "";
	public String menuPage = "";
	public String productLineName = "";
	public boolean noSync;
    /**
     * Written and read as epoch milliseconds in XML; null means no value.
     */
    public Timestamp lastChanged;
    public ItemExtended itemExtended;
    public String barcodeTemplate = "";
    public String accountingRef = "";
    public boolean useTare;
    public String courseName = "";
    public String manufacturerPartNumber = "";
}
