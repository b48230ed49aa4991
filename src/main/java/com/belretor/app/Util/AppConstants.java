/*
 * Holds process-wide settings and fixed strings in public static fields: switches, tokens, limits
 * and cached lists that any class can read or reassign, plus string keys for fields, preference
 * entries and role names, and four numeric measurement codes. Nothing here persists; every field
 * goes back to its initializer when the process restarts and the class loads again, so values that
 * must survive have to be stored elsewhere.
 */
package com.belretor.app.Util;

import com.ralronia.barcode_reader.model.ResolutionsItem;
import com.belretor.app.model.Locations;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no methods, and all fields except lbh, ld, weight and molding are non-final, so an
 * assignment from anywhere takes effect at once for every reader in the process.
 */
public class AppConstants {
    public static String CUSTMORE_CARE = "tel:5550100100";

    public static int Geofencing = 0;

    public static int MAX_DAYS_TO_UPLOAD_MACHINE = 1;
    public static int LOG_COUNTING_ENABLE = 0;

    public static int OLD_API_FOR_MACHINE_UPLOAD = 1;
    public static int OLD_API_FOR_BATCH_UPLOAD = 1;
    public static int MAX_BATCH_UPLOAD = 5;

    public static int license_status = 0;
    public static int ENABLE_FIREBASE_LOGS = 0;
    /**
     * Tokens and the suspend message start as empty strings and stay empty until some code assigns
     * them.
     */
    public static String access_token = "";
    public static String LicenseSuspendMsg = "";
    public static String refresh_token = "";
    public static int timeout = 50;
    /**
     * Null until assigned, unlike role and volume below, which start as empty lists; readers must
     * check for null before iterating.
     */
    public static List<Locations> mLocations;
    public static boolean isShowDialog = true;
    public static List<String> role = new ArrayList<>();
    public static List<String> volume = new ArrayList<>();
    public static int stock_module = 0;
    public static int order_module = 0;
    /**
     * Also null until assigned, like mLocations.
     */
    public static List<ResolutionsItem> mResolutionsItem;
    public static int allowOrderByVolume = 0;
    public static int addOrder = 0;

    public static int PACKAGE_TYPE = 0;
    public static int CONSIGNMENT_TYPE = 0;
    public static int IS_AUTOUPLOAD = 0;
    /**
     * Held as a boolean starting at true, unlike the int switches above, which start at 0 or 1.
     */
    public static boolean isUploadEnabled = true;

    /**
     * A float literal kept in a non-final field, so it can be replaced at run time.
     */
    public static float cbm_formula = 27.74f;

    /**
     * Patterns in SimpleDateFormat syntax; HH is the 24-hour clock, so the second pattern needs no
     * AM/PM marker.
     */
    public static String DATE_FORMAT = "yyyy-MM-dd";
    public static String DATE_FORMAT_HOURS = "yyyy-MM-dd HH:mm:ss";
    public static String SUCCESS_STATUS = "success";
    /**
     * Util.doLogout compares a status against this value, ignoring case.
     */
    public static String TOKEN_ERROR = "token_error";
    public static String MACHINE_ID = "machine_id";
    public static String SPECIES_ID = "species_id";

    public static String CATEGORY_ID = "category_id";
    public static String STOCK_ID = "stock_id";
    public static String MACHINE_NAME = "machine_name";

    public static String FROM_KEY = "from";
    public static String TERMS_OF_USE_URL = "https://www.company.example/terms-of-use";
    public static String PRIVACY_POLICY_URL = "https://www.company.example/privacy-policy";
    /**
     * Role and area names as lowercase strings; the two entry keys use a hyphen where the other
     * keys here use underscores, so comparisons must match the exact spelling.
     */
    public static String WEB_KEY = "web";
    public static String ADMIN_KEY = "admin";
    public static String MACHINE_KEY = "machine";
    public static String GATE_KEY = "gate";
    public static String LOADING_KEY = "loading";
    public static String STOCK_KEY = "stock";
    public static String VIEW_ONLY_KEY = "view_only";
    public static String DASHBOARD_KEY = "dashboard";
    public static String MILL_ENTRY_KEY = "mill-entry";
    public static String GATE_ENTRY_KEY = "gate-entry";

    public static String SAVE_DIALOG_MSG = "Upload data on sever.. Please wait..";

    public static String VEHICLE_NO = "vehicle_no";
    public static String BATCH_ID = "batch_id";
    public static String GATE_PASS_NO = "gate_pass_no";
    public static String E_WAY_NO = "e_way_no";
    public static String CONSIGNMENT_ID = "consignment_id";
    public static String APP_USER_ID = "app_user_id";
    public static String APP_USER = "app_user";
    public static String TOTAL_NO_OF_COUNT = "total_no_of_count";
    public static String CREATED_DATE = "created_date";
    public static String UPDATED_DATE = "updated_date";

    public static String LATITUDE = "latitude";
    public static String LONGITUDE = "longitude";
    public static String BATCH_DATA = "batch_data";
    public static String BATCH_LIST = "batch_list";
    public static String CONSIGNMENT_NAME = "consign_name";
    public static String STOCK_DATE = "stock_date";
    public static String STOCK_DESC = "description";
    public static String STOCK_FLAG = "stock_flag";

    public static String ACTION_URL = "action_url";
    public static String RADIUS = "radius";
    public static String IS_BROKEN = "is_broken";
    public static String CLIENT_ID = "client_id";
    public static String ADMIN_ID = "admin_id";
    public static String CUSTOMER_ID = "customer_id";
    public static String CUSTOMER_NAME = "customer_name";
    public static String STATUS = "status";
    public static String _ID = "_id";
    public static String NAME = "name";
    public static String LAT = "lat";
    public static String LONG = "long";
    public static String PRODUCT_TYPE = "product_type";
    public static String NOTES = "notes";
    public static String LENGTH = "length";
    public static String BREADTH = "breadth";
    public static String HEIGHT = "height";
    public static String DIAMETER = "diameter";
    public static String HOLLOW = "hollow";
    public static String MARK = "mark";
    public static String CAMP = "camp";
    public static String WEIGHT = "weight";
    public static String QUANTITY = "quantity";
    public static String BUNDLE = "bundle";
    public static String PRODUCT_ID = "product_id";
    public static String PRODUCT_NAME = "product_name";
    public static String LOADING_ITEM_TYPE = "loading_item_type";
    public static String STOCK_ITEM_TYPE = "stock_item_type";

    /**
     * The same word in upper, lower and capitalized case, so each spelling can be matched exactly
     * without a case-insensitive comparison.
     */
    public static String KEYWORD_SCAN = "BARCODE";
    public static String KEYWORD_STAN = "barcode";
    public static String KEYWORD_SPAN = "Barcode";

    /**
     * These four are the only final compile-time constants in the class, with distinct values 1 to
     * 4, so they can serve as switch case labels; the non-final ints elsewhere cannot.
     */
    public static final int lbh = 1;
    public static final int ld = 2;
    public static final int weight = 3;
    public static final int molding = 4;

    /**
     * Three codes declared in one statement; BOTH is -1 rather than a combination of the other two
     * values.
     */
    public static int PINEWOOD = 0, HARDWOOD = 1, BOTH = -1;

    /**
     * Role keys sharing a common prefix, kept apart from the plain role keys above.
     */
    public static String CHA_ADMIN_KEY = "cha_admin";
    public static String CHA_SCANNER_KEY = "cha_scanner";
    public static String CHA_APPROVER_KEY = "cha_approver";

    /**
     * A plain static int starting at 0, shared by every reader in the process.
     */
    public static int logCount = 0;
}
