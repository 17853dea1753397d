/*
 * Holds one stored app flow: its name, its start times in microseconds, an optional end time, the
 * end reason, the first core session, and the background and ended flags. These fields are fixed
 * at construction, while attributes starts empty and can be filled afterwards.
 */
package flows;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A stored app flow as read from apm_flow with its attributes.
 */
public final class FlowRecord {
    public final String name;
    public final long startTimeStampMicros;
    public final long startTimeMicros;
    /**
     * Boxed, so a flow with no end time can hold null here.
     */
    public final Long endTimeMicros;
    public final int endReason;
    public final String firstCoreSessionId;
    public final boolean background;
    public final boolean ended;
    /**
     * LinkedHashMap keeps the attributes in the order they were put.
     */
    public final Map<String, String> attributes = new LinkedHashMap<>();

    public FlowRecord(String name, long startTimeStampMicros, long startTimeMicros, Long endTimeMicros, int endReason, String firstCoreSessionId, boolean background, boolean ended) {
        this.name = name;
        this.startTimeStampMicros = startTimeStampMicros;
        this.startTimeMicros = startTimeMicros;
        this.endTimeMicros = endTimeMicros;
        this.endReason = endReason;
        this.firstCoreSessionId = firstCoreSessionId;
        this.background = background;
        this.ended = ended;
    }
}
