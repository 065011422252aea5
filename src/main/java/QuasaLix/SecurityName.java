/*
 * Defines the catalogue of user permissions for the point-of-sale program. It holds display names,
 * four ordered name lists and a list of single-bit long values, plus a small holder object that
 * pairs one bit value with its name and a selection flag. Each name list and the bit list have the
 * same length, 51 entries, and line up by index, so position i of a name list describes the bit at
 * position i of securityAccessValue. Instances only store what the constructor receives; the
 * lookup data lives in the static arrays.
 */
package QuasaLix;

/**
 * The static tables are shared by every caller, while each instance is a plain record for one
 * permission, e.g. new SecurityName(0x4, IDS_RETURN, true) pairs the return bit with its text and
 * marks it selected.
 */
public class SecurityName
{
	/**
	 * These constants hold the visible text for each permission; the arrays below copy these
	 * references, so editing a string here changes every list that uses it.
	 */
	public static final String IDS_SALE 		= "Make Sales"; 
	public static final String IDS_VOID 		= "Make Voids";
	/**
	 * French wording used in place of IDS_VOID at index 1 of securityNames_CF and
	 * securityNames_FR; the other two lists keep the English text.
	 */
	public static final String IDS_VOID_CF		= "Annulez une Transaction";
	public static final String IDS_RETURN 		= "Make Returns";

	public static final String IDS_MANAGE 		= "Manage";
	public static final String IDS_X 			= "Read Cash Tills";
	public static final String IDS_Z 			= "Reset Cash Tills";
	public static final String IDS_Z_CURRENT_TILL 	= "Reset Current Till";
	public static final String IDS_SETTINGS 	= "Change System Settings";
	public static final String IDS_USERS 		= "Add/Edit Users";
	public static final String IDS_GROUPS 		= "Add/Edit User Groups";
	public static final String IDS_TAXES 		= "Add/Edit Taxing Authorities";
	public static final String IDS_IMPORT 		= "Import Files";
	public static final String IDS_EXPORT 		= "Export Files";

	public static final String IDS_TILLS 		= "Add/Edit Cash Tills";
	public static final String IDS_CLEAR 		= "Clear Cash Tills";
	public static final String IDS_CLEAR_FILES 	= "Clear Data Files";
	public static final String IDS_ADD_DEL_ITEMS = "Add/Delete Items";

	public static final String IDS_QUIT 		= "Exit Point of Sale Program";
	public static final String IDS_CHANGE_PRICE	= "Change Prices";
	/**
	 * Replaces IDS_CHANGE_PRICE at index 17 in securityNames_CF and securityNames_FR.
	 */
	public static final String IDS_CHANGE_PRICE_CF = "Modifiez un Prix";
	public static final String IDS_MODIFY_ITEMS	= "Change Items";
	public static final String IDS_MODIFY_CUSTOMERS = "Change Customer Information";
	public static final String IDS_SETTLE		= "Settle (Close) Credit Card Batches";
	public static final String IDS_NOSALE		= "No Sale";
	public static final String IDS_COMPS		= "Food Service Comps";
	public static final String IDS_REOPEN		= "Reopen closed sales";
	public static final String IDS_CANCEL_SALE	= "Cancel sales";	
	public static final String IDS_TILL_INUSE	= "Log in till in use";
	public static final String IDS_LOAD_ALL_ORDERS	= "Load All Orders";
	public static final String IDS_CHANGE_SERVER = "Change Server";
	public static final String IDS_REFUND		= "Make Refund";
	public static final String IDS_CARDS_SETUP	= "Cards/Merchant Setup";
	public static final String IDS_ADJUST_INVENTORY	= "Adjust Inventory";
	public static final String IDS_RECEIVE_INVENTORY = "Receive Inventory";
	
