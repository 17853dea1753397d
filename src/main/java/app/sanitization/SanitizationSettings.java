package app.sanitization;

import config.ApmConfigProvider;
import ni.ConfigDelegate;
import ni.ConfigDelegateFactory;
import config.ConfigurationProvider;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

/**
 * Supplies the keyword sanitization flag and keyword set from configuration, each with a default.
 */
public final class SanitizationSettings implements Sanitizer {
    public static final KProperty[] PROPERTIES;
    public ConfigurationProvider settings;
    public final ConfigDelegate keywordSanitizationEnabledDelegate;
    public final ConfigDelegate sanitizationKeywordsDelegate;

    static {
        // The property references line up with the two delegates, with index 0 for the enabled
        // flag and index 1 for the keyword set.
        PropertyReference1Impl propertyReference1 = new PropertyReference1Impl(SanitizationSettings.class, "keywordSanitizationFeatureEnabled", "getKeywordSanitizationFeatureEnabled()Z");
        Reflection.a.getClass();
        PROPERTIES = new KProperty[]{propertyReference1, new PropertyReference1Impl(SanitizationSettings.class, "iBGSanitizationKeywords", "getIBGSanitizationKeywords()Ljava/util/Set;")};
    }

    public SanitizationSettings(ApmConfigProvider apmConfigProvider, ConfigDelegateFactory configDelegateFactory) {
        // When nothing is configured, keyword sanitization is enabled by default.
        this.keywordSanitizationEnabledDelegate = configDelegateFactory.a("IS_KW_SANITIZATION_FEATURE_ENABLED", Boolean.TRUE);
        this.sanitizationKeywordsDelegate = configDelegateFactory.a("SANITIZATION_KEYWORDS", SanitizationDefaults.ignoredKeywords);
    }
}
