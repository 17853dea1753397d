/*
 * Caps how many flows a cached session carries: trimEvents loads the session's flows from the
 * repository, keeps at most the configured per-session limit, and stores the kept list on the
 * cache model. When flows were cut and the model holds a flow cache model, that model records the
 * original count and how many were dropped.
 */
package app.session2;

import app.flow.AppFlowNullableDao;

import flows.FlowRecord;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import cache.model.CacheKeyUrl;
import cache.model.FlowCacheModel;

import config.DefaultFlowsConfig;
import config.FlowsConfig;

import kotlin.jvm.internal.Intrinsics;

import sessioncache.SessionCacheProcessor;

import java.util.List;

public final class SessionEventTrimmer implements SessionCacheProcessor {
    public final AppFlowNullableDao sessionRepository;
    public final FlowsConfig config;

    public SessionEventTrimmer(AppFlowNullableDao sessionRepository, FlowsConfig config) {
        this.sessionRepository = sessionRepository;
        this.config = config;
    }

    @Override
    public final void trimEvents(CacheKeyUrl sessionCacheModel, String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(sessionCacheModel, "sessionCacheModel");
        List<? extends FlowRecord> flowsByLaunch = sessionRepository.getFlowsForSession(sessionId);
        // The config must be a DefaultFlowsConfig, or this cast throws ClassCastException.
        int maxFlows = ((DefaultFlowsConfig) config).getMaxFlowsPerSession();
        // Only a list above the limit is sorted and cut down
        List<? extends FlowRecord> flowsOverLimit = flowsByLaunch;
        if (flowsByLaunch.size() <= maxFlows) {
            flowsOverLimit = null;
        }
        // TimestampComparator puts the newest start time first, so take keeps the most recent
        // flows; e.g. 12 flows with a limit of 10 keep the 10 newest.
        List<? extends FlowRecord> sortedWith = flowsOverLimit != null ? CollectionsKt.sortedWith(flowsOverLimit, new TimestampComparator()) : null;
        List<? extends FlowRecord> truncatedList = sortedWith != null ? CollectionsKt.take(sortedWith, maxFlows) : null;
        if (truncatedList == null) {
            truncatedList = flowsByLaunch;
        }

        FlowCacheModel flowCacheModel = sessionCacheModel.flowCacheModel;
        int truncatedSize = truncatedList.size();
        int originalSize = flowsByLaunch.size();
        if (flowCacheModel != null) {
            // Equal sizes mean nothing was dropped, so the counts are left untouched.
            if (truncatedSize >= originalSize) {
                flowCacheModel = null;
            }

            if (flowCacheModel != null) {
                flowCacheModel.appFlowsCount = originalSize;
                flowCacheModel.droppedAppFlowsCount = originalSize - truncatedSize;
                Unit unit = Unit.INSTANCE;
            }
        }

        sessionCacheModel.appFlows = truncatedList;
    }
}
