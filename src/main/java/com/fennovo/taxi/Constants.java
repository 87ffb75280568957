/*
 * Collects the app's shared constant values in one final class: service endpoint and key strings,
 * activity request codes, intent extra and push payload keys, push event type strings, names of
 * files holding serialized state, page sizes, time intervals, transaction and version status
 * strings, and registration asset pages. Every field is static final and set from a constant
 * expression, so each is a compile-time constant that Java copies into the classes reading it;
 * after changing a value, those classes must be recompiled too. For the strings, the value is what
 * gets stored, sent or matched, so renaming a constant leaves behavior alone while editing its
 * value changes the key itself.
 */
package com.fennovo.taxi;

public final class Constants {

    /**
     * Ends with a slash so relative endpoint paths can be appended directly.
     */
    public final static String VISICOM_BASE_URL = "http://api.visicom.ua/";
    /**
     * Being a constant false, any if (DEBUG) block in reading classes is dead code until this is
     * flipped and they are recompiled.
     */
    public final static boolean DEBUG = false;
    public static final String VISICOM_KEY = "YOUR_VISICOM_KEY";
    public static final String APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    public static final String SOCKET_PROTOCOL = "WebSocket";
    /**
     * Format pattern with one %s slot: String.format(SOCKET_PATH, "abc") gives "/drv/abc".
     */
    public static final String SOCKET_PATH = "/drv/%s";

    public static final int ORIENTATION_DEFAULT = 0;

    /**
     * Request codes come back in onActivityResult to tell results apart, so each must stay
     * distinct; the nine values here (1, 2, 7, 12, 22, 42, 54, 55, 66) are, and all fit in the
     * lower 16 bits that requests started from a fragment may use.
     */
    public static final int ACTIVITY_REQUEST_CODE_ORDER_ON_MAP = 1;
    public static final int ACTIVITY_REQUEST_CODE_ORDER_DETAILS = 2;
    public static final int ACTIVITY_REQUEST_CODE_LOCATION_ACCESS = 7;
    public static final int ACTIVITY_REQUEST_CODE_CHOOSE_CITY = 12;
    public static final int ACTIVITY_REQUEST_VERSION = 22;
    public static final int ACTIVITY_REQUEST_DESTINATION_ON_MAP = 42;
    public static final int ACTIVITY_REQUEST_CODE_EDIT_PROFILE = 54;
    public static final int ACTIVITY_REQUEST_CHANGE_UI = 55;
    public static final int ACTIVITY_REQUEST_ORDERS_SETTINGS = 66;

    public static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
    public static final String GOOGLE_ANALYTICS_KEY = "YOUR_GOOGLE_ANALYTICS_KEY";
    /**
     * A bare 60 with no factor of 1000, unlike TIME_TO_HIDE_ALERT and SHOW_PHONE_NUMBER_INTERVAL,
     * so as written it is not on their millisecond scale.
     */
    public static final long CANCEL_ORDER_INTERVAL = 60;

    //notification keys
    public final static String ACTION_NOTIFICATION = "ACTION_NOTIFICATION";
    /**
     * Prefixed with the app package, the usual Android way to keep a custom intent action from
     * colliding with other apps; ACTION_NOTIFICATION above carries no such prefix.
     */
    public final static String ACTION_SOUND_SERVICE = "com.fennovo.taxi.driver.intent.SOUND_SERVICE";

    /**
     * Each KEY_EXTRA_ string is a lookup key; writer and reader match only on the exact string,
     * which sharing one constant keeps aligned.
     */
    public static final String KEY_EXTRA_NOTIFICATION_ID = "key_extra_notification_id";
    public static final String KEY_EXTRA_ACTIVITY_FINISH = "key_extra_activity_finish"; //broadcast finish activity
    public static final String KEY_EXTRA_MESSAGE = "key_extra_message";
    public static final String KEY_EXTRA_AUTOSNAP_FROM_BACKGROUND = "key_extra_autosnap_from_background";
    public static final String KEY_EXTRA_TITLE = "key_extra_title";
    public static final String KEY_EXTRA_SOUND_RESOURCE = "key_extra_sound_resource";
    public static final String KEY_EXTRA_NEWS_DETAILS = "key_extra_news_details";
    public static final String KEY_EXTRA_LOCATION_ON_MAP = "key_extra_location_on_map";
    public static final String KEY_EXTRA_USER_CABINET = "key_extra_user_cabinet";
    public static final String KEY_EXTRA_REGISTRATION_ACCEPTED = "key_extra_registration_accepted";
    public static final String KEY_EXTRA_REGISTRATION_DISCARDED = "key_extra_registration_discarded";
    public static final String KEY_EXTRA_USER_IS_DISCARDED = "key_extra_user_is_discarded";
    public static final String KEY_EXTRA_USER_DISCARD_REASON = "key_extra_user_discard_reason";
    public static final String KEY_EXTRA_REGISTRATION_ACCEPTED_MESSAGE = "key_extra_registration_accepted_message";
    public static final String KEY_EXTRA_REGISTRATION_DISCARDED_MESSAGE = "key_extra_registration_discarded_message";
    public static final String KEY_EXTRA_WAIT_REGISTR_RATING = "key_extra_wait_registr_raiting";

