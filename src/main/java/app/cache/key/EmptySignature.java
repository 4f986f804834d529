package app.cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import key.Key;

/**
 * An empty signature.
 *
 */
public final class EmptySignature implements Key {
    /**
     * The private constructor makes this the only instance, so default identity equality still
     * treats every use as equal.
     */
    private static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
    }

    @NonNull
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
