/*
 * Singleton holding three stored preferences for rating-dialog behaviour, each created by
 * PreferenceFactory with a key and a default. The properties array lines up with these preferences
 * by index and is passed to Preference.getValue as the property being read.
 */
package app.settings;

import app.prefs.Preference;
import app.prefs.PreferenceFactory;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class RatingDialogConfig implements ConfigMarker {

    public static final KProperty[] properties;
    public static final RatingDialogConfig instance;
    public static final Preference ratingDialogDetection;
    public static final Preference customStoreRateApiEnabled;
    public static final Preference redirectIntervalMillis;


    static {
        instance = new RatingDialogConfig();

        ratingDialogDetection = PreferenceFactory.create("rating_dialog_detection", false);
        customStoreRateApiEnabled = PreferenceFactory.create("custom_store_rate_api_enabled", false);
        // The default is a long, 10000 ms, matching the J (long) return type in the third
        // property's signature.
        redirectIntervalMillis = PreferenceFactory.create("allowed_interval_before_redirection", 10000L);
        // Order matters here: index 0 describes the boolean isEnabled, which isRatingDialogEnabled
        // reads. Reordering the entries would hand the wrong property to getValue.
        properties = new KProperty[]{
                new PropertyReference1Impl(RatingDialogConfig.class, "isEnabled", "isEnabled()Z", 0),
                new PropertyReference1Impl(RatingDialogConfig.class, "isCustomStoreRateApiEnabled", "isCustomStoreRateApiEnabled()Z", 0),
                new PropertyReference1Impl(RatingDialogConfig.class, "allowedIntervalBeforeRedirection", "getAllowedIntervalBeforeRedirection()J", 0)
        };
    }


    public final boolean isRatingDialogEnabled() {
        KProperty property = properties[0];
        // The cast assumes the preference yields a Boolean, as its false default suggests; a null
        // value would throw when unboxed.
        return (Boolean) ratingDialogDetection.getValue(property);
    }

    private RatingDialogConfig() {}
}
