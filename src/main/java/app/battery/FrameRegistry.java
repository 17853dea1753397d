package app.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

import logging.Logger2;

/**
 * The context a custom UI trace reads the device's battery and frame data from. It also keeps the
 * listeners that follow whether the device is charging: while it has listeners it is registered
 * for the power connected/disconnected broadcasts and tells each listener of a change.
 */
public class FrameRegistry extends BroadcastReceiver {
    public final Context context;
    public final ArrayList<BatteryLevelListener> listeners = new ArrayList<>();

    public FrameRegistry(Context context) {
        this.context = context;
    }

    public final synchronized void register(BatteryLevelListener listener) {
        if (listener == null || this.listeners.contains(listener)) {
            return;
        }
        try {
            if (this.listeners.isEmpty()) {
                IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
                filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
                this.context.registerReceiver(this, filter);
            }
            this.listeners.add(listener);
        } catch (Exception e) {
            Logger2.logError(0, "register power state receiver got error", e);
        }
    }

    public final synchronized void unregister(BatteryLevelListener listener) {
        if (listener == null) {
            return;
        }
        try {
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                this.context.unregisterReceiver(this);
            }
        } catch (Exception e) {
            Logger2.logError(0, "unregister power state receiver got error", e);
        }
    }

    @Override
    public final synchronized void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        boolean charging = Intent.ACTION_POWER_CONNECTED.equals(intent.getAction());
        for (BatteryLevelListener listener : new ArrayList<>(this.listeners)) {
            listener.onChargingChanged(charging);
        }
    }
}
