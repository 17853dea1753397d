package com.mivetor.app.repository.app;

import subjects.EventRelay;

/**
 * Static relay of connectivity changes published by ConnectionListener.
 */
public final class ConnectionEvents {

    public static final EventRelay<Boolean> changes = new EventRelay<>();
}
