/*
 * Declares storage operations for app flows and their key/value attributes. Flows are addressed
 * either by name plus app launch id or by session id. Most writes return an int count of affected
 * rows, while insertFlow and addFlowAttribute return a long row id.
 */
package app.flow;

import java.util.ArrayList;
import java.util.List;

import model.FlowValues;

public interface AppFlowDao {
    long addFlowAttribute(String flowName, String flowAttributeKey, String flowAttributeValue, String appLaunchId);

    void clear();

    int countFlowAttributes(String flowName, String appLaunchId);

    int countFlowsForSession(String sessionId);

    int dropDanglingFlows(String launchId);

    int endAbandonedActiveFlows(String appLaunchId);

    int endFlowWithDuration(long endTimeMu, String flowName, String appLaunchId);

    int endFlowWithReason(String flowName, String appLaunchId);

    List getFlowsForSession(String sessionId);

    /**
     * Given core session ids, returns those that still have unended flows in the launch; the
     * implementation below also requires core session version "V3".
     */
    ArrayList getUnreadyCoreSessionIds(String launchId, List sessionIds);

    long insertFlow(FlowValues flowValues);

    int migrateFlowsToSession(String sessionId, String appLaunchId);

    int removeFlowAttribute(String flowName, String flowAttributeKey, String appLaunchId);

    int setActiveFlowsBackground(String appLaunchId);

    int setFlowsCoreSessionId(String coreSessionId, String appLaunchId);

    /**
     * Trims flows outside the given session, while trimSessionFlows trims flows inside it; both
     * keep the newest maxFlows rows by id.
     */
    int trimOtherSessionFlows(int maxFlows, String sessionId);

    int trimSessionFlows(int maxFlows, String sessionId);

    int updateActiveFlowsState(int endReason, Boolean isBackground, String appLaunchId);

    int updateFlowAttribute(String flowName, String flowAttributeKey, String flowAttributeValue, String appLaunchId);
}
