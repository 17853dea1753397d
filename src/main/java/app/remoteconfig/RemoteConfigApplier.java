/*
 * Applies one section of a remote configuration JSON response, chosen by kind, which is fixed by
 * the constructor used. Kind 0 reads "feature_flags", stores mode and limit into an
 * SdkLimitsProvider, then asks the FeatureFlagsRepository to fetch or update flags depending on
 * the stored mode. Any other kind reads "network_config" into a NetworkConfigProvider: W3C trace
 * options and automasking settings, clearing automasking when its object is absent and resetting
 * the provider when the whole section is missing. target and sink are Object-typed and are cast
 * according to kind.
 */
package app.remoteconfig;

import app.util.singleton.NoOpStrategy;
import app.util.singleton.SingletonStrategy;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import featureflags.FeatureFlagsRepository;

import java.util.HashSet;

import network.NetworkConfigProvider;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigApplier implements RemoteConfigListener {

    /**
     * FeatureFlagsRepository for kind 0, a SingletonStrategy-compatible strategy for kind 1.
     */
    public final Object sink;
    /**
     * 0 selects feature-flag handling; any other value selects network configuration.
     */
    public final int kind;
    /**
     * SdkLimitsProvider for kind 0, NetworkConfigProvider for kind 1.
     */
    public final Object target;

    @Override
    public final void applyConfig(JSONObject response) throws JSONException {

        Unit unit2;

        int kind = this.kind;
        Object sink = this.sink;
        Object target = this.target;

        switch (kind) {

            case 0: {

                Unit remoteConfig;

                JSONObject featureFlags = response.optJSONObject("feature_flags");

                SdkLimitsProvider sdkLimitsProvider = (SdkLimitsProvider) target;

                // Falls back to mode 2 when "feature_flags" or its "mode" key is absent; the limit
                // below falls back to 200 the same way.
                sdkLimitsProvider.setMode(featureFlags != null ? featureFlags.optInt("mode", 2) : 2);

                sdkLimitsProvider.setStoreLimit(featureFlags != null ? featureFlags.optInt("limit", 200) : 200);

                // Reads the mode back from the provider rather than using the parsed value.
                Number number = sdkLimitsProvider.getMode2();

                // Keeps the mode only when it is 0. Example: mode 0 calls fetchFlags, while mode 2
                // yields null and falls through to updateFlags.
                Number mode = number.intValue() != 0 ? null : number;

                if (mode != null) {
                    ((FeatureFlagsRepository) sink).fetchFlags();
                    remoteConfig = Unit.INSTANCE;
                } else {
                    remoteConfig = null;
                }

                if (remoteConfig == null) {
                    ((FeatureFlagsRepository) sink).updateFlags();
                }

                break;
            }
            // Handles kind 1 and every other non-zero kind.
            default: {
                JSONObject networkConfig = response.optJSONObject("network_config");

                if (networkConfig != null) {

                    // Missing value defaults to 0.0; the two header flags below default to false.
                    double externalTraceIdEnabled = networkConfig.optDouble("w3c_external_trace_id_enabled", 0.0);

                    NetworkConfigProvider networkConfigProvider = ((NetworkConfigProvider) target);

                    networkConfigProvider.setW3cExternalTraceIdEnabled(externalTraceIdEnabled);

                    networkConfigProvider.setW3cGeneratedHeader(networkConfig.optBoolean("w3c_generated_header", false));

                    networkConfigProvider.setW3cCaughtHeader(networkConfig.optBoolean("w3c_caught_header", false));

                    JSONObject sdkAutomasking = networkConfig.optJSONObject("sdk_automasking");

                    if (sdkAutomasking != null) {

                        networkConfigProvider.setSdkAutomaskingEnabled(sdkAutomasking.optDouble("enabled", 0.0));

                        // Each additions array is turned into a set of strings.
                        JSONArray headerAdditions = sdkAutomasking.optJSONArray("header_additions");

                        // A missing array falls back to EmptySet.INSTANCE.
                        networkConfigProvider.setHeaderAdditions(headerAdditions != null ? parseStringSet(headerAdditions) : EmptySet.INSTANCE);

                        JSONArray queryAdditions = sdkAutomasking.optJSONArray("query_additions");

                        networkConfigProvider.setQueryAdditions(queryAdditions != null ? parseStringSet(queryAdditions) : EmptySet.INSTANCE);

                        unit2 = Unit.INSTANCE;

                    } else {
                        unit2 = null;
                    }

                    // The automasking settings are cleared when "sdk_automasking" is absent,
                    // leaving the trace options just set.
                    if (unit2 == null) {
                        networkConfigProvider.clearSdkAutomasking();
                    }

                } else {
                    ((NetworkConfigProvider) target).reset();
                }

                ((SingletonStrategy) sink).getClass();

                break;
            }
        }
    }

    /**
     * Builds a set from each element's string form, mapping a null element to the empty string.
     * Duplicates collapse, for example ["a","b","a"] gives {"a","b"}. An empty array gives an
     * empty set.
     */
    public static HashSet parseStringSet(JSONArray array) throws JSONException {
        HashSet set = new HashSet();

        int length = array.length();

        for (int i = 0; i < length; ++i) {
            Object item = array.get(i);

            String string = item == null ? null : item.toString();

            if (string == null) {
                string = "";
            }

            set.add(string);
        }

        return set;
    }

    /**
     * Kind 0 constructor; neither argument is null-checked.
     */
    public RemoteConfigApplier(SdkLimitsProvider sdkLimitsProvider, FeatureFlagsRepository featureFlagsRepository) {
        super();
        kind = 0;

        target = sdkLimitsProvider;
        sink = featureFlagsRepository;
    }

    /**
     * Kind 1 constructor; both arguments must be non-null or NullPointerException is thrown.
     */
    public RemoteConfigApplier(NetworkConfigProvider configurationProvider, NoOpStrategy cpConfigurationsProvider) {
        super();
        kind = 1;

        Intrinsics.checkNotNullParameter(configurationProvider, "configurationProvider");

        Intrinsics.checkNotNullParameter(cpConfigurationsProvider, "cpConfigurationsProvider");

        target = configurationProvider;
        sink = cpConfigurationsProvider;
    }
}
