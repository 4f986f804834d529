/*
 * Shows a task's event location on a map and lets the user submit the task only while their
 * current location is within the task's radius. onCreate reads the task from the "TASK_RESPONSE"
 * extra, parses the radius, then starts LocationHelper and the map. Each location update stores
 * currentLocation, restyles the submit button and starts a LocationTask. That task reports an
 * address to onAddressResolved, which redraws the user and event markers. The button's background
 * drawable acts as its enabled state: the submit click compares against it. Back returns the task
 * id with RESULT_OK only after an accepted submit.
 */
package com.pk.connect.activities;

import geo.LocationTask;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pk.connect.R;
import com.pk.connect.models.tasksresponse.RESULT;
import com.pk.connect.utils.AppUtils;

import geo.LocationHelper;

import callbacks.LocationCallback;

import databinding.ActivityMapLocationBinding;


public class MapLocationActivity extends FragmentActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, LocationCallback {

    private GoogleMap map;
    private RESULT task;
    private Location currentLocation;
    private LatLng eventLatLng;
    /**
     * Radius in metres around the event within which submitting is allowed.
     */
    private int radiusMeters = 0;

    private LocationHelper locationHelper;

    private ActivityMapLocationBinding binding;
    private String eventName = "";
    /**
     * Read by onBackPressed to choose the activity result; set only by the submit click.
     */
    private boolean taskSubmitted = false;

    /**
     * The drawable chosen here is the one the submit click compares against, so the two must use
     * the same resources.
     */
    private void updateButtonState() {
        if (isWithinRadius()) {
            binding.btnSubmit.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.action_button_gradient_rect));
            binding.btnSubmit.setTextColor(Color.WHITE);
        } else {
            binding.btnSubmit.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.shape_stroke_solid_rect_exp));
            binding.btnSubmit.setTextColor(ContextCompat.getColor(this, R.color.text_color_normal));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_location);
        task = (RESULT) getIntent().getSerializableExtra("TASK_RESPONSE");
        try {
            // For example, "250" gives 250. A value that does not parse, null included, throws
            // NumberFormatException and falls back to 5000.
            radiusMeters = Integer.parseInt(task.getRadius());
        } catch (NumberFormatException ex) {
            radiusMeters = 5000;
        }
        // setupLocation runs before setupMap, so location callbacks can arrive before onMapReady;
        // those that use the map check it for null.
        setupClickListeners();
        setupLocation();
        setupMap();
    }

    private void setupClickListeners() {
        binding.toolbar.setOnLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable disabledBackground = ContextCompat.getDrawable(MapLocationActivity.this,
                        R.drawable.shape_stroke_solid_rect_exp);
                // Constant states are compared to tell whether the button currently carries the
                // out-of-range drawable set by updateButtonState.
                if (disabledBackground != null &&
                        binding.btnSubmit.getBackground().getConstantState()
                                == disabledBackground.getConstantState()) {
                    AppUtils.showToast(MapLocationActivity.this, getString(R.string.action_not_allowed));
                    taskSubmitted = false;
                } else {
                    taskSubmitted = true;
                    onBackPressed();
                }
            }
        });
        binding.ivEventLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // eventLatLng stays null when the task's coordinates failed to parse, and then
                // this tap does nothing.
                if (!isFinishing() && eventLatLng != null) {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(eventLatLng, 13));
                }
            }
        });
    }

    /**
     * distanceBetween writes the distance in metres into distanceResults[0], and the check is
     * strict. For example, with a radius of 500, 499.9 m passes and 500 m does not. Before the
     * first fix currentLocation is null; the exception is caught and the method returns false.
     */
    private boolean isWithinRadius() {
        try {
            float distanceResults[] = new float[1];
            Location.distanceBetween(eventLatLng.latitude, eventLatLng.longitude,
                    currentLocation.getLatitude(), currentLocation.getLongitude(), distanceResults);
            return distanceResults[0] < radiusMeters;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    private void setupLocation() {
        // Called before any fix arrives, so the button starts in the out-of-range style.
        updateButtonState();

        locationHelper = new LocationHelper();
        locationHelper.attach(this);
        locationHelper.setCallback(this);
        // Fixes from connect() arrive in onLocationChanged, because this activity is the helper's
        // callback.
        locationHelper.connect();
        try {
            eventLatLng = new LatLng(
                    Double.valueOf(task.getLatitude()), Double.valueOf(task.getLongitude()));
            Location eventLocation = new Location("");
            eventLocation.setLatitude(eventLatLng.latitude);
            eventLocation.setLongitude(eventLatLng.longitude);
            // A separate LocationTask resolves the event's own address; its result only fills
            // eventName, which the event marker's title uses.
            new LocationTask(this, eventLocation, new LocationCallback() {
                @Override
                public void onLocationChanged(Location location) {
                }

                @Override
                public void onAddressResolved(String address) {
                    eventName = address;
                }

                @Override
                public void disconnect() {

                }
            }).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupMap() {
        SupportMapFragment locationMap =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        locationMap.getMapAsync(this);
    }

    /**
     * Sets a minimum zoom of 13 and places a default marker and camera until the first resolved
     * address clears the map.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        // Set a preference for minimum zoom.
        googleMap.setMinZoomPreference(13);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.getUiSettings().setScrollGesturesEnabled(true);
        map.getUiSettings().setTiltGesturesEnabled(false);

        // Add a marker in Delhi, India and move the camera
        LatLng defaultCity = new LatLng(28.6139, 77.2090);
        googleMap.addMarker(new MarkerOptions().position(defaultCity).title("New Delhi, India"));
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(defaultCity, 13));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is forwarded to LocationHelper; other codes go only to the superclass.
        if (requestCode == 2) {
            locationHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is forwarded, so LocationHelper sees just its own permission
        // answers.
        if (requestCode == 1) {
            locationHelper.handlePermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // The task id goes back in both cases; RESULT_OK only after the submit click accepted the
        // location.
        setResult(taskSubmitted ? RESULT_OK : RESULT_CANCELED,
                new Intent().putExtra("TASK_RESPONSE", task.getTaskId()));
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Location updates stop whenever the activity leaves the screen, and onRestart reconnects.
        locationHelper.release();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only with the permission and the provider on: otherwise connect() would open the
        // settings again on every return, and onActivityResult handles the settings' answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationHelper.connect();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;
        // Resolves the address of this fix; the result arrives in onAddressResolved below.
        new LocationTask(this, location, MapLocationActivity.this).execute();
        // Re-checks the radius against the new fix, so the button style follows the user as they
        // move.
        updateButtonState();
        // Show current location on map as a blue dot
        if (map != null) {
            map.setMyLocationEnabled(true);
        }
    }

    @Override
    public void disconnect() {

    }

    @Override
    public void onAddressResolved(String address) {
        if (map == null) return;
        // clear removes the default marker and every earlier marker, so each resolved address
        // redraws both markers fresh.
        map.clear();
        // Uses currentLocation at the time the address resolves, which can be a later fix than the
        // one geocoded.
        LatLng myLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        map.addMarker(new MarkerOptions().position(myLatLng)
                .title("Your Location: " + address)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, 13));

        // The event marker is in its own try, so a failure there leaves the user marker on the
        // map.
        try {
            map.addMarker(new MarkerOptions().position(eventLatLng)
                    .title("Event Location: " + eventName)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            // This second move overrides the one above, so the camera ends on the event location
            // whenever the event marker is added.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(eventLatLng, 13));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // region Connection
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }
    // endregion
}
