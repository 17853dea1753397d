/*
 * Returns the existing EventDispatcher singleton instead of creating one, so a lazy built from
 * this adds no second instance.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import events.EventDispatcher;

public final class EventDispatcherFactory extends Lambda implements Function0 {
    public static final EventDispatcherFactory INSTANCE = new EventDispatcherFactory();

    public EventDispatcherFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EventDispatcher.INSTANCE;
    }
}
