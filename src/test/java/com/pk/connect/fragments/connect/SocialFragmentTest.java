/*
 * Hosts SocialFragment in a bare FragmentActivity and checks that it shows four tabs and that
 * selecting the third tab moves the pager to page 2. It then fills that page's web view history
 * through the shadow and calls the fragment's key listener with a back key. The test expects the
 * key to be consumed and the history to be stepped back.
 */
package com.pk.connect.fragments.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pk.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The social tabs: four pages, a tab per page, and back inside a page's web view goes back. */
@RunWith(RobolectricTestRunner.class)
public class SocialFragmentTest {
    @Test public void tabsShowTheirPagesAndBackStepsThroughTheWebView() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        SocialFragment fragment = new SocialFragment();
        // commitNow attaches the fragment synchronously, so its view exists before the lifecycle
        // moves on.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        controller.start().resume().visible();
        // Runs the work posted on the main looper, such as page setup and loads, before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = fragment.requireView().findViewById(R.id.tab_layout);
        ViewPager pager = fragment.requireView().findViewById(R.id.view_pager);
        assertEquals(4, tabs.getTabCount());
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());

        // The fragment for position 2; requireView only succeeds if that page's view has already
        // been created.
        WebView webView = ((SocialWebViewFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2))
                .requireView().findViewById(R.id.web_view);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://www.youtube.com/"));
        // Two pushed entries give the web view history, so canGoBack turns true.
        shadowOf(webView).pushEntryToHistory("https://www.youtube.com/channel");
        shadowOf(webView).pushEntryToHistory("https://www.youtube.com/watch?v=1");
        assertTrue(webView.canGoBack());
        // The key listener the fragment set, as the framework calls it when back reaches the view
        // (Robolectric's WebView has no provider to pass keys on).
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(webView, "getListenerInfo"), "mOnKeyListener");
        // Returning true means the listener consumed back; afterwards the shadow reports no
        // further history.
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(webView.canGoBack());
    }
}