    public static final String KEY_EXTRA_USER = "key_extra_user";
    public static final String KEY_EXTRA_ORDER = "key_extra_order";
    public static final String KEY_EXTRA_UPDATED_ORDER = "key_extra_updated_order";
    /**
     * Unlike the lowercase keys above, this value repeats the constant name in uppercase; string
     * keys are case-sensitive, so it is not the same key as its lowercase form.
     */
    public static final String KEY_EXTRA_AUTOSNAPPED_ORDER = "KEY_EXTRA_AUTOSNAPPED_ORDER";
    public static final String KEY_EXTRA_SIGN_IN_FLAG = "KEY_EXTRA_SIGN_IN_FLAG";

    public static final String KEY_EXTRA_ACTIONS = "key_actions_list";
    /**
     * 3 * 1000 = 3000, the same scale as SHOW_PHONE_NUMBER_INTERVAL, whose comment marks 60 * 1000
     * as one minute.
     */
    public static final long TIME_TO_HIDE_ALERT = 3 * 1000;

    public static final String KEY_EXTRA_BROADCAST_MESSAGE = "key_extra_broadcast_message";

    //broadcast notifications types
    public static final String BROADCAST_NOTIFICATION_KEY_FINISH_ACTIVITY = "broadcast_finish_activity";
    public static final String PUSH_AUTOSNAP_END = "order_queue_end_you_step";
    public static final String PUSH_AUTOSNAP_START = "order_queue_switch_to_you_step";

    public static final String PUSH_REGISTRATION_ACCEPTED = "driver_accepted";
    public static final String PUSH_REGISTRATION_DISCARDED = "driver_discarded";
    public static final String PUSH_CHANGED_COUNTRY = "changed_country";

    /**
     * All four order list tags share the prefix driver_order_list_, so telling them apart needs
     * the full string, not a prefix test.
     */
    public static final String PUSH_ORDERS_EVENT_START_POOL_CALC = "driver_order_list_calc_proc_start";
    public static final String PUSH_ORDERS_EVENT_ORDER_ADDED = "driver_order_list_add_order_to_list";
    public static final String PUSH_ORDERS_EVENT_ORDER_REMOVED = "driver_order_list_rem_order_from_list";
    public static final String PUSH_ORDERS_EVENT_FINISH_POOL_CALC = "driver_order_list_calc_proc_done";

    public static final String PUSH_ORDERS_CANCELED = "cancel_order_from_creator";
    public static final String PUSH_ACCOUNT_INCREASED = "account_replenished";
    public static final String PUSH_LOW_BALANCE = "message_low_balance";

    //other notifications:
    public static final String PUSH_AWARD_FINE = "add_award_or_fine";
    /**
     * This tag begins with the full text of PUSH_AWARD_FINE, so a startsWith or contains test for
     * "add_award_or_fine" would also match it; only equals tells the two apart.
     */
    public static final String PUSH_ADD_FINE_BAL = "add_award_or_fine_bal";
    public static final String PUSH_CALLS = "calls_info_updated";
    public static final String PUSH_ORDERS_UPDATED = "orders_updated";
    public static final String PUSH_ORDER_FINISHED = "order_finished";
    public static final String PUSH_ORDER_UPDATED_BY_DISP = "update_order_disp";
    public static final String PUSH_BALANCE_CHANGED = "driver_balance_changed";
    public static final String PUSH_DRIVER_IN_ORDERS_HEADER_STATUS = "driver_in_orders_header_status";

