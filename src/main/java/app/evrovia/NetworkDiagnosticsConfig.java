package app.evrovia;

import app.prefs.Preference;
import app.prefs.PreferenceFactory;

import o00.r_2;

import t00.h_2;

public final class NetworkDiagnosticsConfig implements DiagnosticsConfig {

    /**
     * Holds the property handle passed to the preference delegate; index 0 is the only entry.
     */
    public static final h_2[] $$delegatedProperties;

    static {
        h_2[] props = new h_2[1];
        props[0] = new r_2(NetworkDiagnosticsConfig.class, "networkDiagnosticsEnabled", "getNetworkDiagnosticsEnabled()Z");
        $$delegatedProperties = props;
    }


    /**
     * Backed by a stored preference whose default is true.
     */
    public final Preference networkDiagnosticsPreference =
            PreferenceFactory.create("network_diagnostics_callback", true);



    public boolean isNetworkDiagnosticsEnabled() {
        h_2 property = $$delegatedProperties[0];
        return (boolean) networkDiagnosticsPreference.get(property);

    }
}
