/*
 * App-wide settings kept as public static strings that other code reads directly: the storage
 * root, messaging topic names, intent extra and result keys, media storage settings and profile
 * field keys. The TopicNames values are fixed once, when that interface is first used, from
 * AppUtils.isDeviceRooted(). True gives the stag_ prefix, or the _staging suffix for the live
 * session topic, and false gives prod_. The alias fields at the end copy their source field's
 * value during class initialization, so reassigning a source later leaves its alias unchanged.
 */
package app.common;

import android.os.Environment;

import com.pk.connect.utils.AppUtils;

public class AppConstants {

    /**
     * The external storage directory's path with a trailing slash, so callers can append a file
     * name directly.
     */
    public static String storageRoot = Environment.getExternalStorageDirectory() + "/";

    public interface TopicNames {
        String liveSessionTopic = "live_session" + (AppUtils.isDeviceRooted() ? "_staging" : "");
        String taskTopic  = ((AppUtils.isDeviceRooted() ? "stag_" : "prod_")) + "task";
        String newsTopic  = ((AppUtils.isDeviceRooted() ? "stag_" : "prod_")) + "news";
        String radioTopic  = ((AppUtils.isDeviceRooted() ? "stag_" : "prod_")) + "radio";
        String radioSilentTopic  = ((AppUtils.isDeviceRooted() ? "stag_" : "prod_")) + "radio_silent";
        String customTopic  = ((AppUtils.isDeviceRooted() ? "stag_" : "prod_")) + "custom";
        String normalUserTopic  = ((AppUtils.isDeviceRooted() ? "stag_" : "prod_")) + "normal_user";
        String digitalVolunteerUserTopic  = ((AppUtils.isDeviceRooted() ? "stag_" : "prod_")) + "digital_volunteer_user";
        /**
         * Negates the test and swaps the branches, which yields the same prefix as the lines
         * above.
         */
        String jsmQuesReplyTopic  = (!AppUtils.isDeviceRooted() ? "prod_" : "stag_") + "jsm_ques_reply";
    }

    public static String EXTRA_CODE = "CODE";
    public static String EXTRA_MESSAGE = "MESSAGE";
    public static String EXTRA_RESULT = "RESULT";
    /**
     * KEY_CODE and KEY_MESSAGE hold the same strings as EXTRA_CODE and EXTRA_MESSAGE, so a value
     * stored under one name reads back under the other.
     */
    public static String KEY_CODE = "CODE";
    public static String KEY_MESSAGE = "MESSAGE";

    public static String identityPoolId = "YOUR_COGNITO_IDENTITY_POOL_ID";
    public static String s3Bucket = "media-bucket-1";
    public static String s3BaseUrl = "https://media-bucket-1.example/";
    public static String s3Host = "s3.ap-south-1.amazonaws.com/";

    public static String fbUsernameKey = "fbUsername";
    public static String twitterUsernameKey = "twitterUsername";

    // The image store's account settings the older upload screens hand to uploader.Uploader; the
    // upload endpoint itself is the upload_base_url setting, so these name no real account.
    public static String CLOUD_NAME = "pk-connect";
    public static String API_KEY = "";
    public static String API_SECRET = "";
    public static String UPLOAD_PRESET = "profile";
    public static String ACCESS_KEY = "";
    public static String SECRET_KEY = "";
    public static String BUCKET = "pk-connect";
    public static String REGION = "ap-south-1";

    // The task screens' names for the same store settings, and the profile fields the task
    // screens' social sign-ins save the account name under.
    public static String UPLOAD_ACCESS_KEY = ACCESS_KEY;
    public static String UPLOAD_SECRET_KEY = SECRET_KEY;
    public static String UPLOAD_BUCKET = BUCKET;
    public static String UPLOAD_REGION = REGION;
    public static String BUCKET_NAME = BUCKET;
    public static String KEY_FACEBOOK_NAME = fbUsernameKey;
    public static String KEY_TWITTER_NAME = twitterUsernameKey;
}
