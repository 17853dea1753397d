/*
 * Stores replay session metadata rows in the session_replay_metadata table and reads them back as
 * SessionMetadata values. Each public method runs its database call inside a try/catch that turns
 * any throwable into a failure value, then hands the outcome to a ScreenshotUtils logging helper
 * with a message. Queries fall back to an empty list when the database manager is null, the cursor
 * is null or the query fails. Writes skip the database call when the manager is null.
 */
package sessionreplay;

import app.database.CursorWrapper;
import app.database.DatabaseManager;
import app.database.EncryptableArg;
import app.database.QueryHelpers;
import app.database.RowValues;
import app.session.SessionHelpers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import screenshot.ScreenshotUtils;

public final class SessionMetadataStorage implements SessionMetadataStore {
    /**
     * May be null; every method checks it before use.
     */
    public final DatabaseManager database;

    public SessionMetadataStorage(DatabaseManager databaseManager) {
        this.database = databaseManager;
    }

    /**
     * Maps the four fields to the table's columns; partialId is widened as unsigned, so -1 is
     * stored as 4294967295.
     */
    public static RowValues toContentValues(SessionMetadata sessionMetadata) {
        RowValues rowValues = new RowValues();
        rowValues.putString("suuid", sessionMetadata.uuid, true);
        rowValues.putLong("start_time", sessionMetadata.startTime, true);
        rowValues.putLong("partial_id", sessionMetadata.partialId & 0xffffffffL, true);
        rowValues.putString("status", sessionMetadata.status, true);
        return rowValues;
    }

    /**
     * Reads each remaining row into a new SessionMetadata and leaves the cursor at its end;
     * closing is up to the caller.
     */
    public static ArrayList fromCursor(CursorWrapper cursorWrapper) {
        ArrayList arrayList = new ArrayList<>();
        // moveToNext starts from the cursor's current position, so a fresh cursor yields every row
        // of the result.
        while (cursorWrapper.cursor.moveToNext()) {
            String nonNullString = SessionHelpers.getNonNullString(cursorWrapper, "suuid");
            long longColumn = SessionHelpers.getLongColumn(cursorWrapper, "start_time");
            // Casting the stored long back to int restores the bit pattern, so 4294967295 comes
            // back as -1.
            int partialId = (int) SessionHelpers.getLongColumn(cursorWrapper, "partial_id");
            kotlin.UInt.Companion i2 = kotlin.UInt.Companion;
            String nonNullString2 = SessionHelpers.getNonNullString(cursorWrapper, "status");
            arrayList.add(new SessionMetadata(nonNullString, longColumn, partialId, nonNullString2));
        }
        return arrayList;
    }

    @Override
    public final List getSessions() {
        Object objFromCursor;
        try {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            DatabaseManager databaseManager = this.database;
            if (databaseManager == null) {
                objFromCursor = kotlin.collections.EmptyList.INSTANCE;
            } else {
                // Queries the whole table with no selection.
                CursorWrapper cursorWrapperQueryTable = QueryHelpers.queryTable(databaseManager, "session_replay_metadata", null, null, null, null, 126);
                if (cursorWrapperQueryTable == null) {
                    objFromCursor = kotlin.collections.EmptyList.INSTANCE;
                } else {
                    // Whether mapping succeeds or throws, the cursor is closed through
                    // closeFinally; a throw is rethrown after closing and then caught by the outer
                    // handler.
                    try {
                        objFromCursor = fromCursor(cursorWrapperQueryTable);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            kotlin.io.CloseableKt.closeFinally(cursorWrapperQueryTable, th);
                            throw th2;
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(cursorWrapperQueryTable, null);
                }
            }
        } catch (Throwable th3) {
            kotlin.Result.Companion i3 = kotlin.Result.Companion;
            objFromCursor = SessionHelpers.wrapFailure(th3);
        }
        // The empty list passed here is the fallback returned when the query outcome is a failure.
        return (List) ScreenshotUtils.logErrorOrPass(objFromCursor, kotlin.collections.EmptyList.INSTANCE, "Failed to query SR sessions", null, 12);
    }

    @Override
    public final void updateMetadata(String str, String str2) {
        Object objValueOf;
        // Only the uuid is null-checked; the new status may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "uuid");
        try {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            RowValues rowValues = new RowValues();
            // Only the status column changes; rows are matched by uuid, so an unknown uuid matches
            // no rows.
            rowValues.putString("status", str2, true);
            DatabaseManager databaseManager = this.database;
            objValueOf = databaseManager != null ? Integer.valueOf(databaseManager.updateRows("session_replay_metadata", rowValues, "suuid = ?", kotlin.collections.CollectionsKt.listOf(new EncryptableArg(str, true)))) : null;
        } catch (Throwable th) {
            kotlin.Result.Companion i3 = kotlin.Result.Companion;
            objValueOf = SessionHelpers.wrapFailure(th);
        }
        ScreenshotUtils.logError(objValueOf, "Failed to update SR session metadata status", null, 6);
    }

    @Override
    public final void deleteSession(String str) {
        Object objValueOf;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "uuid");
        try {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            DatabaseManager databaseManager = this.database;
            // Deletes each row whose suuid equals the given id; the deleted-row count is used only
            // for the error check.
            objValueOf = databaseManager != null ? Integer.valueOf(databaseManager.deleteRows("session_replay_metadata", "suuid = ?", kotlin.collections.CollectionsKt.listOf(new EncryptableArg(str, true)))) : null;
        } catch (Throwable th) {
            kotlin.Result.Companion i3 = kotlin.Result.Companion;
            objValueOf = SessionHelpers.wrapFailure(th);
        }
        ScreenshotUtils.logError(objValueOf, "Failed to delete SR session metadata", null, 6);
    }

