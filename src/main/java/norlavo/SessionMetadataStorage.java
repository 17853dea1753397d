package norlavo;

import app.database.CursorWrapper;
import app.database.DatabaseManager;
import app.database.EncryptableArg;
import app.database.QueryHelpers;
import app.database.RowValues;
import app.session.SessionHelpers;
import fileutil.CrashReporter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import screenshot.ScreenshotUtils;

/**
 * Reads and writes session metadata rows; a null database turns every call into an empty list or a
 * no-op.
 */
public final class SessionMetadataStorage implements SessionMetadataStore {
    public final DatabaseManager database;

    public SessionMetadataStorage(DatabaseManager databaseManager) {
        this.database = databaseManager;
    }

    public static RowValues toContentValues(SessionMetadata sessionMetadata) {
        RowValues rowValues = new RowValues();
        rowValues.putString("suuid", sessionMetadata.uuid, true);
        rowValues.putLong("start_time", sessionMetadata.startTime, true);
        // The mask stores the int as an unsigned value, so -1 becomes 4294967295.
        rowValues.putLong("partial_id", sessionMetadata.partialId & 0xffffffffL, true);
        rowValues.putString("status", sessionMetadata.status, true);
        return rowValues;
    }

    public static ArrayList fromCursor(CursorWrapper cursorWrapper) {
        ArrayList arrayList = new ArrayList<>();
        // Reads every remaining row; an empty cursor gives an empty list.
        while (cursorWrapper.cursor.moveToNext()) {
            String nonNullString = SessionHelpers.getNonNullString(cursorWrapper, "suuid");
            long longColumn = SessionHelpers.getLongColumn(cursorWrapper, "start_time");
            // Narrowing back to int restores the original signed value written by toContentValues.
            int partialId = (int) SessionHelpers.getLongColumn(cursorWrapper, "partial_id");
            int i2 = b00.n_2.m;
            String nonNullString2 = SessionHelpers.getNonNullString(cursorWrapper, "status");
            arrayList.add(new SessionMetadata(nonNullString, longColumn, partialId, nonNullString2));
        }
        return arrayList;
    }

