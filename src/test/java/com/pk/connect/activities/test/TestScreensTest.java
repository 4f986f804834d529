/*
 * Checks the web test screen under Robolectric in two ways. The first test opens it with
 * banner_url and title extras and expects the web view to load that URL and the action bar to show
 * that title. The second test sets up the package manager so an image-capture intent resolves and
 * creates the public Pictures folder. It then calls the web chrome client's file chooser callback
 * the way a page's file input would. Finally it inspects the chooser the screen starts: its first
 * offered intent must carry a content URI from the app's provider as the camera output.
 */
package com.pk.connect.activities.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pk.connect.R;
import com.pk.connect.customviews.IpacActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The web test screen shows its title in the action bar and loads the banner page. */
    @Test public void webViewTestScreenLoadsTheBannerPage() {
        TestWebViewAdvancedActivity activity = Robolectric.buildActivity(TestWebViewAdvancedActivity.class,
                new Intent(context, TestWebViewAdvancedActivity.class)
                        .putExtra("banner_url", "https://portal.example/banner").putExtra("title", "Banner")).setup().get();
        // The shadow records the last URL passed to loadUrl.
        assertEquals("https://portal.example/banner", shadowOf((WebView) activity.findViewById(R.id.wvSKResponse)).getLastLoadedUrl());
        assertEquals("Banner", ((IpacActionBar) activity.findViewById(R.id.toolbar)).getActionBarTitle());
        // Only checks that TestActivity goes through setup without throwing.
        Robolectric.buildActivity(TestActivity.class).setup();
    }

    /** A page's file input offers the camera, which is handed a content URI of the app's provider to write to. */
    @Test public void aFileInputOffersTheCameraAProviderUri() throws Exception {
        // Robolectric has no camera app, so this component and its filter make
        // ACTION_IMAGE_CAPTURE resolve and give the screen a camera intent to offer.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // Implicit intents only match filters that carry CATEGORY_DEFAULT, so the filter needs it.
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // As on a phone: the public folders lie in the shared storage that FileProvider's external-path serves.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The capture file is made in Pictures, so that folder must exist first.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        TestWebViewAdvancedActivity activity = Robolectric.buildActivity(TestWebViewAdvancedActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.wvSKResponse);
        // The value callback is a no-op because the test only inspects the intent the screen
        // starts.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, value -> { }, new WebChromeClient.FileChooserParams() {
            // These params describe a single-file open for images, with capture off, no title or
            // filename hint and no ready-made intent, so the screen builds its own.
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
        // The started activity is a chooser; its initial intents hold the camera intent first.
        Parcelable[] offered = shadowOf(activity).getNextStartedActivity().getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        Uri output = ((Intent) offered[0]).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A content scheme from the app's provider, rather than a file URI, is what the camera is
        // handed to write to.
        assertEquals("content", output.getScheme());
        assertEquals("com.pk.connect.provider", output.getAuthority());
    }
}
