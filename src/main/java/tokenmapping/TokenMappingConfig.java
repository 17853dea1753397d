/*
 * Singleton that stores the token-mapping switch and the mapped app token as preferences, and
 * resolves which token requests should use. The two KProperty entries act as keys for the
 * Preference getters and setters. TokenMappingFetcher writes the token through the same
 * mappedAppTokenPref and PROPERTIES[1].
 */
package tokenmapping;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.settings5.SdkSettings;
import app.prefs.Preference;
import app.prefs.PreferenceFactory;
import app.prefs.PreferenceProperty;

public final class TokenMappingConfig implements TokenMappingSettings {
    public static final kotlin.reflect.KProperty[] PROPERTIES;
    public static final TokenMappingConfig INSTANCE;
    public static final Preference tokenMappingEnabledPref;
    public static final Preference mappedAppTokenPref;

    static {
        PropertyReference1Impl enabledProperty = new PropertyReference1Impl(TokenMappingConfig.class, "isTokenMappingEnabled", "isTokenMappingEnabled()Z", 0);
        Reflection.property1(enabledProperty);
        // Index 0 is the enabled flag and index 1 the mapped token; the getters here and the
        // fetcher address them by position.
        PROPERTIES = new kotlin.reflect.KProperty[]{enabledProperty, new PropertyReference1Impl(TokenMappingConfig.class, "mappedAppToken", "getMappedAppToken()Ljava/lang/String;", 0)};
        INSTANCE = new TokenMappingConfig();
        // Defaults are mapping off and an empty mapped token, so a fresh install resolves to the
        // app token.
        tokenMappingEnabledPref = PreferenceFactory.create("ib_is_token_mapping_enabled", Boolean.FALSE);
        mappedAppTokenPref = PreferenceFactory.create("ib_mapped_app_token", "");
    }

    private TokenMappingConfig() {
    }

    /**
     * Returns the stored mapped app token when token mapping is enabled and one is stored,
     * otherwise the app token.
     */
    @Override
    public final String getMappedAppToken2() {
        // Reads the flag through INSTANCE, which is the same object as this because the
        // constructor is private.
        boolean enabled = INSTANCE.isTokenMappingEnabled2();
        PreferenceProperty preferenceProperty = mappedAppTokenPref;
        kotlin.reflect.KProperty[] kPropertyArr = PROPERTIES;
        String storedToken;
        TokenMappingConfig config;
        // Example: enabled with stored "abc" returns "abc"; enabled with stored "" falls through
        // to SdkSettings, and so does disabled.
        if (enabled && (storedToken = (String) preferenceProperty.getValue(kPropertyArr[1])) != null && storedToken.length() > 0) {
            config = this;
        } else {
            config = null;
        }
        String token;
        if (config != null) {
            token = (String) preferenceProperty.getValue(kPropertyArr[1]);
            if (token != null) {
                return token;
            }
        }
        return SdkSettings.getInstance().token;
    }

    /**
     * Checks whether token mapping is enabled.
     *
     * @return true if token mapping feature is enabled
     */
    @Override
    public final boolean isTokenMappingEnabled2() {
        return (Boolean) tokenMappingEnabledPref.getValue(PROPERTIES[0]);
    }
}
