/*
 * Reacts to connectivity broadcasts by refreshing shared state and publishing events. On each
 * receive it stores the current connected flag in the singleton ConnectionState. When connected,
 * it also starts a sync and fires an empty StringSignal. It then emits the flag on
 * ConnectionEvents and the active network type on NetworkTypeEvents.
 */
package com.mivetor.app.repository.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mivetor.app.view.mivetor.Mivetor;

import app.download.DeviceInfoProvider;

import app.di.AppComponent;

import app.util.NetworkUtils;

import javax.inject.Inject;

import app.events.StringSignal;

public class ConnectionListener extends BroadcastReceiver {

    @Inject DeviceInfoProvider syncManager;
    @Inject ConnectionState connectionState;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The system creates this receiver, so its dependencies are pulled from the application
        // component by hand. The application context must be Mivetor or this cast throws.
        AppComponent component = ((Mivetor) context.getApplicationContext()).component;
        syncManager = component.deviceInfoProvider.get();
        connectionState = component.connectionStateProvider.get();
        ConnectivityManager connMgr =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isConnected = NetworkUtils.isConnected(context);
        connectionState.connected = isConnected;
        if (connectionState.connected) {
            syncManager.startSync();
            StringSignal.signal.onNext("");
        }
        ConnectionEvents.changes.onNext(isConnected);
        // With no active network, the type is reported as -1.
        int connectionType = networkInfo != null ? networkInfo.getType() : -1;
        NetworkTypeEvents.types.onNext(connectionType);
    }
}
