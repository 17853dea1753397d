package app.encryption;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.control.ContextProvider;
import logging.SdkLogger;

/**
 * Encrypts the SDK's stored values with AES under a key made once and kept in the SDK's
 * preferences. Equal values give equal ciphertexts, so an encrypted selection argument matches
 * the stored value. Mode 2 encrypts, mode 1 decrypts; a failure returns the value unchanged.
 */
public final class EncryptionUtils {
    private static SecretKeySpec key;

    private EncryptionUtils() {
    }

    public static String encrypt(String value) {
        return transform(2, value);
    }

    public static String transform(int mode, String value) {
        if (value == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            if (mode == 2) {
                cipher.init(Cipher.ENCRYPT_MODE, key());
                return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            }
            cipher.init(Cipher.DECRYPT_MODE, key());
            return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("IBG-Core", "Value couldn't be transformed", e);
            return value;
        }
    }

    private static synchronized SecretKeySpec key() {
        if (key == null) {
            SharedPreferences prefs = ContextProvider.getContext().getSharedPreferences("instabug", Context.MODE_PRIVATE);
            String stored = prefs.getString("ib_encryption_key", null);
            if (stored == null) {
                byte[] bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                stored = Base64.encodeToString(bytes, Base64.NO_WRAP);
                prefs.edit().putString("ib_encryption_key", stored).apply();
            }
            key = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
        return key;
    }
}
