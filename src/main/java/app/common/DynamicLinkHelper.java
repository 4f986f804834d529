package app.common;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

/**
 * Builds Firebase Dynamic Links that open a live video or a short video in the app. Each builder
 * method puts the video id, and a referral code if one is given, into a deep link under
 * links.example. It turns that into a long dynamic link, appends fallback parameters and asks
 * Firebase to shorten it. The caller's callback then gets the short link, or the long one if
 * shortening fails. Nothing is requested when the callback is null.
 */
public class DynamicLinkHelper {

    public interface DynamicLinkCallback {
        void onLinkReady(Uri uri);
    }

    /**
     * Live link: the fallback parameters send desktop, Android and iOS users without the app to
     * the video's YouTube watch page.
     */
    public static void createLiveLink(String videoId, String referralCode, DynamicLinkCallback callback) {
        Uri deepLinkUri = Uri.parse(
                "https://links.example/?item_type=live&video_id="
                        + videoId
                        + ((referralCode != null && !referralCode.trim().isEmpty()) ? "&referral_code=" + referralCode : "")
        );
        String fallbackUrl = new Uri.Builder()
                .scheme("https")
                .authority("www.youtube.com")
                .path("watch")
                .appendQueryParameter("v", videoId)
                .build()
                .toString();
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(deepLinkUri)
                .setDomainUriPrefix("https://links.example")
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.pk.connect")
                                .setAppStoreId("YOUR_APP_STORE_ID")
                                .build()
                )
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.pk.connect")
                                .build()
                )
                .buildDynamicLink();

        Uri dynamicUri = dynamicLink.getUri();
        // ofl, afl and ifl are the Dynamic Links fallback parameters for other platforms, Android
        // and iOS. They are added to the long link's URI after the link is built because the
        // builder chain above sets none of them.
        Uri finalUri = dynamicUri.buildUpon()
                .appendQueryParameter("ofl", fallbackUrl)
                .appendQueryParameter("afl", fallbackUrl)
                .appendQueryParameter("ifl", fallbackUrl)
                .build();

        // With no callback there is nobody to receive a result, so no shortening request is sent
        // and the built URI is dropped.
        if (callback != null) {
            FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLongLink(finalUri)
                    .buildShortDynamicLink()
                    .addOnCompleteListener(task -> onLiveLinkComplete(finalUri, callback, task));
        }
    }

    /**
     * Short-video link: same shape as createLiveLink but with item_type=live_short and
     * short_video_id. Its only fallback is ofl, which points to the Play Store page.
     */
    public static void createShortLiveLink(String videoId, String referralCode, DynamicLinkCallback callback) {
        Uri deepLinkUri = Uri.parse(
                "https://links.example/?item_type=live_short&short_video_id="
                        + videoId
                        + ((referralCode != null && !referralCode.trim().isEmpty()) ? "&referral_code=" + referralCode : "")
        );

        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(deepLinkUri)
                .setDomainUriPrefix("https://links.example")
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.pk.connect")
                                .setAppStoreId("YOUR_APP_STORE_ID")
                                .build()
                )
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.pk.connect")
                                .build()
                )
                .buildDynamicLink();

        Uri dynamicUri = dynamicLink.getUri();
        Uri finalUri = addPlayStoreFallback(dynamicUri);

        if (callback != null) {
            FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLongLink(finalUri)
                    .buildShortDynamicLink()
                    .addOnCompleteListener(task -> onShortLinkComplete(finalUri, callback, task));
        }
    }

    private static void onLiveLinkComplete(Uri longUri, DynamicLinkCallback callback, Task<ShortDynamicLink> task) {
        // Uses the shortened link only when the task succeeded and returned a result, and
        // otherwise the long link. The callback is therefore called exactly once per request, even
        // on failure.
        Uri resultUri = task.isSuccessful() && task.getResult() != null
                ? task.getResult().getShortLink()
                : longUri;
        callback.onLinkReady(resultUri);
    }

    private static void onShortLinkComplete(Uri longUri, DynamicLinkCallback callback, Task<ShortDynamicLink> task) {
        Uri resultUri = task.isSuccessful() && task.getResult() != null
                ? task.getResult().getShortLink()
                : longUri;
        callback.onLinkReady(resultUri);
    }

    /**
     * Appends only ofl, so the Android and iOS fallbacks stay with Firebase's defaults.
     */
    private static Uri addPlayStoreFallback(Uri uri) {
        return uri.buildUpon()
                .appendQueryParameter("ofl", "https://play.google.com/store/apps/details?id=com.pk.connect")
                .build();
    }
}
