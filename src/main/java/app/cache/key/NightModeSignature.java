/*
 * Joins the app-version key with the night-mode bits of the current configuration, so cached
 * resources differ between light and dark mode as well as between app versions. obtain reads both
 * parts from a Context, and the digest, equals and hashCode all use the same two parts.
 */
package app.cache.key;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

/**
 * A {@link Key} implementation using the application version and the night mode flags of the configuration
 * as the signature.
 */
public final class NightModeSignature implements Key {
    private final int uiMode;
    private final Key signature;

    private NightModeSignature(int uiMode, Key signature) {
        this.uiMode = uiMode;
        this.signature = signature;
    }

    @NonNull
    public static Key obtain(@NonNull Context context) {
        Key signature = AppVersionSignatures.getSignature(context);
        // Masking with UI_MODE_NIGHT_MASK keeps only the night bits, so other uiMode bits, such as
        // the device type, do not split the cache.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new NightModeSignature(uiMode, signature);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        signature.updateDiskCacheKey(messageDigest);
        // The version key's bytes go in first, then uiMode as four big-endian bytes. Changing this
        // order or width changes every disk-cache key produced.
        messageDigest.update(ByteBuffer.allocate(Integer.BYTES).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NightModeSignature)) {
            return false;
        }

        NightModeSignature other = (NightModeSignature) o;
        return uiMode == other.uiMode && signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(signature, uiMode);
    }
}
