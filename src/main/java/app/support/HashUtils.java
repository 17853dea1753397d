package app.support;

import java.io.UnsupportedEncodingException;

import survey.db.SurveyDbUtils;

/**
 * Hashes for the SDK's user ids: the identified user's uuid is the MD5 (lowercase hex) of the
 * email and the app token.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** The MD5 of the text as 32 lowercase hex digits, or null for null text. */
    public static String hash(String text) {
        try {
            return SurveyDbUtils.md5Hash(text);
        } catch (UnsupportedEncodingException e) {
            InstabugLogger.logErrorWithThrowable("IBG-Core", "Couldn't hash the user id", e);
            return null;
        }
    }
}
