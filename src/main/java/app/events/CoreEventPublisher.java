package app.events;

import app.events2.EventBus;

/**
 * The bus the SDK core's state changes are published on; subscribers receive each CoreEvent.
 */
public final class CoreEventPublisher extends EventBus<CoreEvent> {
    public static final CoreEventPublisher INSTANCE = new CoreEventPublisher();

    private CoreEventPublisher() {
    }
}
