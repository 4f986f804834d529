package app.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsManager {
    @SuppressLint("StaticFieldLeak")
    private static PrefsManager instance;

    /**
     * The stored string, not the constant name, identifies the entry. Editing a value orphans data
     * already saved under it.
     */
    public static String KEY_USER_ID = "USER_ID";
    public static String KEY_USER_TYPE = "USER_TYPE";
    public static String KEY_OTP = "OTP";
    public static String KEY_DEVICE_TOKEN = "device_token";
    public static String KEY_ACCESS_TOKEN = "access_token";
    public static String KEY_IS_LOGIN = "is_login";
    public static String KEY_USERTYPE_PAYLOAD = "usertype_payload";
    public static String KEY_REFERRAL_CODE = "referral_code";
    public static String KEY_WALK_THROUGH_COMPLETED = "is_walk_through_completed";
    public static String KEY_BDAY_POP_UP_COUNT = "bday_pop_up_count";
    public static String KEY_LEADER_VIDEO_SHOWN = "leader_video_shown";
    public static String KEY_PERMISSION = "permission";
    public static String KEY_SESSION_OUT_NO = "seesion_out_no";
    /**
     * Same string as KEY_USER_TYPE, so both constants read and write one entry.
     */
    public static String KEY_USER_TYPE_LEGACY = "USER_TYPE";
    public static String KEY_IS_JS_MEMBER = "IS_JS_MEMBER";
    public static String KEY_IS_YC_MEMBER = "IS_YC_MEMBER";
    public static String KEY_JS_MEMBER_DRIVE_LINK = "JS_MEMBER_DRIVE_LINK";
    public static String KEY_POPUP_VIDEO_URL = "popup_video_url";
    public static String KEY_JS_MEMBER_ID = "js_member_id";
    public static String KEY_POPUP_VIDEO_VIEWED = "is_pop_up_video_viewed";
    public static String KEY_YC_UID = "yc_uid";
    public static String KEY_YC_CONTACT_US_COUNT = "yc_contact_us_count";
    /**
     * Same string as KEY_YC_CONTACT_US_COUNT, so both constants share one stored counter.
     */
    public static String KEY_YC_CONTACT_US_COUNT_ALT = "yc_contact_us_count";
    public static String KEY_UPDATE_PROFILE = "updateProfile";
    /**
     * Other names the screens use for entries above; each holds the same string, so writer and
     * reader meet in one entry.
     */
    public static String KEY_IS_LOGGED_IN = "is_login";
    public static String KEY_FCM_TOKEN = "device_token";
    public static String YC_UID = "yc_uid";
    public static String KEY_CLUB_ID = "yc_uid";
    public static String IS_YC_MEMBER = "IS_YC_MEMBER";
    public static String JS_MEMBER_DRIVE_LINK = "JS_MEMBER_DRIVE_LINK";
    public static String KEY_INTRO_VIDEO_SHOWN = "intro_video_shown";
    // Older hub (MainMenuActivity): the bonus flag from the profile, and the storage permission
    // asked for again after it was refused.
    public static String KEY_BONUS_RECEIVED = "is_bonus_received";
    public static String KEY_PERMISSION_PENDING = "permission_pending";
    public static String KEY_PERMISSION_RETRY = "permission_retry";
    // Older verification screens (Verify*Activity): their names for the entries above, the
    // onboarding flag and the stored language they read back.
    public static String ACCESS_TOKEN_KEY = "access_token";
    public static String KEY_TOKEN = "access_token";
    public static String API_KEY = "access_token";
    public static String USER_ID_KEY = "USER_ID";
    public static String IS_LOGGED_IN_KEY = "is_login";
    public static String KEY_LOGGED_IN = "is_login";
    public static String KEY_DEVICE_ID = "device_token";
    public static String ONBOARDING_KEY = "onboarding_done";
    public static String LANGUAGE_KEY = "language";
    // Older registration screen (activities.RegistrationActivity): set once signup succeeds.
    public static String IS_REGISTERED = "is_registered";
    // Join and support (JoinAndSupportActivity): the supportPadyatra reply's flag, link, id and date.
    public static String KEY_REGISTERED = "support_registered";
    public static String KEY_LINK = "support_link";
    public static String KEY_UNIQUE_ID = "support_unique_id";
    public static String KEY_REGISTER_DATE = "support_register_date";
    // When the profile was last fetched; -1 asks for a fresh one.
    public static String KEY_LAST_UPDATE = "last_update";
    public static PrefsManager getInstance() {
        return instance==null ? new PrefsManager() : instance;
    }

    /**
     * Language lives in its own "language" file, not the default preferences, so clearAll() leaves
     * it in place. apply() writes asynchronously.
     */
    public static void saveLanguage(Context context, String lang) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("language", Context.MODE_PRIVATE).edit();
        editor.putString("PREF_SEL_LANG", lang);
        editor.apply();
    }

    /**
     * Returns "en" when no language has been saved yet.
     */
    public static String getLanguage(Context context) {
        return context.getApplicationContext().getSharedPreferences("language", Context.MODE_PRIVATE).getString("PREF_SEL_LANG", "en");
    }

    @SuppressLint("ApplySharedPref")
    public void clearAll(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Missing keys read as false, 0 or null. A key stored under another type throws
     * ClassCastException.
     */
    public boolean getBoolean(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public int getInt(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

    public long getLong(Context context, String key, long defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defValue);
    }

    public String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    /**
     * commit() blocks until the write is on disk, so a read straight after sees the new value.
     */
    @SuppressLint("ApplySharedPref")
    public void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    // Names the older screens use for the same reads and writes.
    public void setBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    // A missing key reads as "" (JoinAndSupportActivity calls toString() on these reads).
    public String get(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public void put(Context context, String key, String value) {
        putString(context, key, value);
    }

    public void setString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public String getValue(Context context, String key) {
        return getString(context, key);
    }

    public boolean contains(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
    }

    @SuppressLint("ApplySharedPref")
    public void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public void putLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Unlike getString, the caller picks the fallback instead of getting null.
     */
    public String getStringOrDefault(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    // The older screens' saved profile (the raw getProfile/profileUpdate reply) and its setter name.
    public static String KEY_USER_PROFILE = "user_profile";

    public void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    // Older screens (leader's messages): the access token under its old name, and a login status
    // read as a string.
    public static String KEY_LOGIN_STATUS = "login_status";

    // The older login, sign-up and OTP screens: their keys, the remembered login number and the
    // number an OTP was sent to.
    public static String KEY_NEW_USER = "new_user";
    public static String KEY_OTP_VERIFIED = "otp_verified";
    public static String KEY_IS_BONUS_RECEIVED = "is_bonus_received";
    public static String KEY_REMEMBERED_PHONE = "remembered_phone";
    public static String KEY_PHONE_NUMBER = "mobile_number";

    public static void init(Context context) {
        instance = new PrefsManager();
    }

    public void setRememberedPhone(Context context, String phone) {
        putString(context, KEY_REMEMBERED_PHONE, phone);
    }

    public void clearRememberedPhone(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(KEY_REMEMBERED_PHONE).commit();
    }

    public String getRememberedPhone(Context context) {
        return getStringOrDefault(context, KEY_REMEMBERED_PHONE, "");
    }

    public void setPhoneNumber(Context context, String phone) {
        putString(context, KEY_PHONE_NUMBER, phone);
    }

    public void savePhoneNumber(Context context, String phone) {
        setPhoneNumber(context, phone);
    }

    // The news screens': the stored account, the share tracking id, and the phone number sign-in stored.
    public static String KEY_USER_ACCOUNT = "user_account";
    public static String KEY_TRACKING_ID = "tracking_id";

    public static String getPhoneNumber(Context context) {
        return getInstance().getString(context, KEY_PHONE_NUMBER);
    }

    // EditProfileActivity's names for the access token and the saved profile entries.
    public static String PROFILE_DATA_KEY = "user_profile";
}
