package com.pk.connect;

import androidx.core.content.FileProvider;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric uses this in place of IpacApplication (Test + the manifest's class name). A phone
 * creates the application once per process; Robolectric creates one per test in the same class
 * loader, so the Picasso singleton the previous test's application set is cleared first, and so is
 * FileProvider's cache of roots (each test has its own data and storage folders), and the
 * main-menu-visible flag a previous test's menu left set. Robolectric
 * does not run the manifest's content providers, so FirebaseInitProvider's start-up of the default
 * FirebaseApp is done here, as the provider does it on a device.
 */
public class TestIpacApplication extends IpacApplication {
    @Override
    public void onCreate() {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            // A main menu left resumed by the previous test is not on this process's screen.
            Field menuVisible = IpacApplication.class.getDeclaredField("mainMenuVisible");
            menuVisible.setAccessible(true);
            menuVisible.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        super.onCreate();
    }
}
