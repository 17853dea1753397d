package sinks;

import events.EventSink;

/**
 * Asks its parts in order and gives the first trace components one of them makes; the parts that
 * are no sinks (suppliers of another process's replica) make none here.
 */
public final class CompositeSink implements EventSink {
    public final Object[] parts;

    public CompositeSink(Object first, Object second, Object third) {
        this.parts = new Object[]{first, second, third};
    }

    @Override
    public Object transform(Object startTime) {
        Object components = null;
        for (Object part : parts) {
            if (part instanceof EventSink) {
                Object made = ((EventSink) part).transform(startTime);
                if (components == null) {
                    components = made;
                }
            }
        }
        return components;
    }
}
