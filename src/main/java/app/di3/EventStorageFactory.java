/*
 * Creates a fresh EventStorage on each call; ServiceLocator.lazyEvents invokes it once and keeps
 * that one instance.
 */
package app.di3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import events.EventStorage;

public final class EventStorageFactory extends Lambda implements Function0 {
    public static final EventStorageFactory INSTANCE = new EventStorageFactory();

    public EventStorageFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new EventStorage();
    }
}
