/*
 * Stores app flows in the SQLite tables apm_flow and apm_flow_attribute, and reads
 * apm_session_table to check core sessions. Each call opens the database through DatabaseManager.
 * The two Mapper objects turn FlowValues and FlowAttribute into ContentValues, and
 * FlowCursorMapper turns joined rows back into flows. Attribute operations act on the newest
 * unended flow with the given name in a launch, but the two end methods act on every such flow.
 * Each DAO operation catches any Throwable, reports it through logError and returns a neutral
 * result: -1, 0, an empty list or nothing.
 */
package app.flow;

import android.content.ContentValues;
import android.database.Cursor;

import app.apm.ApmLogger;

import kotlin.collections.EmptyList;

import cursors.CursorMapper;

import app.database.DatabaseManager;
import database.DatabaseSession;

import filter.MultiRoleWrapper;

import app.functions.Mapper;

import logging.Logger2;

import mappers.AttributeValuesMapper;
import mappers.FlowCursorMapper;
import mappers.FlowValuesMapper;

import model.FlowAttribute;
import model.FlowValues;

import app.database.QueryHelpers;

import java.util.ArrayList;
import java.util.List;

public final class AppFlowDaoImpl implements AppFlowDao {
    public final DatabaseManager databaseManager;
    public final Mapper flowValuesMapper;
    public final Mapper attributeValuesMapper;
    public final CursorMapper flowCursorMapper;
    public final ApmLogger logger;

    static {
        new Companion(0);
    }

    public AppFlowDaoImpl(DatabaseManager apmDatabaseManager, ApmLogger apmLogger, FlowValuesMapper mapper, AttributeValuesMapper mapper2, FlowCursorMapper cursorMapper) {
        this.databaseManager = apmDatabaseManager;
        this.logger = apmLogger;
        this.flowValuesMapper = mapper;
        this.attributeValuesMapper = mapper2;
        this.flowCursorMapper = cursorMapper;
    }

    /**
     * Asks the manager for a session on every call, and no method here closes the returned
     * session.
     */
    public final DatabaseSession getDatabase() {
        return this.databaseManager.openDatabase();
    }

    /**
     * Reports the failure twice with the same text, for example "APM app flow database error :
     * trim app flows": once as a tagged exception and once through Logger2.
     */
    public final void logError(String operation, Throwable throwable) {
        String errorMessage = "APM app flow database error : " + operation;
        ApmLogger.logTaggedException(errorMessage, throwable);
        Logger2.log(0, errorMessage, throwable);
    }

