package handlers;

import app.apm.ApmLogger;

import events.EventSink;

/** Logs each UI trace start; makes no components itself. */
public final class SpanSinkLogger implements EventSink {

    @Override
    public Object transform(Object startTime) {
        ApmLogger.logTaggedMessage("UI trace starting at " + startTime);
        return null;
    }
}