    @Override
    public final List querySessionsByStatus(String... strArr) {
        Object objFromCursor;
        try {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            DatabaseManager databaseManager = this.database;
            if (databaseManager == null) {
                objFromCursor = kotlin.collections.EmptyList.INSTANCE;
            } else {
                // One list feeds both the placeholder text and the bound arguments, so their count
                // and order stay aligned.
                List list = kotlin.collections.ArraysKt.toList((String[]) Arrays.copyOf(strArr, strArr.length));
                String strConcat = "status IN ".concat(QueryHelpers.placeholders(list));
                ArrayList args = QueryHelpers.toArgs(list);
                CursorWrapper cursorWrapperQueryTable = QueryHelpers.queryTable(databaseManager, "session_replay_metadata", null, null, null, new kotlin.Pair<>(strConcat, args), 62);
                if (cursorWrapperQueryTable == null) {
                    objFromCursor = kotlin.collections.EmptyList.INSTANCE;
                } else {
                    try {
                        objFromCursor = fromCursor(cursorWrapperQueryTable);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            kotlin.io.CloseableKt.closeFinally(cursorWrapperQueryTable, th);
                            throw th2;
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(cursorWrapperQueryTable, null);
                }
            }
        } catch (Throwable th3) {
            kotlin.Result.Companion i3 = kotlin.Result.Companion;
            objFromCursor = SessionHelpers.wrapFailure(th3);
        }
        return (List) ScreenshotUtils.logErrorOrPass(objFromCursor, kotlin.collections.EmptyList.INSTANCE, "Failed to query SR sessions metadata by status", null, 12);
    }

    @Override
    public final void saveMetadata(SessionMetadata sessionMetadata) {
        Object objValueOf;
        try {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            DatabaseManager databaseManager = this.database;
            // Inserts a new row built by toContentValues; the returned row id is used only for the
            // error check.
            objValueOf = databaseManager != null ? Long.valueOf(databaseManager.insertRow("session_replay_metadata", toContentValues(sessionMetadata))) : null;
        } catch (Throwable th) {
            kotlin.Result.Companion i3 = kotlin.Result.Companion;
            objValueOf = SessionHelpers.wrapFailure(th);
        }
        ScreenshotUtils.logError(objValueOf, "Failed to insert SR session metadata", null, 6);
    }

    @Override
    public final void saveAllMetadata(List list) {
        Object objValueOf;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "uuids");
        try {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            RowValues rowValues = new RowValues();
            // Moves the listed sessions to READY_FOR_SYNC, but only rows whose status is currently
            // OFFLINE; sessions in any other status stay unchanged.
            rowValues.putString("status", "READY_FOR_SYNC", true);
            String strConcat = "suuid in " + QueryHelpers.placeholders(list) + " and status = ?";
            DatabaseManager databaseManager = this.database;
            if (databaseManager != null) {
                // Each uuid is wrapped as an EncryptableArg with the same true flag used by the
                // other queries.
                ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (String uuid : (List<String>) list) {
                    arrayList.add(new EncryptableArg(uuid, true));
                }
                ArrayList arrayListMutableCopy = new ArrayList<>(arrayList);
                // OFFLINE is appended after the uuids because its placeholder comes last in the
                // where clause; e.g. uuids a and b bind as a, b, OFFLINE.
                arrayListMutableCopy.add(new EncryptableArg("OFFLINE", true));
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                objValueOf = databaseManager.updateRows("session_replay_metadata", rowValues, strConcat, arrayListMutableCopy);
            } else {
                objValueOf = null;
            }
        } catch (Throwable th) {
            kotlin.Result.Companion i3 = kotlin.Result.Companion;
            objValueOf = SessionHelpers.wrapFailure(th);
        }
        ScreenshotUtils.logError(objValueOf, "Something went wrong when updating v3 sync status", null, 6);
    }
}
