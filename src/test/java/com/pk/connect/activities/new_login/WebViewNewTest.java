/*
 * Builds WebViewNewActivity from an intent and reads the last URL its WebView was asked to load,
 * as recorded by Robolectric's WebView shadow, so no page is fetched.
 */
package com.pk.connect.activities.new_login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.pk.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The terms/privacy/link page: the screen name picks the page; a news link loads the shared link. */
@RunWith(RobolectricTestRunner.class)
public class WebViewNewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String loaded(Intent intent) {
        WebViewNewActivity activity = Robolectric.buildActivity(WebViewNewActivity.class, intent).setup().get();
        // Each call builds a new activity, so each URL read comes only from that intent.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test public void theScreenNamePicksThePage() {
        // Privacy maps to a fixed dashboard page, while NewsLink loads whatever shareLink carries,
        // unchanged.
        assertEquals("https://app.example/dashboard/privacy",
                loaded(new Intent(context, WebViewNewActivity.class).putExtra("screen_name", "Privacy")));
        assertEquals("https://news.example/a/1", loaded(new Intent(context, WebViewNewActivity.class)
                .putExtra("screen_name", "NewsLink").putExtra("shareLink", "https://news.example/a/1")));
    }
}
