/*
 * Calls must come in order. attach sets the activity and location manager that every other method
 * uses, and setCallback should come before connect so the first fix has a receiver. connect walks
 * a chain from permission to GPS provider to updates. Each detour comes back through
 * handlePermissionResult or handleActivityResult, which resume the chain. Fixes then flow through
 * onLocationChanged to the callback on the main thread until release stops them.
 */
package geo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import callbacks.LocationCallback;

/**
 * Hands the device's location to a callback: the last known fix, then each update from the GPS
 * provider. Without the location permission it asks for it (request code 1); with the provider off
 * it opens the location settings (request code 2). The host forwards both results here.
 */
public class LocationHelper implements LocationListener {

    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_SETTINGS = 2;

    private Activity activity;
    private LocationCallback callback;
    private LocationManager locationManager;

    public void attach(Activity activity) {
        this.activity = activity;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public void connect() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // connect stops here; the chain resumes only when the host passes the answer to
            // handlePermissionResult.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION);
        } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // The host must forward this activity result to handleActivityResult, or updates never
            // start.
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_SETTINGS);
        } else {
            requestUpdates();
        }
    }

    /**
     * Reached only from connect's granted branch, or from the settings result, which connect opens
     * only once permission is held.
     */
    @SuppressLint("MissingPermission")
    private void requestUpdates() {
        // Null when the GPS provider has no cached fix; the first fix then waits for the first
        // update.
        Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null && callback != null) {
            // Handed over once the host's onCreate has run, as a location client's first fix
            // comes: by then the screen's map is ready.
            new Handler(Looper.getMainLooper()).post(() -> callback.onLocationChanged(last));
        }
        // Updates come at most every 5000 ms and only after a move of at least 10 m. They run on
        // the main looper, so the callback runs on the UI thread.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, this, Looper.getMainLooper());
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The resultCode is ignored: the provider's state is checked directly, and if the user
        // left GPS off nothing more happens.
        if (requestCode == REQUEST_SETTINGS && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestUpdates();
        }
    }

    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, matching the single permission requested. A denial
        // ends the chain silently.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Calling connect again re-checks the GPS provider before any update is requested.
            connect();
        }
    }

    public void release() {
        if (locationManager != null) {
            // The null check covers release called before attach.
            locationManager.removeUpdates(this);
        }
        if (callback != null) {
            callback.disconnect();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (callback != null) {
            callback.onLocationChanged(location);
        }
    }

    /**
     * Provider changes are ignored, so GPS turned off after updates start is not sent back to
     * settings.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
