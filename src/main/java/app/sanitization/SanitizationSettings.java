/*
 * Exposes two sanitization settings, each read through a ConfigDelegate backed by the preferences
 * store. The feature flag is stored under IS_KW_SANITIZATION_FEATURE_ENABLED and defaults to true.
 * The keyword set is stored under SANITIZATION_KEYWORDS and defaults to
 * SanitizationDefaults.ignoredKeywords.
 */
package app.sanitization;

import config.ApmConfigProvider;
import ni.ConfigDelegate;
import app.apm.config.PreferencesStore;
import config.ConfigurationProvider;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class SanitizationSettings implements Sanitizer {
    public static final KProperty[] PROPERTIES;
    public ConfigurationProvider settings;
    public final ConfigDelegate keywordSanitizationEnabledDelegate;
    public final ConfigDelegate sanitizationKeywordsDelegate;

    static {
        // Kotlin property references whose names and signatures match the two getters below, in
        // the same order as the delegates.
        PropertyReference1Impl propertyReference1 = new PropertyReference1Impl(SanitizationSettings.class, "keywordSanitizationFeatureEnabled", "getKeywordSanitizationFeatureEnabled()Z", 0);
        PROPERTIES = new KProperty[]{propertyReference1, new PropertyReference1Impl(SanitizationSettings.class, "iBGSanitizationKeywords", "getIBGSanitizationKeywords()Ljava/util/Set;", 0)};
    }

    public SanitizationSettings(ApmConfigProvider apmConfigProvider, PreferencesStore preferencesStore) {
        // Both delegates read the same preferences object, so the setting values come from one
        // store.
        this.keywordSanitizationEnabledDelegate = new ConfigDelegate(preferencesStore.preferences, "IS_KW_SANITIZATION_FEATURE_ENABLED", Boolean.TRUE);
        this.sanitizationKeywordsDelegate = new ConfigDelegate(preferencesStore.preferences, "SANITIZATION_KEYWORDS", SanitizationDefaults.ignoredKeywords);
    }

    @Override
    public boolean getKeywordSanitizationFeatureEnabled() {
        // The cast and unboxing mean a null stored value would raise NullPointerException instead
        // of returning false.
        return (Boolean) keywordSanitizationEnabledDelegate.getValue();
    }

    @Override
    public java.util.Set getIBGSanitizationKeywords() {
        // Unchecked cast: the stored value is returned as a raw Set, whatever its element type.
        return (java.util.Set) sanitizationKeywordsDelegate.getValue();
    }
}
