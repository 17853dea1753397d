/*
 * Declares flow operations one level above the DAO. Start, attribute and end calls take only a
 * flow name, while session migration takes a launch id explicitly. Results are boxed Boolean and
 * Integer values, and trimFlows takes separate per-session and total limits as longs.
 */
package app.flow;

import java.util.List;

public interface AppFlowHandler {
    Boolean updateFlowAttribute(String flowName, String flowAttributeKey, String flowAttributeValue);

    Boolean isReady();

    void reset();

    Boolean removeFlowAttribute(String flowName, String flowAttributeKey);

    Boolean migrateFlowsToSession(String sessionId, String appLaunchId);

    Boolean endFlow(String flowName);

    Integer countFlowsForSession(String sessionId);

    void clear();

    Boolean setFlowEndTime(long endTimeMu, String flowName);

    Boolean startFlow(long startTimeMs, long startTimeMu, String flowName, boolean isBackground);

    Boolean updateActiveFlowsState(int endReason, Boolean isBackground);

    List getFlowsForSession(String sessionId);

    Boolean trimFlows(long sessionLimit, long totalLimit);

    Boolean addFlowAttribute(String flowName, String flowAttributeKey, String flowAttributeValue);

    List filterSessionIds(List sessionIds);

    Integer dropDanglingFlows(String launchId);
}
