package events;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps recorded events in memory.
 */
public final class EventRecorderImpl implements EventRecorder {
    public final List<Object> events = new ArrayList<>();
}
