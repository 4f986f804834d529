package com.pk.connect.activities;

import static org.junit.Assert.assertFalse;

import com.pk.connect.Backend;
import com.pk.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The walk-through video: skip stays disabled while the video plays and is enabled once playback
 * stops. The test host has no network, so the video fails to load, which ends playback as well.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkThroughTest {
    @Test public void skipIsEnabledOnlyOncePlaybackStops() throws Exception {
        WalkThroughActivity activity = Robolectric.buildActivity(WalkThroughActivity.class).setup().get();
        assertFalse(activity.findViewById(R.id.skip_button).isEnabled());
        Backend.await("skip enabled", () -> activity.findViewById(R.id.skip_button).isEnabled());
        activity.player.release();
    }
}
