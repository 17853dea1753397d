/*
 * Builds and uploads one batch of stored sessions per run. syncSessions() reads up to the
 * configured batch size of READY_FOR_SYNC records and gathers per-session data from every module
 * plugin, experiments from the database and feature flags from the session store. It turns each
 * record into a key/value map and hands the maps to the batcher. The resulting batch is checked
 * against a weakly cached rate limiter and, if it is allowed, sent as one compressed POST whose
 * callback receives the batch's session ids. start() queues syncSessions() on the "CORE" queue and
 * logs any JSONException.
 */
package app.sync3;

import app.diagnostics.Results;


import android.content.Context;


import batch.SessionsBatch;

import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import kotlin.collections.EmptyList;
import cache.ExperimentsCache;
import cache.PluginSessionTask;
import cache.SessionCacheManager;
import sessiondb.SessionFeatureFlagsStore;

import com.instabug.library.networkv2.NetworkManager;

import configurations.SessionConfigurations;
import app.settings.SessionConfigs;

import app.control.ContextProvider;
import core.SyncJob;

import app.database.DatabaseManager;
import app.database.QueryHelpers;
import app.database.CursorWrapper;

import logging.Logger2;


import featureflags.FeatureFlagsServices;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import kotlin.Lazy;
import kotlin.Pair;


import mappers.ExperimentsMapper;

import model.AppData;
import model.ExtraAttributes;
import model.ModuleData;
import session2.SessionExperiments;
import model.SessionMapper;
import model.SessionMetrics;
import model.SessionRecord;
import session2.SyncState;
import model.UserData;

import app.sdk.api.Request2;
import app.sdk.api.KeyValuePair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plugins.ModulePlugin;
import com.instabug.library.core.plugin.PluginRegistry;

import ratelimit.RateLimitConfigProvider;
import ratelimit.RateLimiter;


import servicelocator.ServiceLocator;

import mv.concurrent.BackgroundExecutor;


import sdk.SdkInfo;
import logging.SdkLogger;

public final class SessionSyncer extends SyncJob {
    public static final SessionSyncer INSTANCE = new SessionSyncer();

    private SessionSyncer() {}

    /**
     * Reuses the limiter kept under the RateLimiter class name in the service locator's
     * weak-instance map while it is still reachable; otherwise it creates and registers a new one.
     */
    public static RateLimiter getRateLimiter() {
        OnSessionsRateLimited onLimited = OnSessionsRateLimited.INSTANCE;
        Lazy weakInstances = ServiceLocator.weakInstances;
        Reference reference = (WeakReference) ((HashMap) weakInstances.getValue()).get(RateLimiter.class.getName());
        if (reference != null) {
            Object cached = reference.get();
            if (cached != null) {
                return (RateLimiter) cached;
            }
        }
        // The map holds only a WeakReference, so once nothing else references the limiter it can
        // be collected, and the next call builds a fresh instance without the old one's state.
        // OnSessionsRateLimited is its callback.
        RateLimiter rateLimiter = new RateLimiter<>(new RateLimitConfigProvider(1), onLimited, 1);
        ((HashMap) weakInstances.getValue()).put(RateLimiter.class.getName(), new WeakReference<>(rateLimiter));
        return rateLimiter;
    }

