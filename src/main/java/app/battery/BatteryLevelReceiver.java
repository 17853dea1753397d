/*
 * Broadcast receiver that passes the battery level from each received intent to every listener in
 * its list. Removing the last listener unregisters it from the stored context. Both methods
 * synchronize on the receiver, so delivery and removal never interleave.
 */
package app.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.apm.ApmLogger;
import app.runtime.ServiceLocator;

import logging.Logger2;

import java.util.ArrayList;

public final class BatteryLevelReceiver extends BroadcastReceiver {
  public final ArrayList listeners;
  public final ApmLogger logger;
  public final Context context;

  public BatteryLevelReceiver(Context context) {
    this.context = context;
    this.logger = ServiceLocator.getLogger();
    this.listeners = new ArrayList();
  }

  public final synchronized void unregisterListener(BatteryLevelListener l) {
    if (l == null) return;
    try {
      // The receiver is unregistered only when the removal succeeded and emptied the list;
      // removing an unknown listener changes nothing. A failure is logged, not rethrown.
      if (this.listeners.remove(l) && this.listeners.isEmpty()) {
        this.context.unregisterReceiver(this);

        String s = "batteryLevelReceiver unregistered from " + l.getClass().getSimpleName();

        ApmLogger.logTaggedMessage(s);
      }
    } catch (Exception e) {
      Logger2.logError(0, "unregister BatteryLevelChangeBroadcast got error", e);
    }
  }

  @Override
  public final synchronized void onReceive(Context context, Intent intent) {
    if (intent == null) {
      return;
    }

    // An intent without a "level" extra reports 0 to every listener.
    int level = intent.getIntExtra("level", 0);

    for (BatteryLevelListener l : (ArrayList<BatteryLevelListener>) this.listeners) {
      l.onLevelChanged(level);
    }
  }
}
