/*
 * Drives RadioActivity and RadioService together under Robolectric. Each test builds the service
 * itself, and two of them register its binder for bindService, so the activity's bind reaches that
 * same instance whose state the test reads. The main test seeds one podcast whose URL
 * ShadowMediaPlayer knows, then checks play, pause, resume from the notification's play button,
 * and stop, on both the screen's views and the service's state. The other two cover the cases of
 * no episode and no network.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pk.connect.Backend;
import com.pk.connect.R;
import com.pk.connect.service.RadioService;

import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendStandIn backend;

    @Before public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /** The screen binds the service, which plays the newest episode; pause, resume from the notification, stop. */
    @Test public void playsPausesAndStopsThroughTheService() throws Exception {
        // The URL is taken from the backend's record of the added episode, so the media info below
        // is registered for exactly that address.
        String url = backend.addPodcast("Evening news", "Maalai seidhi", "", backend.baseUrl() + "uploads/podcasts/2.mp3").get("url");
        // MediaPlayer is shadowed: the episode's URL is a 10-minute stream that prepares at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600000, 0));
        RadioService service = Robolectric.buildService(RadioService.class).create().get();
        // Makes the activity's bindService for RadioService receive this instance's binder, so the
        // screen and the test share one service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class), service.onBind(null));

        RadioActivity activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        View playPause = activity.findViewById(R.id.iv_play_pause);
        // The play/pause view is selected while playing; its turning selected shows that the
        // seeded episode has started.
        Backend.await("playing", playPause::isSelected);
        assertEquals("Evening news", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        playPause.performClick();
        Backend.await("paused", () -> !playPause.isSelected());
        assertEquals(RadioService.STATE_PAUSE, service.getState());

        // The notification's play button starts the service with ACT_PLAY.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // Inflates the notification's RemoteViews into a throwaway parent so its play button can
        // be clicked like an ordinary view.
        View row = notification.contentView.apply(app, new FrameLayout(app));
        row.findViewById(R.id.iv_play).performClick();
        Intent sent = shadowOf(app).getNextStartedService();
        while (sent != null && sent.getAction() == null) sent = shadowOf(app).getNextStartedService();
        assertEquals(RadioService.ACT_PLAY, sent.getAction());
        // Robolectric records started-service intents without running them, so the recorded
        // ACT_PLAY intent is handed to onStartCommand by hand.
        service.onStartCommand(sent, 0, 2);
        Backend.await("playing again", playPause::isSelected);

        activity.findViewById(R.id.iv_stop).performClick();
        // Stop leaves the service completed and stopped by itself; the screen shows its progress
        // bar and clears the play/pause selection.
        Backend.await("stopped", () -> activity.findViewById(R.id.progress_bar).getVisibility() == View.VISIBLE);
        assertEquals(RadioService.STATE_COMPLETED, service.getState());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(playPause.isSelected());
    }

    /** With no episode on the air the service reports failure and the screen closes. */
    @Test public void noEpisodeClosesTheScreen() throws Exception {
        // With no podcasts the service ends in STATE_FAILED and stops itself, and the activity
        // finishes.
        backend.clearPodcasts();
        RadioService service = Robolectric.buildService(RadioService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class), service.onBind(null));
        RadioActivity activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        Backend.await("the screen to close", activity::isFinishing);
        assertEquals(RadioService.STATE_FAILED, service.getState());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** Offline the service still enters and leaves the foreground it was started for. */
    @Test public void offlineTheServiceFailsAndLeavesTheForeground() {
        // Clearing the active network info is what makes the device look offline; no activity is
        // built, so the failure and the foreground stop come from create alone.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RadioService service = Robolectric.buildService(RadioService.class).create().get();
        assertEquals(RadioService.STATE_FAILED, service.getState());
        assertTrue(shadowOf(service).isForegroundStopped());
    }
}