    public static void syncSessions() throws JSONException {
        // Reads at most getSyncBatchSize() records that are still READY_FOR_SYNC.
        List sessions = ((SessionCacheManager) SyncHelper.cacheManager.getValue()).querySessions(SyncState.READY_FOR_SYNC,
                ((SessionConfigurations) SyncHelper.configurations.getValue()).getSyncBatchSize());
        // An empty result becomes null, so an empty query and a held-back batch follow the same
        // "nothing to send" path below.
        if (sessions.isEmpty()) {
            sessions = null;
        }
        // The batch is held back while a session with SR enabled is not ready yet
        if (sessions != null) {
            Iterator iterator = sessions.iterator();
            while (iterator.hasNext()) {
                SessionRecord session = (SessionRecord) iterator.next();
                // A single such session drops the whole batch, not just itself; nothing is marked
                // or sent, so the same records are read again on the next run.
                if (session.srEnabled && !session.srReady) {
                    sessions = null;
                    break;
                }
            }
        }
        SdkLogger.debug("IBG-Core",
                sessions != null && !sessions.isEmpty() ? "Synced a batch of " + sessions.size() + " session/s."
                : "No sessions ready for sync. Skipping...");
        SessionsBatch batch = null;
        if (sessions != null) {
            // Numeric ids key the experiment and feature-flag lookups, while uuids are sent to
            // plugins and key their module data maps.
            ArrayList sessionIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sessions, 10));
            for (SessionRecord session : (List<SessionRecord>) sessions) {
                sessionIds.add(Long.valueOf(session.id));
            }
            ArrayList sessionUuids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sessions, 10));
            for (SessionRecord session : (List<SessionRecord>) sessions) {
                sessionUuids.add(session.uuid);
            }
            Object result;
            try {
                // One task per plugin is submitted at once and the futures are awaited in order.
                // Any exception, including one from get(), turns the whole collection into a
                // failure.
                ArrayList plugins = PluginRegistry.getPlugins();
                ArrayList futures = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(plugins, 10));
                for (ModulePlugin plugin : (ArrayList<ModulePlugin>) plugins) {
                    futures.add(BackgroundExecutor.submit(new PluginSessionTask(plugin, sessionUuids, 2)));
                }
                ArrayList collected = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(futures, 10));
                result = collected;
                for (Future future : (ArrayList<Future>) futures) {
                    collected.add((Map) future.get());
                }
            } catch (Throwable throwable) {
                result = app.session.SessionHelpers.wrapFailure(throwable);
            }
            Throwable error = Results.exceptionOrNull(result);
            if (error != null) {
                String message = app.session.SessionHelpers.prefixMessage("couldn't collect data from other modules ", error);
                Logger2.reportNonFatal(0, message, error);
                SdkLogger.error("IBG-Core", message, error);
            }
            Throwable failure = Results.exceptionOrNull(result);
            if (failure != null) {
                Logger2.reportNonFatal(0, "error while collecting data from other modules", failure);
            }
            // On failure, module data falls back to an empty list, so sessions are still synced,
            // just without module fields.
            Iterable moduleData = (List) (Results.exceptionOrNull(result) != null ? EmptyList.INSTANCE : result);
            kotlin.sequences.Sequence sequence = kotlin.collections.CollectionsKt.asSequence(moduleData);
            // Flattens the values of every plugin's uuid-keyed map and maps each through
            // ModuleDataKeyMapper. The LinkedHashSet removes duplicates and keeps the first-seen
            // order.
            kotlin.sequences.Sequence keys = SequencesKt.map(SequencesKt.flatMapIterable(sequence, MapValuesTransform.INSTANCE), ModuleDataKeyMapper.INSTANCE);
            Set usedKeys = new LinkedHashSet<>();
            Iterator keyIterator = keys.iterator();
            while (keyIterator.hasNext()) {
                usedKeys.add(keyIterator.next());
            }
            // The set is normalized for the batcher: zero keys become EmptySet, one key becomes a
            // singleton set, and larger sets are passed as they are.
            int size = usedKeys.size();
            if (size != 0) {
                if (size == 1) {
                    usedKeys = Collections.singleton(usedKeys.iterator().next());
                }
            } else {
                usedKeys = EmptySet.INSTANCE;
            }
            ((SessionsBatcher) SyncHelper.extraData.getValue()).setUsedKeys(usedKeys);
            // initializes the experiments cache
            SyncHelper.experimentsCache.getValue();
            // Queries experiment rows only for this batch's ids. A null cursor or a failed query
            // both end up as an empty map below, so lookups return null.
            DatabaseManager database = (DatabaseManager) ExperimentsCache.databaseManager.getValue();
            Object experimentsResult;
            try {
                CursorWrapper queryResult = QueryHelpers.queryTable(database, "session_experiment_table", null, null, null,
                        ExperimentsCache.sessionIdsSelection(sessionIds), 62);
                if (queryResult != null) {
                    experimentsResult = ExperimentsMapper.toExperimentsMap(queryResult);
                } else {
                    experimentsResult = null;
                }
            } catch (Throwable throwable) {
                experimentsResult = app.session.SessionHelpers.wrapFailure(throwable);
            }
            Throwable queryError = Results.exceptionOrNull(experimentsResult);
            if (queryError != null) {
                String message = app.session.SessionHelpers.prefixMessage("something went wrong while querying experiments", queryError);
                Logger2.reportNonFatal(0, message, queryError);
                SdkLogger.error("IBG-Core", message, queryError);
            }
            // A wrapped failure is detected by its Result.Failure type and treated like a missing
            // map.
            Map experiments = (Map) (experimentsResult instanceof kotlin.Result.Failure ? null : experimentsResult);
            if (experiments == null) {
                experiments = MapsKt.emptyMap();
            }
            // Feature flags come back per numeric session id as JSONArrays; a session without
            // flags gets null.
            Map featureFlags = ((SessionFeatureFlagsStore) SyncHelper.sessionDataCache.getValue()).mapSessionIds(sessionIds);
            ArrayList sessionsData = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sessions, 10));
            for (SessionRecord session : (List<SessionRecord>) sessions) {
                SessionExperiments sessionExperiments = (SessionExperiments) experiments.get(session.id);
                JSONArray flags = (JSONArray) featureFlags.get(session.id);
                ArrayList modulesData = new ArrayList<>();
                // Each plugin's map is checked for this session's uuid, and plugins with no entry
                // for it add nothing.
                for (Object moduleMap : moduleData) {
                    ModuleData data = (ModuleData) ((Map) moduleMap).get(session.uuid);
                    if (data != null) {
                        modulesData.add(data);
                    }
                }
                ArrayList modulePairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(modulesData, 10));
                for (ModuleData data : (ArrayList<ModuleData>) modulesData) {
                    modulePairs.add(new Pair(data.key, data.data));
                }
                // Optional fields are left out rather than sent empty. User events and custom
                // attributes are also skipped when they are exactly "[]" or "{}".
                HashMap sessionMap = new HashMap<>();
                UserData userData = session.userData;
                sessionMap.put("uu", userData.uuid);
                String email = userData.email;
                if (email != null && email.length() != 0) {
                    sessionMap.put("uem", email);
                }
                String name = userData.name;
                if (name != null && name.length() != 0) {
                    sessionMap.put("un", name);
                }
                String userEvents = userData.userEvents;
                if (userEvents != null && !userEvents.equals("[]") && !userEvents.equals("{}")) {
                    sessionMap.put("ue", userEvents);
                }
                String customAttributes = userData.customAttributes;
                if (customAttributes != null && !customAttributes.equals("[]") && !customAttributes.equals("{}")) {
                    sessionMap.put("ca", customAttributes);
                }
                AppData appData = session.appData;
                sessionMap.put("os", appData.os);
                sessionMap.put("de", appData.device);
                String appVersion = appData.appVersion;
                if (appVersion != null) {
                    sessionMap.put("av", appVersion);
                }
                String sdkVersion = appData.sdkVersion;
                if (sdkVersion != null) {
                    sessionMap.put("sv", sdkVersion);
                }
                String appToken = appData.appToken;
                if (appToken != null) {
                    sessionMap.put("at", appToken);
                }
                String locale = appData.locale;
                if (locale != null) {
                    sessionMap.put("lc", locale);
                }
                String screenSize = appData.screenSize;
                if (screenSize != null) {
                    sessionMap.put("sz", screenSize);
                }
                SessionMetrics metrics = session.metrics;
                long fs = metrics.fs;
                // -1 marks a metric as absent, so "fs" and "bs" are only sent when measured.
                if (fs != -1L) {
                    sessionMap.put("fs", fs);
                }
                long bs = metrics.bs;
                if (bs != -1L) {
                    sessionMap.put("bs", bs);
                }
                ExtraAttributes extraAttributes = session.extraAttributes;
                if (extraAttributes != null) {
                    extraAttributes.appendTo(sessionMap);
                }
                // "id" carries the uuid, not the numeric row id used for the lookups above.
                sessionMap.put("id", session.uuid);
                sessionMap.put("s2s", session.s2s);
                int startState = session.startState;
                // States 0 and 3 omit "ss"; state 1 sends true and any other state, for example 2,
                // sends false.
                if (startState != 3 && startState != 0) {
                    sessionMap.put("ss", startState == 1);
                }
                sessionMap.put("d", session.duration);
                int processId = session.processId;
                // The id is sent as an unsigned 32-bit value unless it is -1; for example, -2 is
                // sent as 4294967294.
                Long unsignedProcessId = Integer.toUnsignedLong(processId);
                if (processId == -1) {
                    unsignedProcessId = null;
                }
                if (unsignedProcessId != null) {
                    sessionMap.put("pid", processId & 0xffffffffL);
                }
                String runningProcess = session.runningProcess;
                if (runningProcess != null) {
                    sessionMap.put("rp", runningProcess);
                }
                sessionMap.put("sre", session.srEnabled);
                if (sessionExperiments != null) {
                    String experimentsJson = ExperimentsMapper.toJson(sessionExperiments);
                    if (experimentsJson != null) {
                        sessionMap.put("exp", experimentsJson);
                    }
                }
                // In mode 1, flags go into their own "ff" field. In mode 2, they are merged into
                // "exp". In any other mode, flags are not sent.
                int featureFlagMode = FeatureFlagsServices.getConfigurations().getMode2();
                if (featureFlagMode != 1) {
                    if (featureFlagMode == 2) {
                        if (sessionExperiments != null) {
                            ArrayList experimentsList = new ArrayList<>();
                            experimentsList.addAll(sessionExperiments.experiments);
                            if (flags != null) {
                                ArrayList flagsList = new ArrayList<>();
                                int length = flags.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject flag = flags.optJSONObject(i);
                                    String key = flag.optString("key");
                                    String value = flag.optString("value");
                                    // Example: {"key":"dark","value":"on"} becomes "dark -> on",
                                    // while an empty value leaves just "dark".
                                    flagsList.add(key + (value.length() == 0 ? "" : " -> " + flag.optString("value")));
                                }
                                experimentsList.addAll(flagsList);
                            }
                            // The rebuilt experiments keep the original serial and dropped count
                            // and overwrite the "exp" value set above. With no experiment row,
                            // mode 2 sends no flags.
                            String experimentsJson = ExperimentsMapper.toJson(new SessionExperiments(sessionExperiments.sessionSerial,
                                    experimentsList, sessionExperiments.droppedCount));
                            if (experimentsJson != null) {
                                sessionMap.put("exp", experimentsJson);
                            }
                        }
                    }
                } else if (flags != null && flags.length() > 0) {
                    // Only a non-empty array is sent; it is converted to a JSON object before
                    // being stored as a string.
                    String flagsJson = app.session.SessionHelpers.jsonArrayToObject(flags).toString();
                    sessionMap.put("ff", flagsJson);
                }
                // Module pairs go in last, so a plugin key equal to a built-in key such as "id"
                // overwrites that built-in value.
                MapsKt.putAll(sessionMap, modulePairs);
                sessionsData.add(sessionMap);
            }
            // The batcher may return null, in which case nothing is sent this run.
            batch = ((SessionsBatcher) SyncHelper.extraData.getValue()).batch(sessionsData);
            if (batch != null) {
                // Counts sessions with SR enabled; for example, three sessions with two enabled
                // give 2. The check throws if the int count wraps past its maximum.
                int srCount = 0;
                for (SessionRecord session : (List<SessionRecord>) sessions) {
                    if (session.srEnabled && ++srCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                batch.srCount = srCount;
            }
        }
        if (batch != null) {
            SessionsBatch batchToSend;
            // A rate-limited batch is dropped for this run and no request is built.
            if (!getRateLimiter().isRateLimited((List) batch.sessionIds)) {
                batchToSend = batch;
            } else {
                batchToSend = null;
            }
            if (batchToSend != null) {
                SdkLogger.log(2, "Sessions with sre enabled count " + batchToSend.srCount, "IBG-Core");
                SessionConfigs sessionConfigurations = SessionConfigs.INSTANCE;
                Request2.Builder builder = new Request2.Builder();
                builder.endpoint = "/sessions/v3";
                builder.method = "POST";
                int droppedCount = sessionConfigurations.getDroppedSessionsCount();
                // The dropped-session count is only sent when it is positive.
                if (droppedCount > 0) {
                    SdkLogger.warning("IBG-Core",
                            droppedCount
                            + " sessions have been dropped due to reaching sessions storage limit. Please contact support for more information.");
                    Integer dropped = droppedCount;
                    builder.addParameter(new KeyValuePair<>("dsc", dropped));
                }
                // Batch-wide values become top-level request parameters after JSON conversion.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) batchToSend.commonData).entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = SessionMapper.toJsonValue(entry.getValue());
                    builder.addParameter(new KeyValuePair<>(key, value));
                }
                builder.compressed = true;
                Context context = ContextProvider.getApplicationContext();
                String deviceType = SdkInfo.getDeviceType();
                builder.addParameter(new KeyValuePair<>("dst", deviceType));
                builder.addParameter(new KeyValuePair<>("bid", context.getPackageName()));
                Iterable batchSessions = (List) batchToSend.sessions;
                ArrayList sessionsJson = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(batchSessions, 10));
                // Every session map is copied with JSON-converted values and sent in the "ses"
                // array.
                for (Map map : (Iterable<Map>) batchSessions) {
                    ArrayList pairs = new ArrayList<>(map.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        Object key = entry.getKey();
                        Object value = SessionMapper.toJsonValue(entry.getValue());
                        pairs.add(new Pair(key, value));
                    }
                    sessionsJson.add(MapsKt.toMap(pairs));
                }
                JSONArray array = new JSONArray(sessionsJson);
                builder.addParameter(new KeyValuePair<>("ses", array));
                String srCount = String.valueOf(batchToSend.srCount);
                builder.addHeader(new KeyValuePair<>("IBG-SR-COUNT", srCount));
                if (sessionConfigurations.isDebugModeEnabled()) {
                    builder.addHeader(new KeyValuePair<>("IBG-APM-DEBUG-MODE", "true"));
                    Boolean debugMode = Boolean.TRUE;
                    builder.addParameter(new KeyValuePair<>("dm", debugMode));
                }
                builder.skipDefaultParameters = true;
                Request2 request = builder.build();
                List batchSessionIds = (List) batch.sessionIds;
                NetworkManager networkManager = NetworkManager.newInstance();
                // The request runs on the calling thread, and the callback is given the batch's
                // session ids to act on once a response arrives.
                networkManager.doRequestOnSameThread(1, request, new SessionsSyncCallback(batchSessionIds));
            }
        }
    }

    @Override
    public final void start() {
        // Runs the sync on the "CORE" queue; a JSONException is logged there and not rethrown.
        enqueue("CORE", () -> { try { syncSessions(); } catch (JSONException e) { SdkLogger.logErrorWithThrowable("IBG-Core", "Syncing sessions failed", e); } });
    }
}
