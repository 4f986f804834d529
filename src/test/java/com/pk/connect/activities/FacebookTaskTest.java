/*
 * Checks that the Facebook follow and like screens finish only when the WebView reports the
 * request that matches the page or post they were opened for. Robolectric's WebView never fetches
 * anything, so each test drives the screen by calling its WebViewClient directly. A matching
 * request finishes the screen with RESULT_OK, and the close button finishes it with
 * RESULT_CANCELED.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.pk.connect.R;

import app.common.PrefsManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Facebook tasks: the page loads in the WebView, and the request it sends when the user follows
 * or likes is what finishes the screen. Robolectric's WebView loads nothing, so the test hands the
 * screen's WebViewClient the resource URL the page would load.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The flag is written before any activity is built, so every screen in these tests starts
     * under the same stored setting.
     */
    @Before public void setUp() {
        PrefsManager.getInstance().putBoolean(context, "SHOULD_SHOW_FB_LIKE_DIALOG", true);
    }

    /**
     * Finds the screen's WebView and calls its client's onLoadResource as if the page had fetched
     * the URL. The client is only set once the activity has been set up, so call this after
     * setup().
     */
    private static void load(Activity activity, String url) {
        WebView webView = activity.findViewById(R.id.web_view);
        shadowOf(webView).getWebViewClient().onLoadResource(webView, url);
    }

    /**
     * The first request names subject 1234, which is not the 4455 passed as ID_EXTRA, so the
     * screen stays open. The second names 4455 and finishes it with RESULT_OK.
     */
    @Test public void followRequestForThePageFinishesWithOk() {
        Intent intent = new Intent(context, WebFacebookFollow.class)
                .putExtra("URL_EXTRA", "https://m.facebook.com/somepage").putExtra("ID_EXTRA", "4455");
        WebFacebookFollow activity = Robolectric.buildActivity(WebFacebookFollow.class, intent).setup().get();
        load(activity, "https://m.facebook.com/a/subscriptions/add?subject_id=1234");
        assertFalse(activity.isFinishing());
        load(activity, "https://m.facebook.com/a/subscriptions/add?subject_id=4455");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test public void likeOfAPostFinishesWithOkAndCloseCancels() {
        Intent intent = new Intent(context, WebFacebookLike.class)
                .putExtra("URL_EXTRA", "https://m.facebook.com/somepage/posts/77");
        WebFacebookLike liked = Robolectric.buildActivity(WebFacebookLike.class, intent).setup().get();
        // The reaction request carries 77, the same id that ends the post URL given in URL_EXTRA.
        load(liked, "https://m.facebook.com/ufi/reaction/?ft_ent_identifier=77");
        assertEquals(Activity.RESULT_OK, shadowOf(liked).getResultCode());

        // A second activity is built from the same intent because the first one is already
        // finishing.
        WebFacebookLike closed = Robolectric.buildActivity(WebFacebookLike.class, intent).setup().get();
        closed.findViewById(R.id.iv_close).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
    }
}
