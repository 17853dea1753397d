/*
 * Singleton holding whether the device is online, seeded from NetworkUtils at creation and
 * overwritten by ConnectionListener.
 */
package com.mivetor.app.repository.app;

import android.content.Context;

import app.util.NetworkUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ConnectionState {

    public boolean connected;

    @Inject public ConnectionState(Context context) {
        connected = NetworkUtils.isConnected(context);
    }
}
