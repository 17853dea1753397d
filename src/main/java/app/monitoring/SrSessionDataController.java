/*
 * Serves stored session analytics to the session sync layer. fetchSessionData blocks until the
 * data store returns the analytics for the requested session ids. It then maps each session id to
 * a feature entry labelled sra that holds the serializer's JSON. prefetchSessionData drops the
 * stored analytics for the given sessions, and getSessionData returns null for every id.
 */
package app.monitoring;

import app.files2.FilterByNames;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import logging.SdkLogger;
import app.functions.Mapper;
import app.attachments.LogsUpdate;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import session2.FeatureData2;
import app.session.sync.SessionDataController;

public final class SrSessionDataController implements SessionDataController {
    public final SessionDataStore dataStore;
    public final Mapper analyticsSerializer;

    public SrSessionDataController(SessionDataStore sessionDataStore, SessionJsonSerializer serializer) {
        Intrinsics.checkNotNullParameter(sessionDataStore, "dataStore");
        this.dataStore = sessionDataStore;
        this.analyticsSerializer = serializer;
    }

    @Override
    public final LogsUpdate getSessionData(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        return null;
    }

    @Override
    public final Map fetchSessionData(List sessions) throws InterruptedException, ExecutionException {
        SdkLogger.logInfo("IBG-SR", "[Monitoring] Collecting session data for sessions " + sessions);
        SessionAnalyticsParser analyticsParser = new SessionAnalyticsParser();
        FilterByNames filter = new FilterByNames(sessions);
        Object obj = this.dataStore.retrieve(analyticsParser, filter).get();
        // A null result from the future fails here with an exception instead of producing a map.
        Intrinsics.checkNotNullExpressionValue(obj, "dataStore.retrieve(\n    \u2026sionsIds)\n        ).get()");
        ArrayList analytics = new ArrayList((java.util.Collection) obj);
        // Capacity is derived from the record count and raised to at least 16. For example, 5
        // records still get a 16-slot map.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(analytics, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap sessionsMap = new LinkedHashMap(capacity);
        Iterator it = analytics.iterator();
        while (it.hasNext()) {
            SessionAnalytics analytic = (SessionAnalytics) it.next();
            // If two records share a session id, the later one replaces the earlier. Map order
            // follows the order in which records were retrieved.
            sessionsMap.put(analytic.sessionId, new FeatureData2("sra", (JSONObject) this.analyticsSerializer.map(analytic)));
        }
        return sessionsMap;
    }

    @Override
    public final void prefetchSessionData(List sessions) {
        SdkLogger.logInfo("IBG-SR", "[Monitoring] Dropping session data for sessions " + sessions);
        FilterByNames filter = new FilterByNames(sessions);
        this.dataStore.drop(filter);
    }
}
