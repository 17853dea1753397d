/*
 * Contract for a setting that can be turned on or off.
 */
package app.settings4;

public interface SwitchSetting {
  void setEnabled(boolean value);
}
