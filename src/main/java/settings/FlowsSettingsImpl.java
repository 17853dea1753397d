package settings;

import app.prefs.Preference;
import app.prefs.PreferenceFactory;
import config.ApmConfigProvider;
import config.LimitsProvider;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The app flows settings kept in the SDK preferences: on/off as the backend set it, how many flows
 * a session keeps, how many are stored and after how many seconds in the background a flow ends.
 * Flows record only while APM itself is enabled.
 */
public class FlowsSettingsImpl implements FlowsSettings {
    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(FlowsSettingsImpl.class, "enabled", "getEnabled()Z", 0),
            new PropertyReference1Impl(FlowsSettingsImpl.class, "storeLimit", "getStoreLimit()I", 0),
            new PropertyReference1Impl(FlowsSettingsImpl.class, "flowsLimit", "getFlowsLimit()I", 0),
            new PropertyReference1Impl(FlowsSettingsImpl.class, "attributesLimit", "getAttributesLimit()I", 0),
            new PropertyReference1Impl(FlowsSettingsImpl.class, "attributeLength", "getAttributeLength()I", 0),
            new PropertyReference1Impl(FlowsSettingsImpl.class, "idleTimeout", "getIdleTimeout()I", 0)};

    public final ApmConfigProvider configProvider;
    public final LimitsProvider limitsProvider;
    public final Preference enabledPref = PreferenceFactory.create("key_app_flows_enabled", Boolean.FALSE);
    public final Preference storeLimitPref = PreferenceFactory.create("key_app_flows_store_limit", 1000);
    public final Preference flowsLimitPref = PreferenceFactory.create("key_app_flows_session_limit", 200);
    public final Preference idleTimeoutPref = PreferenceFactory.create("key_app_flows_idle_timeout", 1800);

    public FlowsSettingsImpl(ApmConfigProvider configProvider, LimitsProvider limitsProvider) {
        this.configProvider = configProvider;
        this.limitsProvider = limitsProvider;
    }

    @Override
    public boolean isEnabled() {
        return configProvider.isEnabled() && (Boolean) enabledPref.getValue(delegatedProperties[0]);
    }

    public int getFlowsLimit() {
        return ((Number) flowsLimitPref.getValue(delegatedProperties[2])).intValue();
    }
}