    public static final String PUSH_BROADCAST = "broadcast";
    public static final String PUSH_PROFILE_SETTINGS_CHANGED = "driver_profile_setting_changed";
    public static final String PUSH_DRIVER_DISMISSED = "dismiss_driver";
    //messages
    public static final String PUSH_MESSAGE_YOU_HAVE_ARRIVED = "you_have_arrived";
    public static final String PUSH_MESSAGE_RATE = "rate";
    public static final String PUSH_MESSAGE_CHECK_DELAYING = "check_delaying";
    public static final String PUSH_MESSAGE_ORDER_CANCEL = "cancel_order";

    //push notification keys
    public static final String PUSH_KEY_ACC_AMOUNT = "PUSH_KEY_ACC_AMOUNT";
    /**
     * PUSH_KEY_ values mostly repeat their constant names as text.
     */
    public static final String PUSH_KEY_ACC_AMOUNT_INCREASED = "PUSH_KEY_ACC_AMOUNT_INCREASED";
    public static final String PUSH_KEY_EXTRA_PUSH_TYPE = "PUSH_KEY_EXTRA_PUSH_TYPE";
    public static final String PUSH_KEY_EXTRA_ORDER_ID = "PUSH_KEY_EXTRA_ORDER_ID";
    public static final String PUSH_KEY_EXTRA_RATE = "PUSH_KEY_EXTRA_RATE";
    /**
     * Here the value inserts DRIVER_ and so differs from the constant name; the same holds for
     * PUSH_KEY_EXTRA_DISCARDED below.
     */
    public static final String PUSH_KEY_EXTRA_ACCEPTED = "PUSH_KEY_EXTRA_DRIVER_ACCEPTED";
    public static final String PUSH_KEY_EXTRA_DISCARDED = "PUSH_KEY_EXTRA_DRIVER_DISCARDED";
    public static final String PUSH_KEY_EXTRA_FILTERED_ORDERS = "PUSH_KEY_EXTRA_FILTERED_ORDERS";
    public static final String PUSH_KEY_EXTRA_ALERT = "PUSH_KEY_EXTRA_ALERT";
    public static final String PUSH_KEY_EXTRA_COMMENT= "PUSH_KEY_EXTRA_COMMENT";

    //shared prefs name
    public static final String SHARED_PREFS = "shared_prefs";

    // Serialization file name
    public static final String SERIALIZATION_FILE_NAME_NOT_FIRST_LAUNCH = "file_not_first_launch";
    /**
     * Read as file names, each SERIALIZATION_FILE_ value points at one stored file; giving it a
     * new value points at a different file, so what was saved under the old one is no longer
     * reached through the constant.
     */
    public static final String SERIALIZATION_FILE_NAME_PHONE_NUM = "file_phone_num";
    public static final String SERIALIZATION_FILE_NAME_CITIES_LIST = "city_list_file";

    public static final String SERIALIZATION_FILE_NAME_COUNTRY_LIST = "country_list_file";
    public static final String SERIALIZATION_FILE_NAME_COUNTRY = "country_file";

    public static final String SERIALIZATION_FILE_NAME_ORDER_DETAILS = "file_order_details";
    public static final String SERIALIZATION_FILE_NAME_REFERENCE_INFO = "file_reference_info";
    /**
     * Mixed case in this value matters on a case-sensitive file system; an all-lowercase spelling
     * would name a different file.
     */
    public static final String SERIALIZATION_FILE_POSITION_ON_ORDER_START = "cur_loc_onOrder_start_file";

    public static final String SERIALIZATION_FILE_NAME_DISTANCE_TO_CLIENT = "file_reference_distance_to_client";
    public static final String SERIALIZATION_FILE_NAME_CURRENT_LOCATION = "file_reference_current_location";
    public static final String SERIALIZATION_FILE_NAME_CARS_INFO = "file_cars_info";
    public static final String SERIALIZATION_FILE_NAME_ORDERS = "file_orders";
    public static final String SERIALIZATION_FILE_NAME_SEARCH_LOCATION = "file_search_location";
    public static final String SERIALIZATION_FILE_NAME_REG_ID = "file_reg_id";

    public static final String SERIALIZATION_FILE_DRIVER_ONLINE_STATUS = "driver_online_status";
    public static final String SERIALIZATION_FILE_APP_VERSION = "app_version_file";

    public static final String SERIALIZATION_FILE_POKE_DATE = "file_poke_date";

