package security

import android.app.Application
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.support.InstabugLogger
import com.instabug.library.encryption.StaticKeyProvider
import filter.MultiRoleWrapper
import keygen.KeyGenSpecs
import reporting.Logger2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

/**
 * This object provides an instance of a Key
 * It checks if the sdk >=23 it would return a key from the Keystore
 * Else it generates a random 32-byte key, encrypts it using RSA and stores it in shared prefs; if that fails it falls back to a static key
 */
object EncryptionKeyProvider {
    @JvmField
    var key: Key? = null

    /**
     * The result is cached in key, so the keystore and preferences are only consulted while key is
     * still null.
     */
    @JvmStatic
    fun getKey(): Key? {
        // check if the key has been initialized before
        if (key == null) {
            // Below API 23 a random AES key is wrapped with an RSA keystore pair and kept
            // Base64-encoded in preferences.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // if the sdk is less than 23, then use the rsa
                // first we need to check if the key is already generated or not through the instance
                val keyStore = KeyStoreHolder.keyStore
                // we will get it from the preference store
                var encryptionKey = PreferenceStore.preferences?.getString("ib_encryption_key", "")
                // Null and empty both count as no stored key, so a key saved as "" after a failed
                // encryption is regenerated on a later call.
                val isKeyAvailable = !encryptionKey.isNullOrEmpty()
                if (!isKeyAvailable) {
                    // we need to generate the key
                    // check if the alias already exist or not before creating it
                    if (keyStore != null && !keyStore.containsAlias("rsa_keys")) {
                        // if the alias doesn't exist then we can generate it
                        // we need to generate the keys first with the key name we will use
                        val app = MultiRoleWrapper.sharedInstance?.delegate as Application?
                        if (app != null) {
                            // A generation failure is only logged; the getEntry lookups below then
                            // throw, and the static key is used instead.
                            try {
                                val start = Calendar.getInstance()
                                val end = Calendar.getInstance()
                                // expire after 30 years
                                end.add(Calendar.YEAR, 30)
                                // The certificate is valid for 30 years from now, with the alias
                                // as its subject.
                                val spec = KeyPairGeneratorSpec.Builder(app)
                                        .setAlias("rsa_keys")
                                        .setSubject(X500Principal("CN=rsa_keys"))
                                        .setSerialNumber(BigInteger.ONE)
                                        .setStartDate(start.time)
                                        .setEndDate(end.time)
                                        .build()
                                // then we start the generation
                                val rsaKeyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
                                rsaKeyPairGenerator.initialize(spec)
                                // we generate the key here
                                rsaKeyPairGenerator.generateKeyPair()
                            }
                            catch (e: Exception) {
                                InstabugLogger.logError("IBG-Core", "Error while generating RSA keys")
                                Logger2.reportError(0, "Error while generating RSA keys", e)
                            }
                        }
                    }
                    // generate a random key
                    val aesKeyBytes = ByteArray(32)
                    // 32 random bytes give an AES-256 key.
                    SecureRandom().nextBytes(aesKeyBytes)
                    // we now need to encrypt this key using RSA
                    encryptionKey = if (keyStore == null) "" else {
                        // then we need to encrypt using the public key
                        try {
                            val privateKeyEntry = keyStore.getEntry("rsa_keys", null) as KeyStore.PrivateKeyEntry
                            // then we need to initialize a cipher
                            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL")
                            // Only the public key is needed to wrap; unwrapping needs the private
                            // key held by the keystore.
                            cipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.certificate.publicKey)
                            val outputStream = ByteArrayOutputStream()
                            val cipherOutputStream = CipherOutputStream(outputStream, cipher)
                            cipherOutputStream.write(aesKeyBytes)
                            // Closing finishes the cipher, so the output bytes are complete only
                            // after this call.
                            cipherOutputStream.close()
                            // Base64 lets the encrypted bytes be stored as a preference string.
                            Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                        } catch (e: Exception) {
                            InstabugLogger.logError("IBG-Core", "Error while encrypting key using RSA")
                            Logger2.reportError(0, "Error while encrypting key using RSA", e)
                            ""
                        } catch (oom: OutOfMemoryError) {
                            InstabugLogger.logError("IBG-Core", "OOM while encrypting key using RSA")
                            Logger2.reportError(0, "OOM while encrypting key using RSA", oom)
                            ""
                        }
                    }
                    // save the encrypted key in shared prefs
                    val editor = PreferenceStore.editor
                    editor?.putString("ib_encryption_key", encryptionKey)
                    // apply() persists asynchronously and does not report write failures.
                    editor?.apply()
                }
                // decrypt here
                val encryptedKeyString = PreferenceStore.preferences?.getString("ib_encryption_key", "") ?: ""
                // we now need to decrypt the encrypted key using RSA
                val decryptedKeyBytes: ByteArray? = if (keyStore == null) {
                    // Without a keystore the stored key cannot be unwrapped, which leads to the
                    // static key below.
                    null
                } else try {
                    val encryptedKey = Base64.decode(encryptedKeyString, Base64.DEFAULT)
                    // fetch the saved key
                    val privateKeyEntry = keyStore.getEntry("rsa_keys", null) as KeyStore.PrivateKeyEntry
                    // then we need to initialize a cipher
                    val output = CipherInputStream(ByteArrayInputStream(encryptedKey), Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL").apply { this.init(Cipher.DECRYPT_MODE, privateKeyEntry.privateKey) })
                    // The stream is read one byte at a time until read() returns -1 at end of
                    // stream.
                    val bytes = mutableListOf<Byte>()
                    var nextByte = output.read()
                    while (nextByte != -1) {
                        bytes += nextByte.toByte()
                        nextByte = output.read()
                    }
                    bytes.toByteArray()
                } catch (e: Exception) {
                    InstabugLogger.logError("IBG-Core", "Error while decrypting encryption key using RSA")
                    Logger2.reportError(0, "Error while decrypting encryption key using RSA", e)
                    null
                } catch (oom: OutOfMemoryError) {
                    InstabugLogger.logError("IBG-Core", "OOM while decrypting key using RSA")
                    Logger2.reportError(0, "OOM while decrypting encryption key using RSA", oom)
                    null
                }
                // then we build the AES key from the decrypted bytes
                key = if (decryptedKeyBytes != null && decryptedKeyBytes.isNotEmpty()) SecretKeySpec(decryptedKeyBytes, "AES") else null
                // An empty or failed decryption falls back to the static key, so this method never
                // returns null on this path unless that provider does.
                if (key == null) {
                    // If we fail with using the keystore + rsa, we will just use a static key
                    key = StaticKeyProvider.a()
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // "!= true" also treats a missing keystore as a missing alias.
                if (AesKeyStore.keyStore?.containsAlias("aes_key") != true) {
                    // create a new alias
                    try {
                        // Get a Key Generator (which generates a Key) for AES encryption
                        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                        KeyGenSpecs.prepare()
                        // GCM needs no padding, so the block mode and padding are set as a pair.
                        keyGenerator.init(KeyGenSpecs.finishConfig(KeyGenSpecs.configure(KeyGenSpecs.newAesBuilder().setBlockModes("GCM").setEncryptionPaddings("NoPadding"))).build())
                        keyGenerator.generateKey()
                    } catch (e: Exception) {
                        // Failed to generate key
                        InstabugLogger.logError("IBG-Core", "Failed to generate encryption key using keystore")
                        Logger2.reportError(0, "Failed to generate encryption key using keystore", e)
                    }
                }
                // fetch the generated key
                key = AesKeyStore.keyStore?.getKey("aes_key", AesKeyStore.password)
                if (key == null) {
                    // If we fail with using the keystore, we will just use a static key
                    key = StaticKeyProvider.a()
                }
            }
        }
        return key
    }
}
