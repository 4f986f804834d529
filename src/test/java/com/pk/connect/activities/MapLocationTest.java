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

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pk.connect.R;
import com.pk.connect.models.tasksresponse.RESULT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapLocationTest {
    /** A location task at an event 1 km around; the device stands at the given latitude. */
    private MapLocationActivity standAt(double latitude) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        RESULT task = new ObjectMapper().readValue("{\"task_id\":\"31\",\"task_title\":\"Rally\","
                + "\"latitude\":\"25.5941\",\"longitude\":\"85.1376\",\"radius\":\"1000\"}", RESULT.class);
        MapLocationActivity activity = Robolectric.buildActivity(MapLocationActivity.class,
                new Intent(app, MapLocationActivity.class).putExtra("TASK_RESPONSE", task)).setup().get();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(85.1376);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test public void insideTheRadiusSubmits() throws Exception {
        MapLocationActivity activity = standAt(25.5986); // 500 m north of the event
        activity.findViewById(R.id.btn_submit).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("31", shadowOf(activity).getResultIntent().getStringExtra("TASK_RESPONSE"));
    }

    @Test public void outsideTheRadiusIsRefused() throws Exception {
        MapLocationActivity activity = standAt(25.6391); // 5 km north
        activity.findViewById(R.id.btn_submit).performClick();
        assertFalse(activity.isFinishing());
        assertEquals("Action not allowed", ShadowToast.getTextOfLatestToast());
    }
}
