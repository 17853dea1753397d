/*
 * Turns the system's screen-off broadcast into a ScreenOffListener callback; each call to register
 * adds another receiver on the held context.
 */
package screenoff;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Listens for the system's screen-off broadcast. */
public final class ScreenStateHandler {
    public final Context context;

    public ScreenStateHandler(Context context) {
        this.context = context;
    }

    public void register(final ScreenOffListener listener) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Checks the action again, even though the filter already admits only screen-off.
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    listener.onScreenOff();
                }
            }
        }, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }
}
