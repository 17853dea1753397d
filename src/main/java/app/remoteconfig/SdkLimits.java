/*
 * Persisted store for the mode and store limit. Both are Preference delegates keyed "mode" and
 * "limit", with defaults 2 and 200. Each getter and setter passes the matching KProperty from the
 * static properties array to its Preference, boxing or unboxing the int.
 */
package app.remoteconfig;

import app.prefs.Preference;
import app.prefs.PreferenceFactory;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
public final class SdkLimits implements SdkLimitsProvider {

    public final Preference modeProperty;

    public final Preference storeLimitProperty;

    /**
     * Index 0 is mode and index 1 is storeLimit; the accessors below depend on this order.
     */
    public static final KProperty[] properties;
    static {
        KProperty modeReference;
        KProperty storeLimitReference;

        PropertyReference1Impl firstProperty = new PropertyReference1Impl(SdkLimits.class, "mode", "getMode()I", 0);
        Reflection.property1(firstProperty);
        modeReference = firstProperty;

        PropertyReference1Impl secondProperty = new PropertyReference1Impl(SdkLimits.class, "storeLimit", "getStoreLimit()I", 0);
        storeLimitReference = secondProperty;

        properties = new KProperty[]{modeReference, storeLimitReference};
    }

    public SdkLimits() {
        modeProperty = PreferenceFactory.create("mode", 2);
        storeLimitProperty = PreferenceFactory.create("limit", 200);
    }

    @Override
    public final void setMode(int mode) {

        KProperty property = properties[0];

        // Boxed to Integer because the Preference stores values as objects.
        Integer mode1 = mode;
        modeProperty.setValue(property, mode1);
    }

    @Override
    public final void setStoreLimit(int limit) {

        KProperty property = properties[1];

        Integer storeLimit = limit;
        storeLimitProperty.setValue(property, storeLimit);
    }

    @Override
    public final int getMode2() {
        KProperty property = properties[0];
        // The stored value is cast to Number, so a non-numeric stored value would throw
        // ClassCastException.
        Number mode = (Number) modeProperty.getValue(property);
        return mode.intValue();
    }

    @Override
    public final int getStoreLimit2() {

        KProperty property = properties[1];

        Number storeLimit = (Number) storeLimitProperty.getValue(property);

        return storeLimit.intValue();
    }
}
