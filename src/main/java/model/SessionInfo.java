package model;

/**
 * The stored metadata of an APM session: its id and the counts of what it recorded and dropped.
 */
public final class SessionInfo {
    public final String sessionId;
    public final int flowsCount;
    public final int droppedFlowsCount;

    public SessionInfo(String sessionId, int flowsCount, int droppedFlowsCount) {
        this.sessionId = sessionId;
        this.flowsCount = flowsCount;
        this.droppedFlowsCount = droppedFlowsCount;
    }
}
