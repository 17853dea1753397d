/*
 * Concrete EventActor used as each EventBus's dispatcher; it adds no behaviour.
 */
package app.events2;

import app.events.EventActor;

public final class EventBusImpl<T> extends EventActor<T> {
}
