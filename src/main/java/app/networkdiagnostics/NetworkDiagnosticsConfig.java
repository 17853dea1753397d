/*
 * Tells whether network diagnostics are enabled, reading a stored preference that defaults to
 * true.
 */
package app.networkdiagnostics;

import app.prefs.Preference;
import app.prefs.PreferenceFactory;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class NetworkDiagnosticsConfig implements DiagnosticsConfig {

    public static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] props = new KProperty[1];
        // Entry 0, the only one, is the property handed to the preference in
        // isNetworkDiagnosticsEnabled.
        props[0] = new PropertyReference1Impl(NetworkDiagnosticsConfig.class, "networkDiagnosticsEnabled", "getNetworkDiagnosticsEnabled()Z", 0);
        $$delegatedProperties = props;
    }


    public final Preference networkDiagnosticsPreference =
            PreferenceFactory.create("network_diagnostics_callback", true);



    public boolean isNetworkDiagnosticsEnabled() {
        KProperty property = $$delegatedProperties[0];
        // The stored value is unboxed to boolean, so the preference must not yield null here.
        return (boolean) networkDiagnosticsPreference.getValue(property);

    }
}
