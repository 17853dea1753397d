package app.sanitization;

import java.util.Set;

/**
 * What request sanitization reads: whether keyword sanitization is on and the keywords whose
 * values are masked.
 */
public interface Sanitizer {
    boolean getKeywordSanitizationFeatureEnabled();

    Set getIBGSanitizationKeywords();
}
