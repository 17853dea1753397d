/*
 * Creates a new ManualStepsSetting for lazyPrefsCache; callers read that cached value as a
 * SwitchSetting, so it must be one.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.settings4.ManualStepsSetting;

public final class ManualStepsSettingFactory extends Lambda implements Function0 {
    public static final ManualStepsSettingFactory INSTANCE = new ManualStepsSettingFactory();

    public ManualStepsSettingFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ManualStepsSetting();
    }
}
