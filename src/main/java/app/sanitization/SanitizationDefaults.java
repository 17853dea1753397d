package app.sanitization;

import c00.i0_2;

import java.util.Set;

public abstract class SanitizationDefaults {
    /**
     * The default keyword set used when no sanitization keywords are configured.
     */
    public static final Set ignoredKeywords = i0_2.d(new String[]{"application_token", "uuid"});
}
