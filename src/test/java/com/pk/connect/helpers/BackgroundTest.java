/*
 * Covers two background paths. In the first, the process lifecycle goes through start and stop,
 * which stores SESSION_END_DATE_TIME. The next start then sends a session log whose deactive_date
 * matches that value, along with the device id and signed-in mobile. In the second, the test finds
 * the registered DownloadReceiver for a download-complete broadcast, checks by reflection that its
 * listener is the DownloadTracker singleton, and delivers the broadcast.
 */
package com.pk.connect.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.pk.connect.Backend;

import java.lang.reflect.Field;
import java.util.Map;

import app.common.PrefsManager;
import backend.BackendStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test public void sessionEndIsLoggedOnTheNextStart() throws Exception {
        BackendStandIn backend = Backend.start();
        try {
            // Signing in gives the session log a mobile number to report.
            Backend.signIn(backend, context, "9876500031", "jsm");
            // A device has an id; Robolectric's has none until it is set.
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c0de1b34a77");
            // The app goes to the background and comes back, as the process lifecycle reports it.
            LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
            // ON_START comes first so the registry is in the started state; ON_STOP then moves it
            // back down and triggers the stored end time.
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            // The end time is read before the next start so the later log can be matched against
            // it exactly.
            String end = PrefsManager.getInstance().getString(context, "SESSION_END_DATE_TIME");
            assertNotNull(end);
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
            // Polls because the log is sent asynchronously after the restart; logs are matched on
            // deactive_date.
            Backend.await("session log", () -> backend.sessionLogs().stream().anyMatch(l -> end.equals(l.get("deactive_date"))));
            Map<String, String> log = backend.sessionLogs().stream().filter(l -> end.equals(l.get("deactive_date"))).findFirst().get();
            assertEquals("5f2a9c0de1b34a77", log.get("device_id"));
            assertEquals("9876500031", log.get("mobile"));
        } finally {
            Backend.stop(backend);
        }
    }

    @Test public void downloadCompletionReachesTheTracker() throws Exception {
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 42L);
        // Finds the DownloadReceiver among the receivers that match this intent; get throws if
        // none is registered.
        BroadcastReceiver receiver = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(done).stream()
                .filter(r -> r instanceof DownloadReceiver).findFirst().get();
        // listener is private, so it is read by reflection.
        Field listener = DownloadReceiver.class.getDeclaredField("listener");
        listener.setAccessible(true);
        assertSame(DownloadTracker.getInstance(), listener.get(receiver));
        context.sendBroadcast(done);
        // Runs onReceive on the main looper; the test only requires that delivery does not throw.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
