package tokenmapping;

import app.events2.EventBus;

/**
 * Event published when the mapped app token changes.
 */
public final class TokenMappingChangeSignal extends EventBus<Boolean> {
    /**
     * Single shared bus; it publishes TRUE after a new mapped token is stored.
     */
    public static final TokenMappingChangeSignal INSTANCE = new TokenMappingChangeSignal();

    private TokenMappingChangeSignal() {
    }
}