	public static final String IDS_ACCUSHIFT_MGMT = "AccuShift Management";
	public static final String IDS_OVERRIDE_CREDIT_LIMIT = "Override Credit Limit";
	public static final String IDS_EDIT_REOPENED_ORDER = "Edit Reopened Orders";
	public static final String IDS_OVERRIDE_FORCE_GUEST_COUNT = "Override Required Guest Count";
	public static final String IDS_CHANGE_CONVERSION_RATE = "Change Currency Conversion Rate";
	public static final String IDS_CHANGE_ITEM_DESCRIPTIONS = "Change Item Descriptions";
	public static final String IDS_ALLOW_SPLITTING_CHECKS = "Allow Splitting Checks";
	public static final String IDS_CHANGE_SALES_REP = "Change Sales Rep";
	public static final String IDS_ISRACARD_DASHBOARD = "IsraCard Dashboard";
	public static final String IDS_ADD_REMOVE_TAX = "Add/Remove Tax";
	public static final String IDS_CLOUD_REPORTING = "Cloud Reporting";
	public static final String IDS_NO_CANCEL_CURRENT_LINE = "Cancel/Void Current Line";
	public static final String IDS_NO_CHANGE_QTY = "Change Line Quantity";
	public static final String IDS_DELETE_TENDER_CODE = "Delete Tender Code";
	public static final String IDS_CANCEL_CURRENT_SALE = "Cancel Current Sale";
	public static final String IDS_ADD_NEW_CUSTOMER = "Add New Customer";
	public static final String IDS_BYPASS_OPENBY = "Bypass OpenBy";
	public static final String IDS_ACCUSERVER_HOST_SETUP = "AccuServer Host Setup";
	public static final String IDS_REPRINT_RECEIPTS = "Reprint Receipts";
	
	/**
	 * Bit 35 of the mask (2 to the 35th), kept as a named constant so code can test this
	 * permission directly; it is the entry at index 33 of securityAccessValue, which lines up with
	 * IDS_ACCUSHIFT_MGMT at index 33 of each name list.
	 */
	public static final long ACCESS_ACCUSHIFT_MGMT = 0x800000000L;
	
	/**
	 * Default ordering of permission names, 51 entries. Order matters because each position pairs
	 * with the bit at the same index of securityAccessValue, so a new permission must be appended
	 * at the same position here, in the other three lists and in the bit list; inserting one in
	 * the middle would shift the bit paired with every later name.
	 */
	public static String [] securityNames = {IDS_SALE, IDS_VOID, IDS_RETURN, IDS_MANAGE, IDS_X, IDS_Z, IDS_SETTINGS, 
	                                         IDS_USERS, IDS_GROUPS, IDS_TAXES, IDS_IMPORT, IDS_EXPORT, IDS_TILLS, 
	                                         IDS_CLEAR,IDS_CLEAR_FILES, IDS_MODIFY_ITEMS, IDS_QUIT, IDS_CHANGE_PRICE, IDS_ADD_DEL_ITEMS, 
	                                         IDS_MODIFY_CUSTOMERS, IDS_SETTLE, IDS_NOSALE, IDS_COMPS, IDS_REOPEN, IDS_CANCEL_SALE, 
	                                         IDS_TILL_INUSE, IDS_LOAD_ALL_ORDERS, IDS_CHANGE_SERVER, IDS_Z_CURRENT_TILL, IDS_REFUND, 
	                                         IDS_CARDS_SETUP, IDS_ADJUST_INVENTORY, IDS_RECEIVE_INVENTORY, IDS_ACCUSHIFT_MGMT, 
	                                         IDS_OVERRIDE_CREDIT_LIMIT, IDS_EDIT_REOPENED_ORDER, IDS_OVERRIDE_FORCE_GUEST_COUNT, 
	                                         IDS_CHANGE_CONVERSION_RATE, IDS_CHANGE_ITEM_DESCRIPTIONS, IDS_ALLOW_SPLITTING_CHECKS, 
	                                         IDS_ISRACARD_DASHBOARD, IDS_ADD_REMOVE_TAX, IDS_CLOUD_REPORTING, 
	                                         IDS_NO_CANCEL_CURRENT_LINE, IDS_NO_CHANGE_QTY, IDS_DELETE_TENDER_CODE, IDS_CANCEL_CURRENT_SALE, 
	                                         IDS_ADD_NEW_CUSTOMER, IDS_BYPASS_OPENBY, IDS_ACCUSERVER_HOST_SETUP, IDS_REPRINT_RECEIPTS };
	
