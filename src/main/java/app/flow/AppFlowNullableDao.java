package app.flow;

import java.util.List;

/**
 * The app flows store as the flow handlers use it: every call answers null (nothing done) while
 * app flows are disabled, so a disabled feature can be told apart from a failed call.
 */
public interface AppFlowNullableDao {
    Boolean updateFlowAttribute(String name, String key, String value);

    Boolean addFlowAttribute(String name, String key, String value);

    Boolean startFlow(long timestamp, long startTime, String name, boolean isBackground);

    Boolean endFlowsIfTimedOut(long previousTime, long currentTime);

    Boolean removeFlowAttribute(String name, String key);

    Boolean updateActiveFlowsState(int state, Boolean inBackground);

    void clear();

    Integer migrateFlowsToSession(String sessionId);

    Boolean endFlow(String name);

    List filterSessionIds(List sessionIds);

    Boolean setActiveFlowsBackground();

    Boolean cleanUpSessionFlows(String sessionId, String coreSessionId);

    Integer getFlowAttributesCount(String name);

    Boolean setFlowEndTime(long endTime, String name);

    List getFlowsForSession(String sessionId);

    void dropDanglingFlows();
}
