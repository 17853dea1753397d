/*
 * Adds an sr_enabled integer column to session_table as schema step 13. getNext lazily returns the
 * version 12 step, SessionReplayMetadataMigration, over the same database.
 */
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 enabled Sr Migration
 add new Column for session table called sr_enabled
 */
public final class SessionReplayEnabledMigration extends DatabaseMigration {
    public SessionReplayEnabledMigration(final SQLiteDatabase db) {
        super(db);
        this.database = db;
        // The next step is constructed on the first getNext call and cached.
        this.nextMigration = kotlin.LazyKt.lazy(
            new kotlin.jvm.functions.Function0() {
                public final SessionReplayMetadataMigration invoke() {
                    return new SessionReplayMetadataMigration(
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
        return 13;
    }

    /**
     * Perform migration for current version
     */
    @Override
    public final void migrate() {
        execute(
            () -> {
                // Because the default is 1, existing sessions and inserts that omit sr_enabled
                // read 1, not NULL.
                this.database.execSQL("ALTER TABLE session_table ADD COLUMN sr_enabled  INTEGER DEFAULT 1");
                return kotlin.Unit.INSTANCE;
            }
        );
    }

    public final SQLiteDatabase database;
}
