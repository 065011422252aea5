/*
 * Holds one report's totals: maps of per-name breakdowns for items, voids, tenders and taxes, a
 * map of VAT entries, and a set of scalar totals. The XML constructor fills each map from the
 * Summary (or VatSummary) children of its section element and reads each scalar by tag. toXml
 * writes the same tags back, and toJson builds a JSONObject whose keys match the field names.
 * SummaryData and VatSummaryData convert the single entries, while this class only wraps the
 * sections and scalars. All fields are public, so callers may also fill them directly before
 * serializing.
 */
package QuasaLix;

import AccuServerBase.Utility;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataSummary {
	/**
	 * Each map goes from entry name to SummaryData. Hashtable throws NullPointerException on a
	 * null key, so every entry put here needs a non-null name.
	 */
	public Hashtable items = new Hashtable();
	public Hashtable tenders = new Hashtable();
	public Hashtable taxes = new Hashtable();
	public Hashtable voids = new Hashtable();
	/**
	 * Keyed by vatCode rather than name, and holding VatSummaryData values instead of SummaryData.
	 */
	public Hashtable vatTaxes = new Hashtable();
	/**
	 * Each scalar is written to XML under its field name with the first letter capitalized
	 * (itemTotal becomes ItemTotal) and to JSON under the field name itself.
	 */
	public int guestCount = 0;
	public double itemQuantityTotal = 0;
	public double itemTotal = 0;
	public double tenderingTotal = 0;
	public double taxTotal = 0;
	public double vat1Tax = 0;
	public double vat2Tax = 0;
	public double voidQuantityTotal = 0;
	public double voidTotal = 0;
	public double tipsTotal = 0;
	public double tipsPaid = 0;
	public double netCash = 0;
	public double autoGratuity = 0;
	public double reportTaxable = 0;
	public double reportNontaxable = 0;
	public double customerPayments = 0;
	public double compTotal = 0;
	public double payoutsTotal = 0;
	public double salesDiscountTotal = 0;
	public double priceChangeTotal = 0;

	/**
	 * Leaves every map empty and every total zero, for callers that set the public fields
	 * themselves.
	 */
	public DataSummary() {
	}

	/**
	 * Parses text in the shape toXml produces. Each section is cut out first with getElement, and
	 * its Summary children are then listed from that fragment only, so the entries of one section
	 * are not mixed into another.
	 */
	public DataSummary(String xml) {
		String itemsXml = Utility.getElement("Items", xml);
		Vector itemsSummarys = Utility.getElementList("Summary", itemsXml);
		// When a section yields no list, its loop is skipped and that map stays empty.
		if (itemsSummarys != null) {
			int len = itemsSummarys.size();
			for (int i = 0; i < len; i++) {
				String summaryXml = (String) itemsSummarys.get(i);
				SummaryData thisSummary = new SummaryData(summaryXml);
				// put replaces any earlier value for the same key, so if two Summary entries share
				// a name, only the later one is kept.
				items.put(thisSummary.name, thisSummary);
			}
		}
		String voidsXml = Utility.getElement("Voids", xml);
		Vector voidsSummarys = Utility.getElementList("Summary", voidsXml);
		if (voidsSummarys != null) {
			int len = voidsSummarys.size();
			for (int i = 0; i < len; i++) {
				String summaryXml = (String) voidsSummarys.get(i);
				SummaryData thisSummary = new SummaryData(summaryXml);
				voids.put(thisSummary.name, thisSummary);
			}
		}
		String tendersXml = Utility.getElement("Tenders", xml);
		Vector tendersSummarys = Utility.getElementList("Summary", tendersXml);
		if (tendersSummarys != null) {
			int len = tendersSummarys.size();
			for (int i = 0; i < len; i++) {
				String summaryXml = (String) tendersSummarys.get(i);
				SummaryData thisSummary = new SummaryData(summaryXml);
				tenders.put(thisSummary.name, thisSummary);
			}
		}
		String taxesXml = Utility.getElement("Taxes", xml);
		Vector taxesSummarys = Utility.getElementList("Summary", taxesXml);
		if (taxesSummarys != null) {
			int len = taxesSummarys.size();
			for (int i = 0; i < len; i++) {
				String summaryXml = (String) taxesSummarys.get(i);
				SummaryData thisSummary = new SummaryData(summaryXml);
				taxes.put(thisSummary.name, thisSummary);
			}
		}
		String vatTaxesXml = Utility.getElement("VatTaxes", xml);
		// VAT entries use their own VatSummary tag and VatSummaryData type, and are keyed by
		// vatCode.
		Vector vatSummarys = Utility.getElementList("VatSummary", vatTaxesXml);
		if (vatSummarys != null) {
			int len = vatSummarys.size();
			for (int i = 0; i < len; i++) {
				String summaryXml = (String) vatSummarys.get(i);
				VatSummaryData thisSummary = new VatSummaryData(summaryXml);
				vatTaxes.put(thisSummary.vatCode, thisSummary);
			}
		}
		// The scalars are read from the whole document rather than from a section.
		guestCount = Utility.getIntElement("GuestCount", xml);
		itemQuantityTotal = Utility.getDoubleElement("ItemQuantityTotal", xml);
		itemTotal = Utility.getDoubleElement("ItemTotal", xml);
		tenderingTotal = Utility.getDoubleElement("TenderingTotal", xml);
		taxTotal = Utility.getDoubleElement("TaxTotal", xml);
		vat1Tax = Utility.getDoubleElement("Vat1Tax", xml);
		vat2Tax = Utility.getDoubleElement("Vat2Tax", xml);
		voidQuantityTotal = Utility.getDoubleElement("VoidQuantityTotal", xml);
		voidTotal = Utility.getDoubleElement("VoidTotal", xml);
		tipsTotal = Utility.getDoubleElement("TipsTotal", xml);
		tipsPaid = Utility.getDoubleElement("TipsPaid", xml);
		netCash = Utility.getDoubleElement("NetCash", xml);
		autoGratuity = Utility.getDoubleElement("AutoGratuity", xml);
		reportTaxable = Utility.getDoubleElement("ReportTaxable", xml);
		reportNontaxable = Utility.getDoubleElement("ReportNontaxable", xml);
		customerPayments = Utility.getDoubleElement("CustomerPayments", xml);
		compTotal = Utility.getDoubleElement("CompTotal", xml);
		payoutsTotal = Utility.getDoubleElement("PayoutsTotal", xml);
		salesDiscountTotal = Utility.getDoubleElement("SalesDiscountTotal", xml);
		priceChangeTotal = Utility.getDoubleElement("PriceChangeTotal", xml);
	}

	/**
	 * Builds the text that the String constructor reads back. A section wrapper is written only
	 * when its map is non-empty, and no root element is added around the result. Entries follow
	 * Hashtable enumeration order, which need not match the order in which they were added or
	 * parsed.
	 */
	public String toXml() {
		StringBuilder xml = new StringBuilder();

		if (!items.isEmpty()) {
			xml.append("<Items>");
			for (Enumeration e = items.keys(); e.hasMoreElements();) {
				String key = (String) e.nextElement();
				SummaryData thisSummary = (SummaryData) items.get(key);
				xml.append(thisSummary.toXml());
			}
			xml.append("</Items>");
		}
		if (!voids.isEmpty()) {
			xml.append("<Voids>");
			for (Enumeration e = voids.keys(); e.hasMoreElements();) {
				String key = (String) e.nextElement();
				SummaryData thisSummary = (SummaryData) voids.get(key);
				xml.append(thisSummary.toXml());
			}
			xml.append("</Voids>");
		}
		if (!tenders.isEmpty()) {
			xml.append("<Tenders>");
			for (Enumeration e = tenders.keys(); e.hasMoreElements();) {
				String key = (String) e.nextElement();
				SummaryData thisSummary = (SummaryData) tenders.get(key);
				xml.append(thisSummary.toXml());
			}
			xml.append("</Tenders>");
		}
		if (!taxes.isEmpty()) {
			xml.append("<Taxes>");
			for (Enumeration e = taxes.keys(); e.hasMoreElements();) {
				String key = (String) e.nextElement();
				SummaryData thisSummary = (SummaryData) taxes.get(key);
				xml.append(thisSummary.toXml());
			}
			xml.append("</Taxes>");
		}
		if (!vatTaxes.isEmpty()) {
			xml.append("<VatTaxes>");
			for (Enumeration e = vatTaxes.keys(); e.hasMoreElements();) {
				String key = (String) e.nextElement();
				VatSummaryData thisSummary = (VatSummaryData) vatTaxes.get(key);
				xml.append(thisSummary.toXml());
			}
			xml.append("</VatTaxes>");
		}
		// Values are turned into text by string concatenation, so Double.toString decides the
		// form: 12.5 stays 12.5, 0 becomes 0.0, and 10000000.0 becomes 1.0E7.
		xml.append("<GuestCount>" + guestCount + "</GuestCount>");
		xml.append("<ItemQuantityTotal>" + itemQuantityTotal + "</ItemQuantityTotal>");
		xml.append("<ItemTotal>" + itemTotal + "</ItemTotal>");
		xml.append("<TenderingTotal>" + tenderingTotal + "</TenderingTotal>");
		xml.append("<TaxTotal>" + taxTotal + "</TaxTotal>");
		xml.append("<Vat1Tax>" + vat1Tax + "</Vat1Tax>");
		xml.append("<Vat2Tax>" + vat2Tax + "</Vat2Tax>");
		xml.append("<VoidQuantityTotal>" + voidQuantityTotal + "</VoidQuantityTotal>");
		xml.append("<VoidTotal>" + voidTotal + "</VoidTotal>");
		xml.append("<TipsTotal>" + tipsTotal + "</TipsTotal>");
		xml.append("<TipsPaid>" + tipsPaid + "</TipsPaid>");
		xml.append("<NetCash>" + netCash + "</NetCash>");
		xml.append("<AutoGratuity>" + autoGratuity + "</AutoGratuity>");
		xml.append("<ReportTaxable>" + reportTaxable + "</ReportTaxable>");
		xml.append("<ReportNontaxable>" + reportNontaxable + "</ReportNontaxable>");
		xml.append("<CustomerPayments>" + customerPayments + "</CustomerPayments>");
		xml.append("<CompTotal>" + compTotal + "</CompTotal>");
		xml.append("<PayoutsTotal>" + payoutsTotal + "</PayoutsTotal>");
		xml.append("<SalesDiscountTotal>" + salesDiscountTotal + "</SalesDiscountTotal>");
		xml.append("<PriceChangeTotal>" + priceChangeTotal + "</PriceChangeTotal>");
		return xml.toString();
	}

	/**
	 * Unlike toXml, every array key is always present and holds an empty array when its map is
	 * empty. Array order follows Hashtable enumeration.
	 */
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		JSONArray itemsArray = new JSONArray();
		if (!items.isEmpty()) {
			for (Enumeration e = items.keys(); e.hasMoreElements();) {
				String key = (String) e.nextElement();
				SummaryData thisSummary = (SummaryData) items.get(key);
				itemsArray.put(thisSummary.toJson());
			}
		}
		JSONArray tendersArray = new JSONArray();
		if (!tenders.isEmpty()) {
			for (Enumeration e = tenders.keys(); e.hasMoreElements();) {
				String key = (String) e.nextElement();
				SummaryData thisSummary = (SummaryData) tenders.get(key);
				tendersArray.put(thisSummary.toJson());
			}
		}
		JSONArray taxesArray = new JSONArray();
		if (!taxes.isEmpty()) {
			for (Enumeration e = taxes.keys(); e.hasMoreElements();) {
				String key = (String) e.nextElement();
				SummaryData thisSummary = (SummaryData) taxes.get(key);
				taxesArray.put(thisSummary.toJson());
			}
		}
		JSONArray voidsArray = new JSONArray();
		if (!voids.isEmpty()) {
			for (Enumeration e = voids.keys(); e.hasMoreElements();) {
				String key = (String) e.nextElement();
				SummaryData thisSummary = (SummaryData) voids.get(key);
				voidsArray.put(thisSummary.toJson());
			}
		}
		JSONArray vatTaxesArray = new JSONArray();
		if (!vatTaxes.isEmpty()) {
			for (Enumeration e = vatTaxes.keys(); e.hasMoreElements();) {
				String key = (String) e.nextElement();
				VatSummaryData thisSummary = (VatSummaryData) vatTaxes.get(key);
				vatTaxesArray.put(thisSummary.toJson());
			}
		}
		// A JSONException from any put ends the block early, and the object is returned holding
		// only the keys added before it.
		try {
            jsonObject.put("guestCount", guestCount);
            jsonObject.put("itemQuantityTotal", itemQuantityTotal);
            jsonObject.put("tenderingTotal", tenderingTotal);
            jsonObject.put("itemTotal", itemTotal);
            jsonObject.put("taxTotal", taxTotal);
            jsonObject.put("vat1Tax", vat1Tax);
            jsonObject.put("vat2Tax", vat2Tax);
            jsonObject.put("voidQuantityTotal", voidQuantityTotal);
            jsonObject.put("voidTotal", voidTotal);
            jsonObject.put("tipsTotal", tipsTotal);
            jsonObject.put("tipsPaid", tipsPaid);
            jsonObject.put("netCash", netCash);
            jsonObject.put("autoGratuity", autoGratuity);
            jsonObject.put("reportTaxable", reportTaxable);
            jsonObject.put("reportNontaxable", reportNontaxable);
            jsonObject.put("customerPayments", customerPayments);
            jsonObject.put("compTotal", compTotal);
            jsonObject.put("payoutsTotal", payoutsTotal);
            jsonObject.put("salesDiscountTotal", salesDiscountTotal);
            jsonObject.put("priceChangeTotal", priceChangeTotal);
            jsonObject.put("items", itemsArray);
            jsonObject.put("tenders", tendersArray);
            jsonObject.put("taxes", taxesArray);
            jsonObject.put("voids", voidsArray);
            jsonObject.put("vatTaxes", vatTaxesArray);
		}catch(JSONException e){
			
		}
		return jsonObject;
	}
}
