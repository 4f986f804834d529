/*
 * Builds and caches one cache key per package name that changes when the installed version code
 * changes. getSignature looks in the concurrent map first. On a miss it fetches the PackageInfo,
 * turns its versionCode into a string (or into a random UUID when the lookup failed), wraps that
 * in an ObjectKey and stores it with putIfAbsent. The map is static and this class only adds to
 * it, so each key lasts for the life of the process.
 */
package app.cache.key;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

/**
 * Caches {@link Key Key} instances derived from this application's
 * version code.
 *
 */
public final class AppVersionSignatures {

    private static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

    @Nullable
    private static PackageInfo findPackageInfo(@NonNull Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            String packageName = context.getPackageName();
            int flags = 0;
            return pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only logged. Returning null makes getVersionString fall back to a
            // random value.
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
        }
        return null;
    }

    @NonNull
    private static String getVersionString(@Nullable PackageInfo packageInfo) {
        // With a null packageInfo a fresh random UUID is used, so the key matches no key built by
        // an earlier lookup in another process.
        return packageInfo != null
                ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    /**
     * Returns a Key that is specific to the
     * application's version.
     *
     */
    @NonNull
    public static Key getSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key result = signatureCache.get(packageName);
        if (result == null) {
            result = createSignature(context);
            // Two threads can both miss at once. putIfAbsent keeps the first stored key, and the
            // thread that lost throws away its own key and returns that one, so all callers share
            // one instance.
            Key alreadySet = signatureCache.putIfAbsent(packageName, result);
            if (alreadySet != null) {
                result = alreadySet;
            }
        }
        return result;
    }

    @NonNull
    private static Key createSignature(@NonNull Context context) {
        PackageInfo info = findPackageInfo(context);
        String version = getVersionString(info);
        return new ObjectKey(version);
    }
}
