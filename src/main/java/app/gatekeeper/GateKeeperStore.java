/*
 * Keeps GateKeeper entries in a two-level concurrent map keyed by two strings.
 */
package app.gatekeeper;

import java.util.concurrent.ConcurrentHashMap;

public final class GateKeeperStore {
    public final ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> gates = new ConcurrentHashMap<>();
}
