/*
 * Stands in front of the flow DAO. Most calls first check FlowsSettingsImpl.isEnabled and return
 * null when flows are off; otherwise they run the DAO operation scoped to the current session id
 * and turn its row count or insert id into a Boolean or Integer. Session ids come from a lazily
 * resolved id source and from the SessionController's current and latest sessions.
 * cleanUpSessionFlows ties the stores together: it resolves a core session id, records flow and
 * dropped counts through SessionDao, then trims flows. clear and getFlowsForSession skip the
 * enabled check.
 */
package app.flow;

import app.apm.ApmLogger;

import kotlin.Lazy;
import kotlin.LazyKt;
import control.SessionIdSource;

import session4.SessionController;
import coresession.SessionProvider;

import errors.ReflectionErrorHandler;

import flows.AppFlow;

import java.util.List;

import model.ApmSession;
import model.SessionEntity;

import app.prefs.PreferenceProperty;

import sessiondb.FetchSessionTask;
import app.sessiondb.SessionDao;
import sessiondb.SessionRepository;

import settings.FlowsSettings;
import settings.FlowsSettingsImpl;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class FlowCache implements AppFlowNullableDao {
    public final AppFlowDao traceStore;
    public final SessionDao flowStore;
    public final SessionProvider sessionManager;
    public final FlowsSettings settings;
    public final ApmLogger logger;
    /**
     * Resolved on the first getSessionId call, after which every method of this object uses that
     * same id.
     */
    public final Lazy sessionIdLazy;

    public FlowCache(AppFlowDao appFlowDao, SessionDao sessionDao, SessionProvider sessionProvider, FlowsSettings flowsSettings, ApmLogger apmLogger, SessionIdSource sessionIdSource) {
        this.traceStore = appFlowDao;
        this.flowStore = sessionDao;
        this.sessionManager = sessionProvider;
        this.settings = flowsSettings;
        this.logger = apmLogger;
        this.sessionIdLazy = LazyKt.lazy(new LazyStringProvider(sessionIdSource));
    }

    public final String getSessionId() {
        return (String) this.sessionIdLazy.getValue();
    }

    @Override
    public final Boolean updateFlowAttribute(String name, String key, String value) {
        // The "enabled ? this : null" test only gates the call; null means flows are off, true
        // means at least one row changed, and false means none did.
        return (((FlowsSettingsImpl) this.settings).isEnabled() ? this : null) != null
                ? Boolean.valueOf(this.traceStore.updateFlowAttribute(name, key, value, getSessionId()) > 0)
                : null;
    }

    @Override
    public final Boolean addFlowAttribute(String name, String key, String value) {
        // An insert-style result, where -1 marks failure and any other id means the attribute was
        // added.
        return (((FlowsSettingsImpl) this.settings).isEnabled() ? this : null) != null
                ? Boolean.valueOf(this.traceStore.addFlowAttribute(name, key, value, getSessionId()) != -1L)
                : null;
    }

    @Override
    public final Boolean startFlow(long timestamp, long startTime, String name, boolean isBackground) {
        boolean enabled = ((FlowsSettingsImpl) this.settings).isEnabled();
        Boolean result = null;
        if ((enabled ? this : null) != null) {
            SessionController controller;
            SessionEntity currentSession;
            ApmSession latestSession;
            // The flow stores the lazily resolved session id plus the current session entity's id
            // and the latest APM session's core id, each null when that session is absent.
            AppFlow flow = new AppFlow(name, getSessionId(),
                    (currentSession = (controller = (SessionController) this.sessionManager).getCurrentSession()) != null ? currentSession.id : null,
                    (latestSession = controller.latestSession) != null ? latestSession.coreId : null,
                    timestamp, startTime, isBackground);
            // -1 from insertFlow means the row was not written, giving false.
            result = this.traceStore.insertFlow(flow) != -1L;
        }
        return result;
    }

    @Override
    public final Boolean endFlowsIfTimedOut(long previousTime, long currentTime) {
        FlowsSettingsImpl settingsImpl = (FlowsSettingsImpl) this.settings;
        boolean enabled = settingsImpl.isEnabled();
        Boolean result = null;
        if ((enabled ? this : null) != null) {
            boolean timedOut;
            // The gap is compared with the idle timeout stored at delegatedProperties[5]; with
            // previous 1000, current 1600 and timeout 500, the gap of 600 times out and the active
            // flows are ended, while a gap equal to the timeout does not.
            if (currentTime - previousTime > ((Number) settingsImpl.idleTimeoutPref.getValue(FlowsSettingsImpl.delegatedProperties[5])).intValue()) {
                timedOut = true;
            } else {
                timedOut = false;
            }
            result = timedOut;
            if (timedOut) {
                this.traceStore.endAbandonedActiveFlows(getSessionId());
            }
        }
        return result;
    }

    @Override
    public final Boolean removeFlowAttribute(String name, String key) {
        return (((FlowsSettingsImpl) this.settings).isEnabled() ? this : null) != null
                ? Boolean.valueOf(this.traceStore.removeFlowAttribute(name, key, getSessionId()) > 0)
                : null;
    }

    @Override
    public final Boolean updateActiveFlowsState(int state, Boolean inBackground) {
        // The gate value here is the boxed state, which is never null, so only the enabled flag
        // decides.
        Integer boxedState = state;
        return (!((FlowsSettingsImpl) this.settings).isEnabled() ? null : boxedState) != null
                ? Boolean.valueOf(this.traceStore.updateActiveFlowsState(state, inBackground, getSessionId()) > 0)
                : null;
    }

    @Override
    public final void clear() {
        this.traceStore.clear();
    }

    @Override
    public final Integer migrateFlowsToSession(String sessionId) {
        boolean enabled = ((FlowsSettingsImpl) this.settings).isEnabled();
        String coreSessionId = null;
        Integer result = null;
        if ((enabled ? this : null) != null) {
            ApmSession latestSession = ((SessionController) this.sessionManager).latestSession;
            if (latestSession != null) {
                coreSessionId = latestSession.coreId;
            }
            AppFlowDao dao = this.traceStore;
            // Flows are tagged with the latest core session id first when one exists; without a
            // latest APM session this step is skipped, and the migration still runs and returns
            // the DAO's count.
            if (coreSessionId != null) {
                dao.setFlowsCoreSessionId(coreSessionId, getSessionId());
            }
            result = dao.migrateFlowsToSession(sessionId, getSessionId());
        }
        return result;
    }

    @Override
    public final Boolean endFlow(String name) {
        return (((FlowsSettingsImpl) this.settings).isEnabled() ? this : null) != null
                ? Boolean.valueOf(this.traceStore.endFlowWithReason(name, getSessionId()) > 0)
                : null;
    }

    @Override
    public final List filterSessionIds(List sessionIds) {
        boolean enabled = ((FlowsSettingsImpl) this.settings).isEnabled();
        AppFlowDao dao;
        if (enabled) {
            dao = this.traceStore;
        } else {
            dao = null;
        }
        // Returns whatever subset of the given ids the DAO reports, or null when flows are off.
        return dao != null ? dao.getUnreadyCoreSessionIds(getSessionId(), sessionIds) : null;
    }

    @Override
    public final Boolean setActiveFlowsBackground() {
        boolean enabled = ((FlowsSettingsImpl) this.settings).isEnabled();
        AppFlowDao dao;
        if (enabled) {
            dao = this.traceStore;
        } else {
            dao = null;
        }
        return dao != null ? Boolean.valueOf(dao.setActiveFlowsBackground(getSessionId()) > 0) : null;
    }

    @Override
    public final Boolean cleanUpSessionFlows(String sessionId, String coreSessionId) {
        FlowsSettingsImpl settingsImpl = (FlowsSettingsImpl) this.settings;
        boolean enabled = settingsImpl.isEnabled();
        Integer droppedCount = null;
        Boolean result = null;
        if ((enabled ? this : null) != null) {
            // Without a core id from the caller, it is looked up from the stored session; a lookup
            // exception is reported and treated as no session, which leads to false.
            if (coreSessionId == null) {
                // Resolve the core session id from the stored session record
                SessionRepository repository = (SessionRepository) ((SessionController) this.sessionManager).repository;
                FetchSessionTask task = new FetchSessionTask(repository, sessionId);
                ReflectionErrorHandler errorHandler = repository.errorHandler;
                Object session;
                try {
                    session = task.execute();
                } catch (Exception exception) {
                    errorHandler.reporter.report(exception);
                    session = null;
                }
                ApmSession apmSession = (ApmSession) session;
                if (apmSession != null) {
                    coreSessionId = apmSession.coreId;
                } else {
                    coreSessionId = null;
                }
            }
            boolean cleaned;
            if (coreSessionId != null) {
                AppFlowDao dao = this.traceStore;
                // The flow count is stored before trimming, so the recorded total still includes
                // flows that the next step may remove.
                int flowsCount = dao.countFlowsForSession(coreSessionId);
                SessionDao sessionDao = this.flowStore;
                sessionDao.updateFlowsCount(flowsCount, coreSessionId);
                // Trims this session to the flows limit; a positive return is the number removed
                // and is written to the session, while zero records nothing.
                Integer trimmedCount = dao.trimSessionFlows(settingsImpl.getFlowsLimit(), coreSessionId);
                if (trimmedCount.intValue() > 0) {
                    droppedCount = trimmedCount;
                }
                if (droppedCount != null) {
                    sessionDao.updateDroppedFlowsCount(droppedCount.intValue(), coreSessionId);
                    int droppedValue = droppedCount.intValue();
                    ApmLogger apmLogger = this.logger;
                    StringsKt.replace("Flows dropped count: %R", "%R", String.valueOf(droppedValue), false);
                    apmLogger.isLevelEnabled(4);
                }
                PreferenceProperty storeLimit = settingsImpl.storeLimitPref;
                KProperty[] properties = FlowsSettingsImpl.delegatedProperties;
                cleaned = true;
                // The store limit at delegatedProperties[1] is mapped through limitsProvider and
                // then passed, with sessionId, to trimOtherSessionFlows.
                long limit = ((Number) storeLimit.getValue(properties[1])).intValue();
                dao.trimOtherSessionFlows(settingsImpl.limitsProvider.getLimit((int) limit), sessionId);
            } else {
                cleaned = false;
            }
            // true only when a core id was resolved and cleanup ran; false when none could be
            // found.
            result = cleaned;
        }
        return result;
    }

    @Override
    public final Integer getFlowAttributesCount(String name) {
        return (((FlowsSettingsImpl) this.settings).isEnabled() ? this : null) != null
                ? Integer.valueOf(this.traceStore.countFlowAttributes(name, getSessionId()))
                : null;
    }

    @Override
    public final Boolean setFlowEndTime(long endTime, String name) {
        return (((FlowsSettingsImpl) this.settings).isEnabled() ? this : null) != null
                ? Boolean.valueOf(this.traceStore.endFlowWithDuration(endTime, name, getSessionId()) > 0)
                : null;
    }

    @Override
    public final List getFlowsForSession(String sessionId) {
        // Unlike the other reads, this neither checks the enabled flag nor uses the current
        // session id; the caller picks the session.
        return this.traceStore.getFlowsForSession(sessionId);
    }

    @Override
    public final void dropDanglingFlows() {
        if ((((FlowsSettingsImpl) this.settings).isEnabled() ? this : null) != null) {
            // Only dangling flows of the current session id are dropped, and only when flows are
            // enabled.
            this.traceStore.dropDanglingFlows(getSessionId());
        }
    }
}
