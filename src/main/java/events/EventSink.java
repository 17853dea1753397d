package events;

import app.function.Transformer;

/**
 * Starts the parts of a UI trace: given the trace's start time it gives the trace's components
 * (metrics.SessionComponents), or null when this sink makes none.
 */
public interface EventSink extends Transformer {
}
