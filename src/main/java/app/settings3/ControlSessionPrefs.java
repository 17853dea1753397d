/*
 * Static holder for one boolean preference plus the Kotlin property metadata that describes it.
 * The static block runs in a fixed order: it builds the delegates array, then INSTANCE, then the
 * preference.
 */
package app.settings3;

import app.prefs.Preference;
import app.prefs.PreferenceFactory;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class ControlSessionPrefs {

    public static final KProperty[] delegates;

    public static final ControlSessionPrefs INSTANCE;

    public static final Preference controlSessionManually;

    static {
        // The property reference names the getter controlSessionManuallyEnabled, with the JVM
        // signature of a getter returning a boolean.
        PropertyReference1Impl reference = new PropertyReference1Impl(ControlSessionPrefs.class, "controlSessionManuallyEnabled", "getControlSessionManuallyEnabled()Z", 0);
        Reflection.property1(reference);

        KProperty[] kPropertyArr = new KProperty[]{reference};
        delegates = kPropertyArr;

        INSTANCE = new ControlSessionPrefs();

        // The preference is stored under the key ibg_control_session_manually and defaults to
        // false until it is written.
        controlSessionManually = PreferenceFactory.create("ibg_control_session_manually", Boolean.FALSE);
    }

    private ControlSessionPrefs() {
    }
}
