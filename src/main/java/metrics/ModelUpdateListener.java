/*
 * Records battery events on one SessionModel, keeping the lowest level reported and marking the
 * session as charging once any charging event arrives.
 */
package metrics;

import app.battery.BatteryLevelListener;
import kotlin.jvm.internal.Intrinsics;
import model.SessionModel;

public final class ModelUpdateListener implements BatteryLevelListener {
    public final SessionModel model;

    public ModelUpdateListener(SessionModel sessionModel) {
        Intrinsics.checkNotNull(sessionModel, "model");
        this.model = sessionModel;
    }

    @Override
    public final void onLevelChanged(int level) {
        SessionModel sessionModel = model;
        int batteryLevel = sessionModel.batteryLevel;
        // A stored -1 means no level yet, so the first reading is kept as is; readings 80, 60, 70
        // leave 60.
        sessionModel.batteryLevel = batteryLevel != -1 ? Math.min(level, batteryLevel) : level;
    }

    @Override
    public final void onChargingChanged(boolean isCharging) {
        // A false event never clears a charging flag that is already set.
        if (isCharging) {
            model.charging = Boolean.TRUE;
        }
    }
}