    @Override
    public final List getSessions() {
        Object objFromCursor;
        try {
            int i2 = b00.k_2.m;
            DatabaseManager databaseManager = this.database;
            if (databaseManager == null) {
                objFromCursor = c00.z_2.l;
            } else {
                // A null cursor is treated as no rows rather than a failure.
                CursorWrapper cursorWrapperQueryTable = QueryHelpers.queryTable(databaseManager, "session_replay_metadata", null, null, null, null, 126);
                if (cursorWrapperQueryTable == null) {
                    objFromCursor = c00.z_2.l;
                } else {
                    try {
                        objFromCursor = fromCursor(cursorWrapperQueryTable);
                    } catch (Throwable th) {
                        // The cursor is closed with the failure attached and the failure is
                        // rethrown to the outer handler.
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            CrashReporter.closeCursor(cursorWrapperQueryTable, th);
                            throw th2;
                        }
                    }
                    // On success the cursor is closed without a cause after the rows are read.
                    CrashReporter.closeCursor(cursorWrapperQueryTable, null);
                }
            }
        } catch (Throwable th3) {
            int i3 = b00.k_2.m;
            objFromCursor = SessionHelpers.wrapFailure(th3);
        }
        // Any failure is logged and yields the empty default list.
        return (List) ScreenshotUtils.logErrorOrPass(objFromCursor, c00.z_2.l, "Failed to query SR sessions", null, 12);
    }

    @Override
    public final void updateMetadata(String str, String str2) {
        Object objValueOf;
        o00.m_2.f("uuid", str);
        try {
            int i2 = b00.k_2.m;
            RowValues rowValues = new RowValues();
            rowValues.putString("status", str2, true);
            DatabaseManager databaseManager = this.database;
            // Only rows whose uuid matches are updated; a null database skips it silently.
            objValueOf = databaseManager != null ? Integer.valueOf(databaseManager.updateRows("session_replay_metadata", rowValues, "suuid = ?", c00.n_2.b(new EncryptableArg(str, true)))) : null;
        } catch (Throwable th) {
            int i3 = b00.k_2.m;
            objValueOf = SessionHelpers.wrapFailure(th);
        }
        ScreenshotUtils.logError(objValueOf, "Failed to update SR session metadata status", null, 6);
    }

    @Override
    public final void deleteSession(String str) {
        Object objValueOf;
        o00.m_2.f("uuid", str);
        try {
            int i2 = b00.k_2.m;
            DatabaseManager databaseManager = this.database;
            objValueOf = databaseManager != null ? Integer.valueOf(databaseManager.deleteRows("session_replay_metadata", "suuid = ?", c00.n_2.b(new EncryptableArg(str, true)))) : null;
        } catch (Throwable th) {
            int i3 = b00.k_2.m;
            objValueOf = SessionHelpers.wrapFailure(th);
        }
        ScreenshotUtils.logError(objValueOf, "Failed to delete SR session metadata", null, 6);
    }

    @Override
    public final List getSessionsByStatus(String... strArr) {
        Object objFromCursor;
        try {
            int i2 = b00.k_2.m;
            DatabaseManager databaseManager = this.database;
            if (databaseManager == null) {
                objFromCursor = c00.z_2.l;
            } else {
                // The varargs are copied into a list so placeholders and arguments match one to
                // one; the list cannot be empty without producing an empty IN clause.
                List list = c00.l_2.q((String[]) Arrays.copyOf(strArr, strArr.length));
                String strConcat = "status IN ".concat(QueryHelpers.placeholders(list));
                ArrayList args = QueryHelpers.toArgs(list);
                // The status condition and its arguments are passed as a single pair.
                CursorWrapper cursorWrapperQueryTable = QueryHelpers.queryTable(databaseManager, "session_replay_metadata", null, null, null, new b00.j_2<>(strConcat, args), 62);
                if (cursorWrapperQueryTable == null) {
                    objFromCursor = c00.z_2.l;
                } else {
                    try {
                        objFromCursor = fromCursor(cursorWrapperQueryTable);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            CrashReporter.closeCursor(cursorWrapperQueryTable, th);
                            throw th2;
                        }
                    }
                    CrashReporter.closeCursor(cursorWrapperQueryTable, null);
                }
            }
        } catch (Throwable th3) {
            int i3 = b00.k_2.m;
            objFromCursor = SessionHelpers.wrapFailure(th3);
        }
        return (List) ScreenshotUtils.logErrorOrPass(objFromCursor, c00.z_2.l, "Failed to query SR sessions metadata by status", null, 12);
    }

    @Override
    public final void saveMetadata(SessionMetadata sessionMetadata) {
        Object objValueOf;
        try {
            int i2 = b00.k_2.m;
            DatabaseManager databaseManager = this.database;
            objValueOf = databaseManager != null ? Long.valueOf(databaseManager.insertRow("session_replay_metadata", toContentValues(sessionMetadata))) : null;
        } catch (Throwable th) {
            int i3 = b00.k_2.m;
            objValueOf = SessionHelpers.wrapFailure(th);
        }
        ScreenshotUtils.logError(objValueOf, "Failed to insert SR session metadata", null, 6);
    }

    @Override
    public final void saveAllMetadata(List list) {
        // Marks the given sessions ready for sync, but only those whose status is still OFFLINE.
        Object objValueOf;
        o00.m_2.f("uuids", list);
        try {
            int i2 = b00.k_2.m;
            RowValues rowValues = new RowValues();
            rowValues.putString("status", "READY_FOR_SYNC", true);
            // One placeholder per uuid, then one for the status, in the same order the arguments
            // are built.
            String strConcat = "suuid in " + QueryHelpers.placeholders(list) + " and status = ?";
            DatabaseManager databaseManager = this.database;
            if (databaseManager != null) {
                ArrayList arrayList = new ArrayList<>(c00.p_2.i(list));
                for (String uuid : (List<String>) list) {
                    arrayList.add(new EncryptableArg(uuid, true));
                }
                ArrayList arrayListMutableCopy = c00.x_2.E(arrayList);
                // The status argument must come last to match the final placeholder.
                arrayListMutableCopy.add(new EncryptableArg("OFFLINE", true));
                b00.q_2 unit = b00.q_2.a;
                objValueOf = databaseManager.updateRows("session_replay_metadata", rowValues, strConcat, arrayListMutableCopy);
            } else {
                objValueOf = null;
            }
        } catch (Throwable th) {
            int i3 = b00.k_2.m;
            objValueOf = SessionHelpers.wrapFailure(th);
        }
        ScreenshotUtils.logError(objValueOf, "Something went wrong when updating v3 sync status", null, 6);
    }
}
