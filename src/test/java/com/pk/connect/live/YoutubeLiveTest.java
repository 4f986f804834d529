/*
 * Tests the live screen and the incoming-live service. setUp signs in, turns the live session on
 * with a video id and adds one other viewer. The first test follows the viewer count through a 20
 * s poll, floats a heart, shares a link containing the video id and toggles the campaign image.
 * The second test registers the ringer clip with Robolectric's media player, starts the service
 * and checks the call notification and the ringing. It then takes both the Join path, through the
 * live screen back into the service, and the Decline path; each one stops the ringer and the
 * service.
 */
package com.pk.connect.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaltebex.android.floatinghearts.HeartsView;
import com.pk.connect.Backend;
import com.pk.connect.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import backend.BackendStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YoutubeLiveTest {
    private BackendStandIn backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        Backend.signIn(backend, context, "9876500021", "pkLive");
        backend.setLive(true, "liveVid01");
        // With this viewer plus the signed-in user, the first count shown is "2".
        backend.joinLive("another viewer");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /**
     * Reads a private field declared on the object's own class; inherited fields are not found
     * this way.
     */
    static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /**
     * Counts the hearts held in the view renderer's list, two private fields deep.
     */
    private static int hearts(HeartsView view) throws Exception {
        return ((List<?>) field(field(view, "renderer"), "hearts")).size();
    }

    @Test public void watchLiveCountsViewersFloatsHeartsAndShares() throws Exception {
        YoutubeLiveActivity activity = Robolectric.buildActivity(YoutubeLiveActivity.class,
                new Intent(context, YoutubeLiveActivity.class)).setup().get();
        TextView count = activity.findViewById(R.id.tvLiveCount);
        Backend.await("viewer count", () -> "2".equals(count.getText().toString()));

        // Another viewer joins: the next poll, 20 s later, shows it.
        backend.joinLive("third viewer");
        // Advances the main looper 20 s so the scheduled count poll runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Backend.await("count refreshed", () -> "3".equals(count.getText().toString()));

        HeartsView heartsView = activity.findViewById(R.id.heartsView);
        int before = hearts(heartsView);
        activity.findViewById(R.id.ivHeart).performClick();
        // One click adds exactly one heart.
        assertEquals(before + 1, hearts(heartsView));

        activity.findViewById(R.id.ivShare).performClick();
        // The link shortener needs Firebase's server: offline, the long link is shared.
        Backend.await("share", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("liveVid01"));

        // Tapping the small campaign image swaps it for the large one, and tapping the large one
        // swaps back.
        activity.findViewById(R.id.iv_campaign_small).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_campaign_large).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_campaign_small).getVisibility());
        activity.findViewById(R.id.iv_campaign_large).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_campaign_small).getVisibility());
    }

    private static android.media.MediaPlayer ringer(Context context) throws Exception {
        // Reads the private mediaPlayer from the SoundPoolManagerMedia instance, to check whether
        // the ringer is playing.
        return (android.media.MediaPlayer) field(SoundPoolManagerMedia.getInstance(context, 15), "mediaPlayer");
    }

    @Test public void incomingLiveRingsJoinOpensTheLiveScreenDeclineStops() throws Exception {
        // The host's media player knows the ringer clip (Robolectric plays no audio files).
        android.net.Uri clip = android.net.Uri.parse("android.resource://" + context.getPackageName() + "/raw/morgan_15_seconds");
        // Robolectric's player needs each data source registered before it can prepare; here that
        // is a 15000 ms duration with no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(context, clip),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(15000, 0));
        Intent incoming = new Intent(context, IncomingLiveService.class).setAction("ACTION_INCOMING_LIVE").putExtra("NOTIFICATION_ID", 7);
        org.robolectric.android.controller.ServiceController<IncomingLiveService> service =
                Robolectric.buildService(IncomingLiveService.class, incoming).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
        android.app.Notification call = shadowOf(manager).getNotification(7);
        assertEquals(android.app.Notification.CATEGORY_CALL, call.category);
        assertEquals("Decline", call.actions[0].title.toString());
        assertEquals("Join", call.actions[1].title.toString());
        // Besides posting the notification, the service starts the live screen itself.
        assertEquals(YoutubeLiveActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ringer(context).isPlaying());

        // Join opens the live screen, which tells the service the call was taken.
        Intent join = shadowOf(call.actions[1].actionIntent).getSavedIntent();
        assertEquals("ACTION_ACCEPT", join.getAction());
        Robolectric.buildActivity(YoutubeLiveActivity.class, join).setup();
        Intent accepted = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("ACTION_ACCEPT", accepted.getAction());
        // Delivers the live screen's ACTION_ACCEPT back to the same service, which stops the
        // ringer and itself.
        service.withIntent(accepted).startCommand(0, 2);
        assertTrue(!ringer(context).isPlaying());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        // A new ring declined from the notification stops the ringer and the service.
        service = Robolectric.buildService(IncomingLiveService.class, incoming).create().startCommand(0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ringer(context).isPlaying());
        Intent decline = shadowOf(shadowOf(manager).getNotification(7).actions[0].actionIntent).getSavedIntent();
        service.withIntent(decline).startCommand(0, 4);
        assertTrue(!ringer(context).isPlaying());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Declining also cancels notification 7.
        assertEquals(null, shadowOf(manager).getNotification(7));
    }
}