	/**
	 * Same order as securityNames except index 1 (IDS_VOID_CF) and index 17 (IDS_CHANGE_PRICE_CF).
	 */
	public static String [] securityNames_CF = {IDS_SALE, IDS_VOID_CF, IDS_RETURN, IDS_MANAGE, IDS_X, IDS_Z, IDS_SETTINGS, 
	                                         IDS_USERS, IDS_GROUPS, IDS_TAXES, IDS_IMPORT, IDS_EXPORT, IDS_TILLS, 
	                                         IDS_CLEAR,IDS_CLEAR_FILES, IDS_MODIFY_ITEMS, IDS_QUIT, IDS_CHANGE_PRICE_CF, IDS_ADD_DEL_ITEMS, 
	                                         IDS_MODIFY_CUSTOMERS, IDS_SETTLE, IDS_NOSALE, IDS_COMPS, IDS_REOPEN, IDS_CANCEL_SALE, 
	                                         IDS_TILL_INUSE, IDS_LOAD_ALL_ORDERS, IDS_CHANGE_SERVER, IDS_Z_CURRENT_TILL, IDS_REFUND, 
	                                         IDS_CARDS_SETUP, IDS_ADJUST_INVENTORY, IDS_RECEIVE_INVENTORY, IDS_ACCUSHIFT_MGMT, 
	                                         IDS_OVERRIDE_CREDIT_LIMIT, IDS_EDIT_REOPENED_ORDER, IDS_OVERRIDE_FORCE_GUEST_COUNT, 
	                                         IDS_CHANGE_CONVERSION_RATE, IDS_CHANGE_ITEM_DESCRIPTIONS, IDS_ALLOW_SPLITTING_CHECKS, 
	                                         IDS_ISRACARD_DASHBOARD, IDS_ADD_REMOVE_TAX, IDS_CLOUD_REPORTING, 
	                                         IDS_NO_CANCEL_CURRENT_LINE, IDS_NO_CHANGE_QTY, IDS_DELETE_TENDER_CODE, IDS_CANCEL_CURRENT_SALE, 
	                                         IDS_ADD_NEW_CUSTOMER, IDS_BYPASS_OPENBY, IDS_ACCUSERVER_HOST_SETUP, IDS_REPRINT_RECEIPTS };
	
	/**
	 * Identical, entry for entry, to securityNames_CF.
	 */
	public static String [] securityNames_FR = {IDS_SALE, IDS_VOID_CF, IDS_RETURN, IDS_MANAGE, IDS_X, IDS_Z, IDS_SETTINGS, 
	                                         IDS_USERS, IDS_GROUPS, IDS_TAXES, IDS_IMPORT, IDS_EXPORT, IDS_TILLS, 
	                                         IDS_CLEAR,IDS_CLEAR_FILES, IDS_MODIFY_ITEMS, IDS_QUIT, IDS_CHANGE_PRICE_CF, IDS_ADD_DEL_ITEMS, 
	                                         IDS_MODIFY_CUSTOMERS, IDS_SETTLE, IDS_NOSALE, IDS_COMPS, IDS_REOPEN, IDS_CANCEL_SALE, 
	                                         IDS_TILL_INUSE, IDS_LOAD_ALL_ORDERS, IDS_CHANGE_SERVER, IDS_Z_CURRENT_TILL, IDS_REFUND, 
	                                         IDS_CARDS_SETUP, IDS_ADJUST_INVENTORY, IDS_RECEIVE_INVENTORY, IDS_ACCUSHIFT_MGMT, 
	                                         IDS_OVERRIDE_CREDIT_LIMIT, IDS_EDIT_REOPENED_ORDER, IDS_OVERRIDE_FORCE_GUEST_COUNT, 
	                                         IDS_CHANGE_CONVERSION_RATE, IDS_CHANGE_ITEM_DESCRIPTIONS, IDS_ALLOW_SPLITTING_CHECKS, 
	                                         IDS_ISRACARD_DASHBOARD, IDS_ADD_REMOVE_TAX, IDS_CLOUD_REPORTING, 
	                                         IDS_NO_CANCEL_CURRENT_LINE, IDS_NO_CHANGE_QTY, IDS_DELETE_TENDER_CODE, IDS_CANCEL_CURRENT_SALE, 
	                                         IDS_ADD_NEW_CUSTOMER, IDS_BYPASS_OPENBY, IDS_ACCUSERVER_HOST_SETUP, IDS_REPRINT_RECEIPTS };
	
