package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * The SDK core's broadcast receivers on the application context.
 */
public final class BroadcastManager {
    private static BroadcastManager instance;
    public final Context context;

    private BroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new BroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Unregisters the receiver; a null one was never registered. */
    public void unregister(BroadcastReceiver receiver) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
