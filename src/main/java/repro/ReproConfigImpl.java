/*
 * Holds repro and fatal-hang settings for crash reporting. Fatal-hang availability and sensitivity
 * are read and written through preference delegates, each accessed with one of the static property
 * references. The repro and steps switches live only in fields that start true. The availability
 * checks combine those switches with device support, the REPRO_STEPS feature flag and the stored
 * fatal-hang setting, so any one of them can turn a feature off.
 */
package repro;

import app.crash.ReproSupport;

import app.crash2.CrashPreferences;
import app.crash2.CrashPrefsStore;
import app.dispatch3.DispatchKeys;

import features.FeatureFlags;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class ReproConfigImpl implements ReproConfig {
    // Property references used as keys for the delegated preferences
    public static final KProperty[] properties;
    public final CrashPreferences fatalHangsAvailablePref;
    public final CrashPreferences fatalHangsSensitivityPref;
    /**
     * This in-memory switch is true on construction and changes only through setReproEnabled; it
     * is not written through the preference delegates.
     */
    public boolean reproEnabled;
    public boolean stepsEnabled;

    public ReproConfigImpl() {
        DispatchKeys dispatchKeys = DispatchKeys.INSTANCE;
        // Each delegate is bound to its own key. The property reference passed on every access
        // must correspond to that key, as set up in the static block.
        this.fatalHangsAvailablePref = CrashPrefsStore.fromKeyValue(DispatchKeys.fatalHangsAvailableKey);
        this.fatalHangsSensitivityPref = CrashPrefsStore.fromKeyValue(DispatchKeys.fatalHangsSensitivityKey);
        this.reproEnabled = true;
        this.stepsEnabled = true;
    }

    /**
     * Any call ends in a NullPointerException, because throwing null does that in Java.
     */
    @Override // app.reporting.ReproConfigProvider
    public void setUnsupported(boolean bl2) {
        // Not supported by this configuration
        throw null;
    }

    @Override // repro.ReproConfig
    public void setFatalHangsAvailable(boolean bl2) {
        // Index 0 is the availability reference, and the boolean is boxed to match the delegate's
        // object value.
        this.fatalHangsAvailablePref.setValue(properties[0], Boolean.valueOf(bl2));
    }

    @Override // repro.ReproConfig
    public void setFatalHangsSensitivity(long l2) {
        this.fatalHangsSensitivityPref.setValue(properties[1], Long.valueOf(l2));
    }

    @Override // repro.ReproConfig
    public long getFatalHangsSensitivity() {
        // The stored value comes back as an object, so casting to Number and taking longValue
        // works for whichever numeric box it holds.
        return ((Number)this.fatalHangsSensitivityPref.getValue(properties[1])).longValue();
    }

    @Override // repro.ReproConfig
    public boolean isFatalHangsAvailable() {
        // Device support takes precedence over the stored setting: on an unsupported device this
        // returns false even if true was saved.
        if (!ReproSupport.isSupported()) {
            return false;
        }
        return ((Boolean)this.fatalHangsAvailablePref.getValue(properties[0])).booleanValue();
    }

    @Override // app.reporting.ReproConfigProvider
    public int getVersion() {
        return 7;
    }

    @Override // app.reporting.ReproConfigProvider
    public boolean isReproEnabled() {
        return this.reproEnabled;
    }

    @Override // app.reporting.ReproConfigProvider
    public boolean isStepsEnabled() {
        return this.stepsEnabled;
    }

    @Override // app.reporting.ReproConfigProvider
    public boolean isReproAvailable() {
        // All four conditions must hold. For example, with the switch on, the device supported and
        // REPRO_STEPS on, a stored availability of false still gives false. The support check also
        // runs inside isFatalHangsAvailable.
        return this.reproEnabled && ReproSupport.isSupported() && FeatureFlags.isEnabled("REPRO_STEPS") && this.isFatalHangsAvailable();
    }

    @Override // app.reporting.ReproConfigProvider
    public boolean isStepsAvailable() {
        // There is no direct device check here, but isFatalHangsAvailable returns false on
        // unsupported devices, so steps are unavailable there too.
        return this.stepsEnabled && FeatureFlags.isEnabled("REPRO_STEPS") && this.isFatalHangsAvailable();
    }

    @Override // app.reporting.ReproConfigProvider
    public void setStepsEnabled(boolean bl2) {
        this.stepsEnabled = bl2;
    }

    @Override // app.reporting.ReproConfigProvider
    public void setReproEnabled(boolean bl2) {
        this.reproEnabled = bl2;
    }

    @Override // app.reporting.ReproConfigProvider
    public boolean isDeviceSupported() {
        return ReproSupport.isSupported();
    }

    static {
        // Order matters: index 0 must be the availability reference and index 1 the sensitivity
        // reference, matching every getter and setter. Swapping them would hand each delegate the
        // other property's reference.
        KProperty[] kPropertyArray = new KProperty[2];
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(ReproConfigImpl.class, "isFatalHangsAvailable", "isFatalHangsAvailable()Z", 0);
        kPropertyArray[0] = propertyReference1Impl;
        kPropertyArray[1] = new PropertyReference1Impl(ReproConfigImpl.class, "fatalHangsSensitivity", "getFatalHangsSensitivity()J", 0);
        properties = kPropertyArray;
    }
}
