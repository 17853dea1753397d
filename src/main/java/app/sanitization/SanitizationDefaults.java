/*
 * Default set of two keywords, used as the fallback for the stored sanitization keywords setting.
 */
package app.sanitization;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class SanitizationDefaults {
    public static final Set ignoredKeywords = SetsKt.setOf(new String[]{"application_token", "uuid"});
}
