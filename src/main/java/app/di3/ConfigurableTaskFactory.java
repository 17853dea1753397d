/*
 * Builds a ConfigurableTask from the repro session, the ManualStepsSetting held in lazyPrefsCache
 * (read as a SwitchSetting) and a new CrashReporter.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.reporting.ReproSession;

import app.settings4.SwitchSetting;

import instabug.cleanup.CrashReporter;

import task.ConfigurableTask;

public final class ConfigurableTaskFactory extends Lambda implements Function0 {
    public static final ConfigurableTaskFactory INSTANCE = new ConfigurableTaskFactory();

    public ConfigurableTaskFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Fetching the repro session first may build the ReproStepsFeature and its sink factory
        // before the prefs setting is created.
        ReproSession reproSession = ServiceLocator.getReproSession();
        ServiceLocator.instance.getClass();
        return new ConfigurableTask(reproSession, (SwitchSetting) ServiceLocator.lazyPrefsCache.getValue(), new CrashReporter());
    }
}
