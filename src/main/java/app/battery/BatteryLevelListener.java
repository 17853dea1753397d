/*
 * Callbacks for battery level and charging changes; BatteryLevelReceiver calls onLevelChanged.
 */
package app.battery;

public interface BatteryLevelListener {
  void onLevelChanged(int level);
  void onChargingChanged(boolean isCharging);
}
