/*
 * Runs VideoCallActivity under Robolectric against a backend that is started and signed in before
 * each test and stopped after it. With the backend reporting a live session for the id vid42, the
 * screen's web view must load the YouTube embed URL built from that id. Clicking the third of its
 * three tabs must move the view pager to page index 2.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pk.connect.Backend;
import com.pk.connect.R;

import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendStandIn backend;

    @Before public void setUp() throws Exception {
        // A fresh backend is started for each test, and signIn needs that instance, so it must
        // come first; tearDown stops the same instance.
        backend = Backend.start();
        Backend.signIn(backend, context, "9876543210", "pkLive");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /** While a session is live the screen loads its video page; its tabs switch the pages. */
    @Test public void loadsTheLiveSessionAndSwitchesTabs() throws Exception {
        // The live flag and video id are set before the activity is built, so the activity's first
        // look at the session already finds it live.
        backend.setLive(true, "vid42");
        VideoCallActivity activity = Robolectric.buildActivity(VideoCallActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        // The page loads asynchronously, so the test waits for any loaded URL before comparing;
        // the id vid42 ends the embed URL.
        Backend.await("the session page", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://www.youtube.com/embed/vid42", shadowOf(web).getLastLoadedUrl());

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        // Tabs are indexed from 0, so index 2 is the third tab, and the pager's current item must
        // follow it to 2.
        tabs.getTabAt(2).view.performClick();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
