/*
 * Decides from a thread name whether that thread is allowed. Names in the builder list follow
 * allowBuilderThreads, names in the cp-init list follow allowCpInitThreads, and any other name is
 * allowed.
 */
package app.gate;

import app.tracing.CustomTracesSettingsManager;

import kotlin.collections.ArraysKt;

import diagnostics.ThreadNames;

public final class FeatureGate {
    public static final FeatureGate instance = new FeatureGate();

    private FeatureGate() {
    }

    public static boolean isAllowed(String str) {

        boolean allowed;

        ThreadNames.instance.getClass();

        // The builder list is checked first, so a name in both lists uses the builder setting.
        if (ArraysKt.contains(ThreadNames.builderThreadNames, str)) {
            CustomTracesSettingsManager.INSTANCE.getClass();
            allowed = CustomTracesSettingsManager.getSettings().allowBuilderThreads;
        } else {
            if (!ArraysKt.contains(ThreadNames.cpInitThreadNames, str)) {
                // Unlisted names, including null, skip the settings lookup and return true.
                return true;
            }
            CustomTracesSettingsManager.INSTANCE.getClass();
            allowed = CustomTracesSettingsManager.getSettings().allowCpInitThreads;
        }

        return allowed;
    }
}
