// Stand-in for the Google Maps renderer, which needs Google Play services' map module and draws
// nothing in Robolectric. The real play-services-maps classes (GoogleMap, CameraUpdateFactory,
// BitmapDescriptorFactory, MarkerOptions...) are used as they are; this fragment hands the app a
// GoogleMap whose delegate keeps the markers' titles and shows them as text, with no tiles.
package maps.standin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class StandInMapFragment extends SupportMapFragment {

    private final List<String> markers = new ArrayList<>();
    private TextView view;
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0xE3, 0xEE, 0xD9));
        show();
        return view;
    }

    /**
     * SupportMapFragment needs this call on the main thread and delivers the map once it has
     * loaded; this stub checks no thread and calls onMapReady before returning.
     */
    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate.class));
            com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(delegate(zzi.class));
            map = new GoogleMap(delegate(IGoogleMapDelegate.class));
        }
        callback.onMapReady(map);
    }

    /** Markers in the order added, for the view (and a reader of the screen). */
    public List<String> getMarkerTitles() {
        return markers;
    }

    private void show() {
        if (view != null) {
            view.setText(markers.isEmpty() ? "Map" : String.join("\n", markers));
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T delegate(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                // The Maps SDK's addMarker hands back the new marker; this delegate returns null
                // and keeps only the title, which the text view lists.
                case "addMarker":
                    markers.add(((MarkerOptions) args[0]).getTitle());
                    show();
                    return null;
                case "clear":
                    markers.clear();
                    show();
                    return null;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return type.getSimpleName();
            }
            Class<?> r = method.getReturnType();
            if (r == com.google.android.gms.dynamic.IObjectWrapper.class) {
                return ObjectWrapper.wrap(args == null ? method.getName() : args[0]);
            }
            if (r.isInterface() && r.getName().startsWith("com.google.android.gms.maps.internal")) {
                return delegate(r);
            }
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == long.class) return 0L;
            return null;
        });
    }
}