    @Override
    public final List getFlowsForSession(String sessionId) {
        Object flows;
        try {
            // LEFT JOIN gives one row per attribute, and a flow without attributes still gives one
            // row with null key and value. Ordering by flow id keeps all rows of one flow next to
            // each other.
            Cursor cursor = getDatabase().rawQuery("SELECT apm_flow.*, apm_flow_attribute.key, apm_flow_attribute.value FROM apm_flow LEFT JOIN apm_flow_attribute ON apm_flow_attribute.flow_id = apm_flow.id WHERE apm_flow.apm_session_id = ? ORDER BY apm_flow.id", new String[]{sessionId});
            try {
                flows = this.flowCursorMapper.mapCursor(cursor);
            } finally {
                // rawQuery may return null, so close only a real cursor.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Throwable throwable) {
            logError("retrieve app flows", throwable);
            flows = null;
        }
        // A failed query and a null mapping both become Kotlin's EmptyList, so callers never
        // receive null.
        List list = (List) flows;
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public final ArrayList getUnreadyCoreSessionIds(String launchId, List sessionIds) {
        ArrayList coreSessionIds = new ArrayList<>();
        try {
            // DISTINCT collapses a core session that has several unended flows into one row. The
            // IN list comes from QueryHelpers.placeholders for sessionIds, so the bound arguments
            // must follow the same order.
            String query = "SELECT DISTINCT apm_session_table.core_session_id FROM apm_session_table INNER JOIN apm_flow ON apm_flow.apm_session_id = apm_session_table.session_id WHERE apm_session_table.core_session_id IN "
                    + QueryHelpers.placeholders(sessionIds)
                    + " AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 AND apm_session_table.core_session_version = ? ";
            MultiRoleWrapper multiRoleWrapper = new MultiRoleWrapper(3);
            // Arguments go in placeholder order: every session id, then launchId, then "V3". For
            // example, ids [a, b] give [a, b, launchId, V3].
            multiRoleWrapper.spread(sessionIds.toArray(new String[0]));
            ((ArrayList) multiRoleWrapper.delegate).add(launchId);
            ((ArrayList) multiRoleWrapper.delegate).add("V3");
            String[] args = (String[]) ((ArrayList) multiRoleWrapper.delegate).toArray(new String[((ArrayList) multiRoleWrapper.delegate).size()]);
            Cursor cursor = getDatabase().rawQuery(query, args);
            // A null cursor leaves the result empty.
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            coreSessionIds.add(cursor.getString(0));
                        } while (cursor.moveToNext());
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Throwable throwable) {
            logError("get unready core session ids", throwable);
        }
        // If the read fails partway through, the ids collected before the failure are still
        // returned.
        return coreSessionIds;
    }

    @Override
    public final long insertFlow(FlowValues flowValues) {
        try {
            // The mapper builds the column values; -1 signals a failure.
            return getDatabase().insert("apm_flow", (ContentValues) this.flowValuesMapper.map(flowValues));
        } catch (Throwable throwable) {
            logError("insert new app flow", throwable);
            return -1L;
        }
    }

    @Override
    public final long addFlowAttribute(String flowName, String flowAttributeKey, String flowAttributeValue, String appLaunchId) {
        Long flowId = null;
        try {
            // Selects the newest matching flow (highest id), so when a name was started twice in
            // one launch, the attribute goes to the later flow.
            Cursor cursor = getDatabase().rawQuery("SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 ORDER BY id DESC LIMIT 1", new String[]{flowName, appLaunchId});
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        flowId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Throwable throwable) {
            logError("get app flow by name", throwable);
            // A lookup failure is treated the same as finding no open flow.
            flowId = null;
        }
        // With no open flow of that name, nothing is inserted and -1 is returned.
        if (flowId != null) {
            try {
                return getDatabase().insert("apm_flow_attribute", (ContentValues) this.attributeValuesMapper.map(new FlowAttribute(flowId, flowAttributeKey, flowAttributeValue)));
            } catch (Throwable throwable) {
                logError("add app flow attribute", throwable);
            }
        }
        return -1L;
    }

    @Override
    public final int removeFlowAttribute(String flowName, String flowAttributeKey, String appLaunchId) {
        try {
            // Uses the same newest-open-flow subquery as addFlowAttribute. Every row with that key
            // on that flow is deleted, and 0 is returned when nothing matched.
            return getDatabase().delete("apm_flow_attribute", "flow_id IN (SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 ORDER BY id DESC LIMIT 1) AND key = ?", new String[]{flowName, appLaunchId, flowAttributeKey});
        } catch (Throwable e) {
            logError("remove app flow attribute", e);
            return 0;
        }
    }

    @Override
    public final int updateFlowAttribute(String flowName, String attributeKey, String newValue, String appLaunchId) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("value", newValue);
            // Only changes the value of an existing key; a missing key is not inserted, and the
            // call returns 0.
            return getDatabase().update("apm_flow_attribute", contentValues, "flow_id IN (SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 ORDER BY id DESC LIMIT 1) AND key = ?", new String[]{flowName, appLaunchId, attributeKey});
        } catch (Throwable e) {
            logError("update app flow attribute", e);
            return 0;
        }
    }

    @Override
    public final int trimSessionFlows(int maxFlows, String sessionId) {
        try {
            // Keeps the newest maxFlows flows of the session. For example, with ids 1 to 5 and
            // maxFlows 3, the subquery yields 5, 4 and 3, so ids 1 and 2 are deleted. maxFlows is
            // bound as a string to LIMIT.
            return getDatabase().delete("apm_flow", "apm_session_id = ? AND id NOT IN (SELECT id FROM apm_flow WHERE apm_session_id = ? ORDER BY id DESC LIMIT ?)", new String[]{sessionId, sessionId, String.valueOf(maxFlows)});
        } catch (Throwable e) {
            logError("trim app flows", e);
            return 0;
        }
    }

    @Override
    public final int trimOtherSessionFlows(int maxFlows, String sessionId) {
        try {
            // The IS NULL test is needed because "!= ?" is never true for a NULL session id.
            // Without it, flows not yet attached to any session would be neither trimmed nor
            // counted toward the kept set.
            return getDatabase().delete("apm_flow", "(apm_session_id != ? OR apm_session_id IS NULL)  AND id NOT IN (SELECT id FROM apm_flow WHERE (apm_session_id != ? OR apm_session_id IS NULL) ORDER BY id DESC LIMIT ?)", new String[]{sessionId, sessionId, String.valueOf(maxFlows)});
        } catch (Throwable e) {
            logError("trim app flows", e);
            return 0;
        }
    }

    @Override
    public final int countFlowsForSession(String sessionId) {
        try {
            Integer count;
            // COUNT(*) yields exactly one row; a null cursor or a failure gives 0.
            Cursor rawQuery = getDatabase().rawQuery("SELECT COUNT(*) FROM apm_flow WHERE apm_session_id = ?", new String[]{sessionId});
            if (rawQuery != null) {
                try {
                    Cursor cursor = rawQuery.moveToFirst() ? rawQuery : null;
                    count = cursor != null ? cursor.getInt(0) : 0;
                } finally {
                    rawQuery.close();
                }
            } else {
                count = null;
            }
            return count != null ? count : 0;
        } catch (Throwable e) {
            logError("get app flows count", e);
            return 0;
        }
    }

    @Override
    public final int dropDanglingFlows(String launchId) {
        try {
            // Deletes unattached flows that belong to other launches or have already ended.
            // Unended unattached flows of the current launch stay, and these are the rows
            // migrateFlowsToSession can still attach.
            return getDatabase().delete("apm_flow", "apm_session_id IS NULL AND (app_launch_id != ? OR is_ended == 1)", new String[]{launchId});
        } catch (Throwable e) {
            logError("drop dangling flows", e);
            return 0;
        }
    }

    @Override
    public final int migrateFlowsToSession(String newSessionId, String appLaunchId) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("apm_session_id", newSessionId);
            // Attaches every unended flow of the launch to the session and overwrites any session
            // id already set.
            return getDatabase().update("apm_flow", contentValues, "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0", new String[]{appLaunchId});
        } catch (Throwable e) {
            logError("migrate app flows", e);
            return 0;
        }
    }

    @Override
    public final int setFlowsCoreSessionId(String coreSessionId, String appLaunchId) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("first_core_session_id", coreSessionId);
            // Fills only rows where the column is still null, so the first core session id written
            // to a flow is kept.
            return getDatabase().update("apm_flow", contentValues, "first_core_session_id IS NULL AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0", new String[]{appLaunchId});
        } catch (Throwable e) {
            logError("set active flows coreSessionId", e);
            return 0;
        }
    }

    @Override
    public final int updateActiveFlowsState(int endReason, Boolean isBackground, String launchId) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("end_reason", Integer.valueOf(endReason));
            if (isBackground != null) {
                contentValues.put("is_background", isBackground);
            }
            return getDatabase().update("apm_flow", contentValues, "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0", new String[]{launchId});
        } catch (Throwable e) {
            logError("set active app flows end reason", e);
            return 0;
        }
    }

    @Override
    public final int setActiveFlowsBackground(String str) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("is_background", Boolean.FALSE);
            // Writes false to is_background on unended flows of the launch. The "!= 0" guard skips
            // rows that already hold false, so the count covers only rows that changed.
            return getDatabase().update("apm_flow", contentValues, "is_background != ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0", new String[]{"0", str});
        } catch (Throwable e) {
            logError("set active flows background state", e);
            return 0;
        }
    }

    @Override
    public final int countFlowAttributes(String flowName, String appLaunchId) {
        try {
            Integer count;
            // Counts attributes on the newest unended flow with that name in the launch; the count
            // is 0 when no such flow exists.
            Cursor rawQuery = getDatabase().rawQuery("SELECT COUNT(*) FROM apm_flow_attribute WHERE flow_id IN (SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 ORDER BY id DESC LIMIT 1)", new String[]{flowName, appLaunchId});
            if (rawQuery != null) {
                try {
                    Cursor cursor = rawQuery.moveToFirst() ? rawQuery : null;
                    count = cursor != null ? cursor.getInt(0) : 0;
                } finally {
                    rawQuery.close();
                }
            } else {
                count = null;
            }
            return count != null ? count : 0;
        } catch (Throwable e) {
            logError("getting attribute count", e);
            return 0;
        }
    }

    @Override
    public final int endFlowWithDuration(long endTimeMu, String flowName, String appLaunchId) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("end_time_mu", Long.valueOf(endTimeMu));
            contentValues.put("is_ended", Boolean.TRUE);
            // Has no LIMIT, so every unended flow with this name in the launch gets the same end
            // time and is marked ended.
            return getDatabase().update("apm_flow", contentValues, "apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0", new String[]{flowName, appLaunchId});
        } catch (Throwable e) {
            logError("end app flow with duration", e);
            return 0;
        }
    }

    @Override
    public final int endFlowWithReason(String flowName, String appLaunchId) {
        try {
            ContentValues contentValues = new ContentValues();
            // Writes end_reason 2 together with is_ended, again for every unended flow with this
            // name in the launch.
            contentValues.put("end_reason", Integer.valueOf(2));
            contentValues.put("is_ended", Boolean.TRUE);
            return getDatabase().update("apm_flow", contentValues, "apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0", new String[]{flowName, appLaunchId});
        } catch (Throwable e) {
            logError("end app flow with reason", e);
            return 0;
        }
    }

    @Override
    public final int endAbandonedActiveFlows(String appLaunchId) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("is_ended", Boolean.TRUE);
            // Ends only unended flows whose end_reason is 1, for example ones set earlier through
            // updateActiveFlowsState(1, ...); flows with any other reason stay open.
            return getDatabase().update("apm_flow", contentValues, "apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 AND end_reason = ?", new String[]{appLaunchId, String.valueOf(1)});
        } catch (Throwable e) {
            logError("end abandoned active app flows", e);
            return 0;
        }
    }

    @Override
    public final void clear() {
        try {
            // Deletes every flow row regardless of launch or session, and ignores getDatabase in
            // favour of the manager directly.
            databaseManager.openDatabase().execute("DELETE FROM apm_flow");
        } catch (Throwable e) {
            logError("clear app flows", e);
        }
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {}
    }
}
