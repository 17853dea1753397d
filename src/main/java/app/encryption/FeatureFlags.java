package app.encryption;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.control.FeatureState;
import app.settings5.PrefsEditor;
import app.support.FileTypeChecker;
import kotlin.io.FilesKt;
import logging.SdkLogger;

/**
 * The SDK's file encryption, on while the features response turns database encryption on. An
 * encrypted file is kept next to its plain name with "_e" before the extension (shot.png ->
 * shot_e.png) and holds a 12-byte IV followed by the AES-GCM ciphertext; the key is made once and
 * kept in the SDK's private preferences.
 */
public final class FeatureFlags {
    private static final String KEY_PREFERENCE = "ib_files_encryption_key";

    private FeatureFlags() {
    }

    public static boolean isEncryptionOn() {
        return features.FeatureFlags.getInstance().getState() == FeatureState.ENABLED;
    }

    /** Decrypts an encrypted file to its plain name (before it goes into a zip); false on failure. */
    public static boolean markForDeletion(String path) {
        if (!FileTypeChecker.isEncryptedFile(path)) {
            return true;
        }
        try {
            File encrypted = new File(path);
            byte[] plain = crypt(Cipher.DECRYPT_MODE, FilesKt.readBytes(encrypted));
            write(new File(plainPath(path)), plain);
            return encrypted.delete();
        } catch (IOException | GeneralSecurityException e) {
            SdkLogger.logErrorWithThrowable("IBG-Core", "Couldn't decrypt " + path, e);
            return false;
        }
    }

    /** A zip was written: it is encrypted when encryption is on; false when that failed. */
    public static boolean registerZipped(String path) {
        return markForKeeping(path);
    }

    /** Encrypts a plain file in place of its encrypted name when encryption is on. */
    public static boolean markForKeeping(String path) {
        if (!isEncryptionOn() || FileTypeChecker.isEncryptedFile(path)) {
            return true;
        }
        try {
            File plain = new File(path);
            byte[] data = crypt(Cipher.ENCRYPT_MODE, FilesKt.readBytes(plain));
            int dot = FileTypeChecker.indexOfExtension(path);
            write(new File(path.substring(0, dot) + "_e" + path.substring(dot)), data);
            return plain.delete();
        } catch (IOException | GeneralSecurityException e) {
            SdkLogger.logErrorWithThrowable("IBG-Core", "Couldn't encrypt " + path, e);
            return false;
        }
    }

    /** A file the SDK just saved: it is encrypted when encryption is on. */
    public static boolean processSavedFile(String path) {
        return markForKeeping(path);
    }

    /** The plain bytes of a file, decrypting it when it is an encrypted one. */
    public static byte[] readPlain(String path) throws IOException, GeneralSecurityException {
        byte[] data = FilesKt.readBytes(new File(path));
        return FileTypeChecker.isEncryptedFile(path) ? crypt(Cipher.DECRYPT_MODE, data) : data;
    }

    /** The plain bytes of a stored file (decrypted when it is an encrypted one), or the error reading it. */
    public static storage.ReadResult readFile(String path) {
        try {
            return new storage.ReadResult(true, readPlain(path));
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            return new storage.ReadResult(false, e);
        }
    }

    private static String plainPath(String path) {
        int dot = FileTypeChecker.indexOfExtension(path);
        return path.substring(0, dot - 2) + path.substring(dot);
    }

    private static void write(File file, byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    private static byte[] crypt(int mode, byte[] input) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        if (mode == Cipher.ENCRYPT_MODE) {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            cipher.init(mode, key(), new GCMParameterSpec(128, iv));
            byte[] body = cipher.doFinal(input);
            byte[] output = Arrays.copyOf(iv, iv.length + body.length);
            System.arraycopy(body, 0, output, iv.length, body.length);
            return output;
        }
        cipher.init(mode, key(), new GCMParameterSpec(128, input, 0, 12));
        return cipher.doFinal(input, 12, input.length - 12);
    }

    private static synchronized SecretKey key() throws GeneralSecurityException {
        PrefsEditor editor = PrefsEditor.getInstance();
        SharedPreferences preferences = editor != null ? editor.preferences : null;
        String stored = preferences != null ? preferences.getString(KEY_PREFERENCE, null) : null;
        if (stored != null) {
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
        }
        if (preferences == null) {
            throw new GeneralSecurityException("Encryption key storage is not available");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        if (preferences != null) {
            preferences.edit().putString(KEY_PREFERENCE, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).apply();
        }
        return key;
    }
}
