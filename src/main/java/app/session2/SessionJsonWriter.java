/*
 * Writes a stats object under "ts" into a session's JSON from its cache model, built from two
 * counts derived from the span and app-flow counters and from one array of serialized spans
 * followed by serialized app flows. Nothing is written when the model lacks a flow cache model, or
 * when cached app flows plus appFlowsCount plus spansCount add up to zero or less. Inside, each
 * count key appears only when positive, and "tl" only when the array has entries.
 */
package app.session2;

import cache.model.CacheKeyUrl;
import cache.model.FlowCacheModel;

import cache.serializer.SpanListSerializer;

import app.functions.Mapper;

import appflowjson.AppFlowListSerializer;

import kotlin.Pair;

import sessioncache.SessionJsonAppender;

import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionJsonWriter implements SessionJsonAppender {
    /**
     * Serializes the cached app flows; its result is cast to JSONArray, so it must return a
     * JSONArray or null.
     */
    public final Mapper cachedEventsSerializer;
    /**
     * Serializes the cached spans under the same JSONArray-or-null rule.
     */
    public final Mapper pendingEventsSerializer;

    public SessionJsonWriter(AppFlowListSerializer cachedEventsSerializer, SpanListSerializer pendingEventsSerializer) {
        this.cachedEventsSerializer = cachedEventsSerializer;
        this.pendingEventsSerializer = pendingEventsSerializer;
    }

    /**
     * Modifies sessionObject in place and lets any JSONException from the puts escape to the
     * caller.
     */
    @Override
    public final void writeSessionStats(CacheKeyUrl sessionCacheModel, JSONObject sessionObject) throws JSONException {
        Pair locatedTarget;
        FlowCacheModel flowCacheModel = sessionCacheModel.flowCacheModel;
        // Without a flow cache model there are no counters, so the method returns having written
        // nothing.
        if (flowCacheModel != null) {
            List pendingEvents = sessionCacheModel.appFlows;
            int numEventsRecorded = flowCacheModel.appFlowsCount;
            int numEventsDropped = flowCacheModel.spansCount;
            // Example: 3 cached app flows, appFlowsCount 12 and spansCount 0 give 15, so stats are
            // written; all three at zero give 0 and nothing is written.
            Integer totalEvents = (pendingEvents != null ? pendingEvents.size() : 0) + numEventsRecorded + numEventsDropped;
            if (totalEvents <= 0) {
                totalEvents = null;
            }
            if (totalEvents != null) {
                // Each pair holds (count minus dropped count, dropped count), or (0, 0)
                Number capturedDroppedSpansLimit = flowCacheModel.spansCount;
                // A span counter of zero or less leaves the span pair at (0, 0).
                if (capturedDroppedSpansLimit.intValue() <= 0) {
                    capturedDroppedSpansLimit = null;
                }

                if (capturedDroppedSpansLimit == null) {
                    locatedTarget = new Pair(0, 0);
                } else {
                    int remainingCapacity = capturedDroppedSpansLimit.intValue();
                    Collection addedCapturedSpans = sessionCacheModel.spans;
                    // Counted spans not held in the model; e.g. spansCount 50 with 30 cached spans
                    // leaves 20, while 50 or more cached spans leave nothing and give (0, 0).
                    Integer remainingCapacityForSynchronousSpans = remainingCapacity - (addedCapturedSpans != null ? addedCapturedSpans.size() : 0);
                    if (remainingCapacityForSynchronousSpans.intValue() <= 0) {
                        remainingCapacityForSynchronousSpans = null;
                    }

                    if (remainingCapacityForSynchronousSpans == null) {
                        locatedTarget = new Pair(0, 0);
                    } else {
                        int dcsl = remainingCapacityForSynchronousSpans.intValue();
                        Number dcslFlagSpans = flowCacheModel.droppedSpansCount;
                        Pair synchronousDropRule = new Pair<>(dcsl, dcslFlagSpans);
                        // A dropped count above the remainder also gives (0, 0); otherwise 20 with
                        // droppedSpansCount 5 becomes (15, 5).
                        if (((Number) synchronousDropRule.getFirst()).intValue() < ((Number) synchronousDropRule.getSecond()).intValue()) {
                            synchronousDropRule = null;
                        }

                        if (synchronousDropRule == null) {
                            locatedTarget = new Pair(0, 0);
                        } else {
                            locatedTarget = new Pair(((Number) synchronousDropRule.getFirst()).intValue() - ((Number) synchronousDropRule.getSecond()).intValue(), ((Number) synchronousDropRule.getSecond()).intValue());
                        }
                    }
                }

                // Only the two components are kept, because locatedTarget is reused for the
                // app-flow pair below.
                int dcsl_2 = ((Number) locatedTarget.getFirst()).intValue();
                int dcrl = ((Number) locatedTarget.getSecond()).intValue();

                // The same steps repeat for app flows, using appFlowsCount, the cached appFlows
                // list and droppedAppFlowsCount.
                Number capturedDroppedSpansLimit_2 = flowCacheModel.appFlowsCount;
                if (capturedDroppedSpansLimit_2.intValue() <= 0) {
                    capturedDroppedSpansLimit_2 = null;
                }

                if (capturedDroppedSpansLimit_2 == null) {
                    locatedTarget = new Pair(0, 0);
                } else {
                    int remainingCapacity_2 = capturedDroppedSpansLimit_2.intValue();
                    Collection addedCapturedSpans_2 = sessionCacheModel.appFlows;
                    Integer remainingCapacityForSynchronousSpans_2 = remainingCapacity_2 - (addedCapturedSpans_2 != null ? addedCapturedSpans_2.size() : 0);
                    if (remainingCapacityForSynchronousSpans_2.intValue() <= 0) {
                        remainingCapacityForSynchronousSpans_2 = null;
                    }

                    if (remainingCapacityForSynchronousSpans_2 == null) {
                        locatedTarget = new Pair(0, 0);
                    } else {
                        int dcsl_3 = remainingCapacityForSynchronousSpans_2.intValue();
                        Number dcslFlagSpans_2 = flowCacheModel.droppedAppFlowsCount;
                        // After SessionEventTrimmer cuts 12 flows to 10 it sets appFlowsCount 12
                        // and droppedAppFlowsCount 2, so the remainder 12 - 10 = 2 equals the
                        // dropped count and the pair is (0, 2).
                        Pair synchronousDropRule_2 = new Pair<>(dcsl_3, dcslFlagSpans_2);
                        if (((Number) synchronousDropRule_2.getFirst()).intValue() < ((Number) synchronousDropRule_2.getSecond()).intValue()) {
                            synchronousDropRule_2 = null;
                        }

                        if (synchronousDropRule_2 == null) {
                            locatedTarget = new Pair(0, 0);
                        } else {
                            locatedTarget = new Pair(((Number) synchronousDropRule_2.getFirst()).intValue() - ((Number) synchronousDropRule_2.getSecond()).intValue(), ((Number) synchronousDropRule_2.getSecond()).intValue());
                        }
                    }
                }

                int dcsl_4 = ((Number) locatedTarget.getFirst()).intValue();
                int dcrl_2 = ((Number) locatedTarget.getSecond()).intValue();
                // First components add up to the dcsl value and second components to the dcrl
                // value; with both examples above that is 15 + 0 = 15 and 5 + 2 = 7.
                int droppedCountFromSynchronousSpansDropped = dcsl_2 + dcsl_4;
                int droppedCountFromSynchronousRollingDrops = dcrl + dcrl_2;

                List pendingEventsList = sessionCacheModel.spans;
                // Either serializer may return null; the merged array exists only when at least
                // one of them returned an array.
                JSONArray pendingEventsJsonArray = ((JSONArray) pendingEventsSerializer.map(pendingEventsList));
                List pendingEvents_2 = sessionCacheModel.appFlows;
                JSONArray pendingEventsJsonArray_2 = ((JSONArray) cachedEventsSerializer.map(pendingEvents_2));
                JSONArray mergedEvents = null;
                if (pendingEventsJsonArray != null || pendingEventsJsonArray_2 != null) {
                    mergedEvents = new JSONArray();
                    // Spans are copied before app flows, so in the merged array every span entry
                    // comes ahead of every app-flow entry.
                    if (pendingEventsJsonArray != null) {
                        int numItems = pendingEventsJsonArray.length();
                        for (int i = 0; i < numItems; i++) {
                            mergedEvents.put(pendingEventsJsonArray.get(i));
                        }
                    }
                    if (pendingEventsJsonArray_2 != null) {
                        int numItems = pendingEventsJsonArray_2.length();
                        for (int i = 0; i < numItems; i++) {
                            mergedEvents.put(pendingEventsJsonArray_2.get(i));
                        }
                    }
                }

                JSONObject statsObject = new JSONObject();
                JSONArray nonEmptyEvents = null;
                // A count of zero or less adds no key at all.
                if (droppedCountFromSynchronousSpansDropped > 0) {
                    Number dcslFlagSpans_3 = droppedCountFromSynchronousSpansDropped;
                    if ((droppedCountFromSynchronousSpansDropped <= 0 ? null : dcslFlagSpans_3) != null) {
                        statsObject.put("dcsl", droppedCountFromSynchronousSpansDropped);
                    }
                }

                if (droppedCountFromSynchronousRollingDrops > 0) {
                    Number droppedCountFromSynchronousSpansDropped_2 = droppedCountFromSynchronousRollingDrops;
                    if ((droppedCountFromSynchronousRollingDrops <= 0 ? null : droppedCountFromSynchronousSpansDropped_2) != null) {
                        statsObject.put("dcrl", droppedCountFromSynchronousRollingDrops);
                    }
                }

                // An empty merged array is likewise left out.
                if (mergedEvents != null) {
                    if (mergedEvents.length() > 0) {
                        nonEmptyEvents = mergedEvents;
                    }
                    if (nonEmptyEvents != null) {
                        statsObject.put("tl", nonEmptyEvents);
                    }
                }

                // This runs even when every part was left out, which puts an empty object under
                // "ts".
                sessionObject.put("ts", statsObject);
            }
        }
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }

    static {
        new Companion(0);
    }
}
