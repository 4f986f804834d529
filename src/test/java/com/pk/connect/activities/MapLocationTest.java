/*
 * Tests the location check of a task. The device's last GPS fix is placed at a chosen latitude,
 * the location task is opened from the task screen, and MapLocationActivity is started from the
 * intent that screen sent for a result. Submitting inside the task's radius returns RESULT_OK with
 * the task id; outside it, a toast refuses and the screen stays open.
 */
package com.pk.connect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapLocationTest {
    /** The stand-in's location task: a rally 1 km around this place. */
    private static final String TASK_ID = "7";
    private BackendStandIn backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before public void setUp() throws Exception {
        backend = Backend.start();
        // Signs in with the number UploadProofTest uses.
        Backend.signIn(backend, app, UploadProofTest.MOBILE, "jsm");
    }

    @After public void tearDown() {
        Backend.stop(backend);
    }

    /** Opens the location task from the task screen; the device already knows it stands at this latitude. */
    private MapLocationActivity standAt(double latitude) throws Exception {
        // The location permission and an enabled GPS provider must be in place before the screens
        // are built, since they read the location during setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(85.1447);
        // The fix is stamped with the current time, as a fresh reading would be.
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Activity task = Robolectric.buildActivity(TaskActivity.class, new Intent(app, TaskActivity.class).putExtra("task_id", TASK_ID)).setup().get();
        // The action button is tapped only after the task title has loaded, when the screen knows
        // which task it shows.
        Backend.await("task", () -> ((TextView) task.findViewById(R.id.tv_task_title)).getText().length() > 0);
        task.findViewById(R.id.tv_social_task_action).performClick();
        // The map screen is started for a result, so the intent is read from the for-result queue
        // and the map activity is built from it.
        Intent intent = shadowOf(task).getNextStartedActivityForResult().intent;
        assertEquals(MapLocationActivity.class.getName(), intent.getComponent().getClassName());
        MapLocationActivity activity = Robolectric.buildActivity(MapLocationActivity.class, intent).setup().get();
        // Idling the main looper runs any posted location callbacks before the test taps submit.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test public void insideTheRadiusSubmits() throws Exception {
        MapLocationActivity activity = standAt(25.6238); // 500 m north of the event
        activity.findViewById(R.id.btn_submit).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result extra TASK_RESPONSE carries the task id back to the task screen.
        assertEquals(TASK_ID, shadowOf(activity).getResultIntent().getStringExtra("TASK_RESPONSE"));
    }

    @Test public void outsideTheRadiusIsRefused() throws Exception {
        MapLocationActivity activity = standAt(25.6643); // 5 km north
        activity.findViewById(R.id.btn_submit).performClick();
        assertFalse(activity.isFinishing());
        // Outside the radius the screen refuses with the "Action not allowed" toast and does not
        // finish.
        assertEquals("Action not allowed", ShadowToast.getTextOfLatestToast());
    }
}
