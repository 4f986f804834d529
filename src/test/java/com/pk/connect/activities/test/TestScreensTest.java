package com.pk.connect.activities.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.pk.connect.R;
import com.pk.connect.customviews.IpacActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The web test screen shows its title in the action bar and loads the banner page. */
    @Test public void webViewTestScreenLoadsTheBannerPage() {
        TestWebViewAdvancedActivity activity = Robolectric.buildActivity(TestWebViewAdvancedActivity.class,
                new Intent(context, TestWebViewAdvancedActivity.class)
                        .putExtra("banner_url", "https://portal.example/banner").putExtra("title", "Banner")).setup().get();
        assertEquals("https://portal.example/banner", shadowOf((WebView) activity.findViewById(R.id.wvSKResponse)).getLastLoadedUrl());
        assertEquals("Banner", ((IpacActionBar) activity.findViewById(R.id.toolbar)).getActionBarTitle());
        Robolectric.buildActivity(TestActivity.class).setup();
    }
}
