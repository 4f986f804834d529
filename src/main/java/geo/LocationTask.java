/*
 * Used by constructing it with a location and callback, then executing it. doInBackground looks up
 * one address on a background thread, and onPostExecute hands the resulting text to the callback
 * on the main thread.
 */
package geo;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import java.util.List;
import java.util.Locale;

import callbacks.LocationCallback;

/**
 * Reverse-geocodes a location off the main thread and hands the address line to the callback;
 * where the geocoder finds none, the coordinates stand for it.
 */
public class LocationTask extends AsyncTask<Void, Void, String> {

    private final Context context;
    private final Location location;
    private final LocationCallback callback;

    public LocationTask(Context context, Location location, LocationCallback callback) {
        // Only the application context is kept, so the task holds no reference to the screen that
        // started it.
        this.context = context.getApplicationContext();
        this.location = location;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // The address line itself can be null, which is checked along with an empty list.
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            // Any geocoder failure, such as no network or no backend, falls through to the
            // coordinates.
            e.printStackTrace();
        }
        // For example, latitude 12.5 and longitude 77.25 give "12.5, 77.25".
        return location.getLatitude() + ", " + location.getLongitude();
    }

    @Override
    protected void onPostExecute(String address) {
        // The callback is not null-checked here, so the constructor must be given one.
        callback.onAddressResolved(address);
    }
}
