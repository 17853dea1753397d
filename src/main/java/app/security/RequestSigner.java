/*
 * Builds the pieces of a signed request: a random nonce, an HMAC-SHA256 signature in Base64, and a
 * base string of method, encoded URL, nonce, token, optional body hash and timestamp. Body hashing
 * compresses the body, Base64-encodes it and takes an MD5 of that text. Every method is static
 * synchronized, so all calls share one lock on the class.
 */
package app.security;

import android.util.Base64;

import app.support.InstabugLogger;

import survey.db.SurveyDbUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.sdk.api.Request2;

public abstract class RequestSigner {

    public static synchronized String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Key and message are encoded as US-ASCII bytes, and the MAC is returned as single-line
     * Base64.
     */
    public static synchronized String hmacSha256(String apiKey, String message) throws InvalidKeyException, NoSuchAlgorithmException {
        Charset asciiCs = Charset.forName("US-ASCII");
        Mac sha256Hmac = Mac.getInstance("HmacSHA256");
        String secret = apiKey;
        SecretKeySpec secretKey = new SecretKeySpec(asciiCs.encode(secret).array(), "HmacSHA256");
        sha256Hmac.init(secretKey);

        byte[] macData = sha256Hmac.doFinal(asciiCs.encode(message).array());

        return Base64.encodeToString(macData, Base64.NO_WRAP);
    }

    public static synchronized String buildSignatureBaseString(Request2 request, String nonce, String apiToken, long timestamp) {
        StringBuilder signatureBaseString = new StringBuilder();

        String method = request.method;
        if (method == null) {
            // A missing method is signed as GET.
            method = "GET";
        }

        String encodedUrl = request.getUrl();
        try {
            encodedUrl = URLEncoder.encode(encodedUrl, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            StringBuilder message = new StringBuilder();
            if (e.getMessage() != null) {
                message.append(e.getMessage());
            } else {
                message.append("Couldn't encode URL in UTF-8");
            }
            InstabugLogger.logErrorWithThrowable("IBG-Core", message.toString(), e);
            // On encoding failure null is appended, which StringBuilder writes as the text null.
            encodedUrl = null;
        }

        // Example: GET, URL a/b?x=1, nonce n, token t and timestamp 5 give GETa%2Fb%3Fx%3D1nt5.
        signatureBaseString.append(method).append(encodedUrl).append(nonce).append(apiToken);
        // The comparison is case-sensitive: only exactly POST or PUT with a non-null body adds a
        // body hash.
        if (method.equals("POST")|| method.equals("PUT")) {
            if (request.getBody() != null) {

                String bodyHash = getBodyHash(request);
                if (bodyHash == null) {
                    InstabugLogger.logError("IBG-Core", "failed to hash Request body");
                    // A failed hash makes the whole base string empty rather than partial.
                    return "";
                }
                // An empty hash, from an empty body or a set md5 field, adds nothing.
                if (!bodyHash.isEmpty()){

                    signatureBaseString.append(bodyHash);
                }
            }
        }
        signatureBaseString.append(timestamp);
        return signatureBaseString.toString();
    }

    public static synchronized String getBodyHash(Request2 request) {
        // When the request already carries an md5 value, the body is not hashed here and nothing
        // is added to the base string.
        if (request.md5 != null ) {
            return "";
        }else {
            return computeBodyHash(request);
        }

    }

    public static synchronized String computeBodyHash(Request2 request) {
        try {
            if (request.getBody() == null || request.getBody().isEmpty()) {
                return "";
            } else {
                byte[] compressedData = SurveyDbUtils.compress(request.getBody());
                String base64CompressedData = Base64.encodeToString(compressedData, Base64.NO_WRAP);
                String md5Hash = SurveyDbUtils.md5Hash(base64CompressedData);
                // A null or empty MD5 result is reported as null, so callers treat it as a
                // failure.
                return (md5Hash != null && !md5Hash.isEmpty()) ? md5Hash : null;
            }
        } catch (IOException e) {
            // I/O errors and out-of-memory errors are logged and end in null.
            InstabugLogger.logErrorWithThrowable("IBG-Core","Failed to get signature base string",e);
        } catch (OutOfMemoryError e) {
            InstabugLogger.logErrorWithThrowable("IBG-Core","OOM: Failed to get signature base string",e);
        }
        return null;
    }}
