package com.mivetor.app.repository.app;

import subjects.StateRelay;

/**
 * Static relay of the active network type, or -1 when there is none.
 */
public final class NetworkTypeEvents {

    public static final StateRelay<Integer> types = new StateRelay<>();
}
