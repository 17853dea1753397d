/*
 * Creates the session_replay_metadata table as schema step 12, with suuid, start_time, partial_id
 * and status columns. getNext lazily returns the version 11 step on the same database.
 */
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 create session_replay_metadata table
 */
public final class SessionReplayMetadataMigration extends DatabaseMigration {
    public SessionReplayMetadataMigration(final SQLiteDatabase db) {
        super(db);
        this.database = db;
        // Forced by the first getNext call, then cached.
        this.nextMigration = kotlin.LazyKt.lazy(
            new kotlin.jvm.functions.Function0() {
                public final SessionDeviceMigration invoke() {
                    return new SessionDeviceMigration(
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
        return 12;
    }

    /**
     * Perform migration for current version
     */
    @Override
    public final void migrate() {
        execute(
            () -> {
                // There is no primary key or unique constraint, so duplicate rows for one suuid
                // are accepted; IF NOT EXISTS keeps an existing table as it is.
                this.database.execSQL("CREATE TABLE IF NOT EXISTS session_replay_metadata ( suuid TEXT,start_time INTEGER,partial_id INTEGER,status TEXT )");
                return kotlin.Unit.INSTANCE;
            }
        );
    }

    public final SQLiteDatabase database;
}
