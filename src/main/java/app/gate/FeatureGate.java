package app.gate;

import app.tracing.CustomTracesSettingsManager;

import c00.l_2;

import diagnostics.ThreadNames;

public final class FeatureGate {
    public static final FeatureGate instance = new FeatureGate();

    private FeatureGate() {
    }

    /**
     * Names in neither thread list are always allowed. Names in a list are allowed only when the
     * matching setting is on, and the builder list is checked first.
     */
    public static boolean isAllowed(String str) {

        boolean allowed;

        ThreadNames.instance.getClass();

        if (l_2.j(ThreadNames.builderThreadNames, str)) {
            CustomTracesSettingsManager.INSTANCE.getClass();
            allowed = CustomTracesSettingsManager.getSettings().allowBuilderThreads;
        } else {
            if (!l_2.j(ThreadNames.cpInitThreadNames, str)) {
                return true;
            }
            CustomTracesSettingsManager.INSTANCE.getClass();
            allowed = CustomTracesSettingsManager.getSettings().allowCpInitThreads;
        }

        return allowed;
    }
}
