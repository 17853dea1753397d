/*
 * Broadcast receiver that does no work in onReceive itself. For each broadcast it hands a
 * ReceiverAction, built with the context and code 5, to the background executor.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import actions.ReceiverAction;

import mv.concurrent.BackgroundExecutor;

public final class CollectorReceiver extends BroadcastReceiver {

    public static final int initialCode;

    static {
        initialCode = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BackgroundExecutor.execute(new ReceiverAction(context, 5));
    }
}
