package app.encryption.iv

import android.util.Base64

import com.instabug.library.encryption.iv.StaticIVProvider

import app.diagnostics.DiagnosticsReporter
import app.encryption.prefs.IvPreferences
import app.support.InstabugLogger

import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.CipherInputStream

/**
 * The IV is computed once per process and cached in iv; later calls return the cached bytes
 * without touching prefs or the keystore.
 */
object EncryptionIvProvider {
    lateinit var iv: ByteArray

    @JvmStatic
    @Synchronized
    fun getIv(): ByteArray {
        // The whole call is synchronized, so only one first caller runs the setup; the key
        // generation and storage step also locks IvKeyStore.
        if (!::iv.isInitialized) {
            val previousIV = IvPreferences.prefs?.getString("ib_encryption_iv", "") ?: ""
            if (previousIV.isEmpty()) {
                // No IV stored yet: create one, encrypt it with the RSA key and store the
                // base64 result in shared prefs
                synchronized(IvKeyStore) {
                    // create the RSA key pair if it is missing
                    if (IvKeyStore.keyStore != null && !IvKeyStore.keyStore!!.containsAlias(
                            "iv_rsa_keys"
                        )
                    ) IvKeyStore.generateKeyPair()
                    // generate 12 random bytes
                    val iVBytes = ByteArray(12)
                    val random = SecureRandom()
                    random.nextBytes(iVBytes)
                    // encrypt, encode as base64 and save it to shared prefs
                    val iVRSAEncrypted = IvKeyStore.encrypt(iVBytes) ?: ""
                    val editor = IvPreferences.editor
                    if (editor != null) {
                        editor.putString("ib_encryption_iv", iVRSAEncrypted)
                        // apply() writes asynchronously, but the in-memory prefs see the new value
                        // at once, so the read below gets it.
                        editor.apply()
                    }
                }
            }
            // decrypt the stored base64 IV with the private key from the keystore
            val storedIV = IvPreferences.prefs?.getString("ib_encryption_iv", "") ?: ""
            val keyStore = IvKeyStore.keyStore
            var length = 0
            var decrypted: ByteArray? = if (keyStore != null) {
                try {
                    val encrypted = Base64.decode(storedIV, Base64.DEFAULT)
                    val entry = keyStore.getEntry("iv_rsa_keys", null) as KeyStore.PrivateKeyEntry
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.DECRYPT_MODE, entry.privateKey)
                    val stream = CipherInputStream(ByteArrayInputStream(encrypted), cipher)
                    val values = ArrayList<Byte>()
                    // CipherInputStream is read one byte at a time until -1 because the decrypted
                    // length is not known ahead of time.
                    while (true) {
                        val read = stream.read()
                        if (read == -1) break
                        values.add(read.toByte())
                    }
                    val bytes = ByteArray(values.size)
                    for (i in bytes.indices) {
                        bytes[i] = values[i]
                    }
                    bytes
                } catch (e: Exception) {
                    InstabugLogger.error("IBG-Core", "Error while decrypting encryption IV using RSA", e)
                    DiagnosticsReporter.report(0, "Error while decrypting encryption IV using RSA", e)
                    null
                } catch (e: OutOfMemoryError) {
                    InstabugLogger.error("IBG-Core", "OOM while decrypting IV using RSA", e)
                    DiagnosticsReporter.report(0, "OOM while decrypting encryption IV using RSA", e)
                    null
                }
            } else {
                null
            }
            // An empty decryption result is treated like a failure so that a zero-length IV is
            // never cached from this path.
            if (decrypted == null || decrypted.isEmpty()) decrypted = null
            // no IV from shared prefs, or rsa decryption failure, fall back to the static/native IV
            val computed = decrypted ?: try {
                val ivString = StaticIVProvider.getIVString()
                length = ivString.length
                // The static IV is the UTF-8 encoding of the string cut to the string's char
                // count, which matches only when every char is one byte.
                val staticIV = ByteArray(length)
                System.arraycopy(ivString.toByteArray(Charsets.UTF_8), 0, staticIV, 0, length)
                staticIV
            } catch (e: Exception) {
                InstabugLogger.error("StaticIVProvider", "Error loading native initialization vector", e)
                // If loading the static IV throws, length is usually still 0, so an empty array is
                // returned for this call and not cached, and a later call tries again.
                ByteArray(length)
            }
            if (computed.isEmpty()) return computed
            iv = computed
        }
        return iv
    }
}
