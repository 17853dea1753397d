/*
 * Schema step 18 adds sr_evaluated to session_table, then moves every session_replay_metadata row
 * with status OFFLINE to READY_FOR_SYNC. getNext lazily returns the version 17 step on the same
 * database.
 */
package app.db.migrations;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 add new column session replay evaluated
 and mark offline session replay metadata as ready for sync
 */
public final class SessionReplayEvaluatedMigration extends DatabaseMigration {
    public SessionReplayEvaluatedMigration(final SQLiteDatabase db) {
        super(db);
        this.database = db;
        this.nextMigration = kotlin.LazyKt.lazy(
            new kotlin.jvm.functions.Function0() {
                public final FrustratingExperienceMigration invoke() {
                    return new FrustratingExperienceMigration(
                        database
                    );
                }
            }
        );
    }

    public final kotlin.Lazy nextMigration;

    @Override
    public final Migration getNext() {
        return (Migration) this.nextMigration.getValue();
    }

    @Override
    public final int getVersion() {
        return 18;
    }

    /**
     * Perform migration for current version
     */
    @Override
    public final void migrate() {
        execute(
            new kotlin.jvm.functions.Function0() {
                public final Object invoke() {
                    // The default of 1 gives existing sessions 1 in sr_evaluated.
                    database.execSQL("ALTER TABLE session_table ADD COLUMN sr_evaluated   INTEGER  DEFAULT 1");
                    // Only the status column is written; the other columns of matched rows keep
                    // their values.
                    ContentValues values = new ContentValues();
                    values.put(
                        "status", "READY_FOR_SYNC"
                    );
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    // The status is bound to the placeholder. With rows OFFLINE, OFFLINE and
                    // READY_FOR_SYNC, two rows change and the third is left alone.
                    // session_replay_metadata must already exist for this to succeed.
                    database.update("session_replay_metadata", values, "status = ?", new String[]{"OFFLINE"});
                    return kotlin.Unit.INSTANCE;
                }
            }
        );
    }

    public final SQLiteDatabase database;
}
