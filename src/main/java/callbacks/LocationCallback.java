package callbacks;

import android.location.Location;

/**
 * Receives the device's location fixes (geo.LocationHelper) and reverse-geocoded addresses
 * (geo.LocationTask).
 */
public interface LocationCallback {

    void onLocationChanged(Location location);

    void onAddressResolved(String address);

    void disconnect();
}
