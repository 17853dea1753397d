/*
 * Stores feature flags as key/value rows in the "features_flags" table through the injected
 * DatabaseManager. Reads return up to a scaled number of rows as FeatureFlag objects, clearing
 * deletes every row, and trimming deletes all but the newest rows. Each operation does nothing
 * when database is null. Read and trim failures are logged rather than thrown, so callers get an
 * empty or partial list, or a count of 0.
 */
package app.featureflags;

import android.database.Cursor;

import app.database.CursorWrapper;
import app.database.DatabaseManager;
import app.database.EncryptableArg;

import kotlin.Unit;

import featureflags.FeatureFlagsServices;

import diagnostics.SdkEvents;

import featureflag.FeatureFlag;

import java.util.ArrayList;

import errors.ErrorLogging;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

public final class DbFeatureFlagsStore implements FeatureFlagsStore {
    public final DatabaseManager database;

    public DbFeatureFlagsStore(DatabaseManager databaseManager) {
        this.database = databaseManager;
    }

    @Override
    public final ArrayList getFeatureFlags(float factor) {
        ArrayList list = new ArrayList<>();
        // The row cap is the configured store limit times factor, rounded to the nearest int; for
        // example, a limit of 200 with factor 0.5 yields LIMIT 100.
        float scaledLimit = FeatureFlagsServices.getConfigurations().getStoreLimit2() * factor;
        // The check runs before the try, so a NaN product reaches the caller as an exception
        // instead of being logged.
        if (Float.isNaN(scaledLimit)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int limit = Math.round(scaledLimit);
        CursorWrapper cursorWrapper = null;
        try {
            DatabaseManager databaseManager = this.database;
            if (databaseManager != null) {
                // The limit is passed as the query's LIMIT string; every other argument is null,
                // so all columns and rows are read in the table's default order.
                cursorWrapper = databaseManager.queryRows("features_flags", null, null, null, null, null, null, String.valueOf(limit));
            }
            if (cursorWrapper != null) {
                Cursor cursor = cursorWrapper.cursor;
                if (cursor.moveToFirst()) {
                    do {
                        String key = cursorWrapper.getString(cursor.getColumnIndexOrThrow("features_flags_key"));
                        String value = cursorWrapper.getString(cursor.getColumnIndexOrThrow("features_flags_value"));
                        list.add(new FeatureFlag(key, value));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            // Any failure while querying or reading is only logged, and the flags read before it
            // are still returned.
            SdkEvents.logError("Error while getting Features flags from DB:  " + e.getMessage(), "IBG-Core", e);
        } finally {
            // The cursor is closed on every path, including after a failure partway through
            // iteration.
            if (cursorWrapper != null) {
                cursorWrapper.close();
            }
        }
        return list;
    }

    @Override
    public final void clearFeatureFlags() {
        DatabaseManager databaseManager = this.database;
        if (databaseManager != null) {
            databaseManager.deleteRows("features_flags", (String) null, (ArrayList) null);
        }
    }

    @Override
    public final int trimFeatureFlags(int keepCount) {
        Object result;
        int deletedCount = 0;
        try {
            // In SQLite, "-1" as LIMIT means no upper bound, so the subquery selects every id
            // after the first keepCount ids in descending order.
            ArrayList args = CollectionsKt.arrayListOf(new EncryptableArg[]{new EncryptableArg("-1", true), new EncryptableArg(String.valueOf(keepCount), true)});
            DatabaseManager databaseManager = this.database;
            if (databaseManager != null) {
                // Keeps the newest keepCount rows and deletes the rest.
                deletedCount = databaseManager.deleteRows("features_flags", "features_flags_id IN (SELECT features_flags_id \nFROM features_flags\nORDER BY features_flags_id DESC LIMIT ? OFFSET ?)", args);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // If deleteRows throws, deletedCount stays 0 and the failure is passed on to the
            // logger below.
            result = ResultKt.createFailure(th);
        }
        ErrorLogging.logFailure(result, "Delete features flags from DataBase when reached limit failed", "IBG-Core", 2);
        // The count is 0 when database is null, when the delete failed, or when no more than
        // keepCount rows exist.
        return deletedCount;
    }
}