    public static final String SERIALIZATION_FILE_LOW_BALANCE_MESSAGE = "low_balance_message";

    public static final String SERIALIZATION_FILE_USER = "user";
    public static final String RETRY_FRAGMENT_TAG = "retry";
    public static final String TEMP_USER_AVATAR_IMAGE_NAME = "temp_avatar_img";
    public static final String TEMP_USER_CAR_IMAGE_NAME = "temp_car_img";
    public static final String ARG_SOCKET_MESSAGE = "argSocketMessage";

    public static final String KEY_CONFIRM_REGISTRATION_CABINET = "KEY_CONFIRM_REGISTRATION_CABINET";

    //pagination information
    public static final int INFO_NEWS_PORTION_COUNT = 10;
    /**
     * Four separate page sizes, all 10; each can change alone without touching the others.
     */
    public static final int ORDERS_PER_PAGE = 10;
    public static final int TRANSACTIONS_PER_PAGE = 10;
    public static final int RATES_PER_PAGE = 10;

    public static final String KEY_ZONE_HEADER = "key_zone_header";
    /**
     * 420 as a bare number, like CANCEL_ORDER_INTERVAL; neither carries the 1000 factor seen in
     * SHOW_PHONE_NUMBER_INTERVAL.
     */
    public static final long POKE_INTERVAL = 420;

    public static final long SHOW_PHONE_NUMBER_INTERVAL = 60 * 1000; // 1 minute

    //transaction types
    public static final String TRANSACTION_METHOD_NONSTOP = "nonstop24";
    /**
     * Method tags are distinct lowercase strings, including a separate "unknown" tag; several
     * values differ from their constant names, such as FEE as fee_proc and BNK as bnk24.
     */
    public static final String TRANSACTION_METHOD_CITYPAY = "citypay";
    public static final String TRANSACTION_METHOD_PAYBERRY = "payberry";
    public static final String TRANSACTION_METHOD_EASYSOFT = "easysoft";
    public static final String TRANSACTION_METHOD_FEE = "fee_proc";
    public static final String TRANSACTION_METHOD_AWARD = "award";
    public static final String TRANSACTION_METHOD_FINE = "fine";
    public static final String TRANSACTION_METHOD_BNK = "bnk24";
    public static final String TRANSACTION_METHOD_BOOK_COLLECTION = "book_collection";
    public static final String TRANSACTION_METHOD_UNKNOWN = "unknown";
    public static final String TRANSACTION_METHOD_TAX = "tax_by_order";

    /**
     * Status tags; PROGRESS is stored as "in_proc" rather than its constant name.
     */
    public static final String TRANSACTION_STATUS_APPROVED = "approved";
    public static final String TRANSACTION_STATUS_PROGRESS = "in_proc";
    public static final String TRANSACTION_STATUS_CANCEL = "cancel";
    public static final String TRANSACTION_STATUS_DEFAULT = "default";

    //Application version statuses
    public static final String VERSION_STATUS_CURRENT = "avad_current";
    /**
     * All three version status values share the avad_ prefix, and DENIED appears as deny in its
     * value, so match on the whole string.
     */
    public static final String VERSION_STATUS_LEGACY = "avad_legacy";
    public static final String VERSION_STATUS_DENIED = "avad_deny";

    //registration assets static pages
    public static final String ASSETS_HTML_REGISTRATION_INFO_1_OF_4 = "file:///android_asset/html/reg_1_4.html";
    /**
     * The android_asset file URL prefix is how an Android WebView reads files packed in the app's
     * assets folder, so these pages live under assets/html. Two sets exist: four pages numbered 1
     * to 4 and a separate two-page set.
     */
    public static final String ASSETS_HTML_REGISTRATION_INFO_2_OF_4 = "file:///android_asset/html/reg_2_4.html";
    public static final String ASSETS_HTML_REGISTRATION_INFO_3_OF_4 = "file:///android_asset/html/reg_3_4.html";
    public static final String ASSETS_HTML_REGISTRATION_INFO_4_OF_4 = "file:///android_asset/html/reg_4_4.html";
    public static final String ASSETS_HTML_REGISTRATION_INFO_1_OF_2 = "file:///android_asset/html/reg_1_2.html";
    public static final String ASSETS_HTML_REGISTRATION_INFO_2_OF_2 = "file:///android_asset/html/reg_2_2.html";
}
