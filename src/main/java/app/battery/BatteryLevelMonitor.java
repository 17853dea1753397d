package app.battery;

import android.content.Context;

/**
 * The frame registry the service locator keeps, over the application context.
 */
public final class BatteryLevelMonitor extends FrameRegistry {
    public BatteryLevelMonitor(Context context) {
        super(context);
    }
}
