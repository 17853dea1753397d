/*
 * Holds SessionListeners in a set backed by ConcurrentHashMap, so listeners can be added while
 * SessionStartTask iterates them; duplicates are stored once.
 */
package session4;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;

public final class SessionListenerRegistry {
    public final Set<SessionListener> listeners =
            Collections.newSetFromMap(new ConcurrentHashMap<SessionListener, Boolean>());
}
