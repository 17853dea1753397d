/*
 * Switch setting whose on/off state lives in a boolean preference under a fixed key, defaulting to
 * false. setEnabled writes through the Kotlin property reference for "enabled", which the static
 * block builds once.
 */
package app.settings4;

import app.prefs.Preference;
import app.prefs.PreferenceFactory;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ManualStepsSetting implements SwitchSetting {

    public final Preference enabledPreference ;

    { enabledPreference = PreferenceFactory.create("key_manual_user_steps_enabled", Boolean.FALSE); }

    public static final KProperty[] properties;

  @Override
  public final void setEnabled(boolean value) {
    // The static initializer fills the array when the class loads, before any instance exists, so
    // slot 0 always holds the "enabled" reference.
    KProperty property = properties[0];
    this.enabledPreference.setValue(property, value);
  }

  static {
    KProperty enabledProperty = Reflection.mutableProperty1(
        new MutablePropertyReference1Impl(ManualStepsSetting.class, "enabled", "getEnabled()Z", 0));
    properties = new KProperty[]{enabledProperty};
  }
}
