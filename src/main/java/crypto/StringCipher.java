package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the text fields the server sends encrypted (the wallet's bank account and UPI address).
 * The AES key of keyLength bits is derived from the passphrase and the salt with PBKDF2
 * (HMAC-SHA1, 1000 rounds); a value is Base64 of a 16-byte IV followed by the AES/CBC/PKCS5
 * cipher text.
 */
public class StringCipher {
    private static final int ITERATIONS = 1000;
    private final SecretKeySpec key;

    public StringCipher(String passphrase, int keyLength, String salt) {
        try {
            KeySpec spec = new PBEKeySpec(passphrase.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), ITERATIONS, keyLength);
            byte[] raw = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            key = new SecretKeySpec(raw, "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of value; a value that does not decrypt comes back as it is. */
    public String decrypt(String value) {
        try {
            byte[] data = Base64.decode(value, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, 16));
            return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }
}
