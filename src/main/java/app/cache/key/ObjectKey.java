/*
 * Turns any non-null object into a cache key. Equality and hash come from that object, and the
 * disk digest is its toString() encoded in Key.CHARSET.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

/**
 * A {@link Key Key} that uses the given object's
 * {@link #hashCode()} and {@link #equals(Object)} functions to implement equals.
 */
public final class ObjectKey implements Key {
    private final Object object;

    public ObjectKey(@NonNull Object object) {
        // A null object fails here, at construction, instead of later in equals or hashCode.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Objects with equal toString output give the same digest even when equals disagrees, so a
        // toString that tells objects apart is needed for correct disk caching.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }
}