	/**
	 * Identical, entry for entry, to securityNames, but a separate array, so changing an element
	 * of one does not change the other.
	 */
	public static String [] securityNames_IL = {IDS_SALE, IDS_VOID, IDS_RETURN, IDS_MANAGE, IDS_X, IDS_Z, IDS_SETTINGS, 
	                                         IDS_USERS, IDS_GROUPS, IDS_TAXES, IDS_IMPORT, IDS_EXPORT, IDS_TILLS, 
	                                         IDS_CLEAR,IDS_CLEAR_FILES, IDS_MODIFY_ITEMS, IDS_QUIT, IDS_CHANGE_PRICE, IDS_ADD_DEL_ITEMS, 
	                                         IDS_MODIFY_CUSTOMERS, IDS_SETTLE, IDS_NOSALE, IDS_COMPS, IDS_REOPEN, IDS_CANCEL_SALE, 
	                                         IDS_TILL_INUSE, IDS_LOAD_ALL_ORDERS, IDS_CHANGE_SERVER, IDS_Z_CURRENT_TILL, IDS_REFUND, 
	                                         IDS_CARDS_SETUP, IDS_ADJUST_INVENTORY, IDS_RECEIVE_INVENTORY, IDS_ACCUSHIFT_MGMT, 
	                                         IDS_OVERRIDE_CREDIT_LIMIT, IDS_EDIT_REOPENED_ORDER, IDS_OVERRIDE_FORCE_GUEST_COUNT, 
	                                         IDS_CHANGE_CONVERSION_RATE, IDS_CHANGE_ITEM_DESCRIPTIONS, IDS_ALLOW_SPLITTING_CHECKS, 
	                                         IDS_ISRACARD_DASHBOARD, IDS_ADD_REMOVE_TAX, IDS_CLOUD_REPORTING, 
	                                         IDS_NO_CANCEL_CURRENT_LINE, IDS_NO_CHANGE_QTY, IDS_DELETE_TENDER_CODE, IDS_CANCEL_CURRENT_SALE, 
	                                         IDS_ADD_NEW_CUSTOMER, IDS_BYPASS_OPENBY, IDS_ACCUSERVER_HOST_SETUP, IDS_REPRINT_RECEIPTS };
	
	/**
	 * One bit per permission, in the same order as the name lists, so several permissions can
	 * share one long as an OR of their bits, e.g. IDS_SALE and IDS_RETURN give 0x1 | 0x4 = 0x5.
	 * The values are not simply 1 << index, because 0x80 and 0x20000 are skipped; index 7 holds
	 * 0x100 and index 16 holds 0x40000. From 0x80000000 on the L suffix is needed, since without
	 * it 0x80000000 is a negative int that would widen to a long with all upper bits set. The
	 * largest entry, 0x10000000000000L, is bit 52.
	 */
	public static long [] securityAccessValue = 
	     {0x1, 0x2, 0x4, 0x8, 0x10, 0x20, 0x40, 0x100, 0x200, 0x400, 0x800, 0x1000, 
			0x2000, 0x4000, 0x8000, 0x10000, 0x40000, 0x80000, 0x100000, 0x200000, 0x400000,
				0x800000, 0x1000000, 0x2000000, 0x4000000, 0x8000000, 0x10000000, 0x20000000, 0x40000000, 
				0x80000000L, 0x100000000L, 0x200000000L, 0x400000000L, ACCESS_ACCUSHIFT_MGMT,
				0x1000000000L, 0x2000000000L, 0x4000000000L, 0x8000000000L, 0x10000000000L, 0x20000000000L,
				0x40000000000L, 0x80000000000L, 0x100000000000L, 0x200000000000L, 0x400000000000L,
				0x800000000000L, 0x1000000000000L, 0x2000000000000L, 0x4000000000000L, 0x8000000000000L,
				0x10000000000000L
			};
	
	/**
	 * Bit value for this one permission; the initialisers on these three fields are always
	 * overwritten by the only constructor.
	 */
	public long securityNumber = 0;
	public String permissionName = "";
	/**
	 * Whether this permission is marked selected; nothing in this class reads or changes it after
	 * construction.
	 */
	public boolean selectedFlag = false;
	/**
	 * Stores the three values as passed, with no check that the number is a single bit or that the
	 * name appears in any list.
	 */
	public SecurityName( long  xsecurityNumber, String xPermissionName, boolean xSelectedFlag)
	{
		this.securityNumber = xsecurityNumber;
		this.permissionName = xPermissionName;
		this.selectedFlag = xSelectedFlag;
	}
	/**
	 * Returns the name given to the constructor, which is null if null was passed.
	 */
	public String getPermissionName()
	{
		return permissionName;
	}
}
