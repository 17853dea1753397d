/*
 * Creates two tables as schema step 15: a key/value store of feature flags, and a per-session
 * table holding a flags array tied to session_table. getNext lazily returns the version 14 step on
 * the same database.
 */
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class FeatureFlagsMigration extends DatabaseMigration {
    public FeatureFlagsMigration(final SQLiteDatabase db) {
        super(db);
        this.database = db;
        this.nextMigration = kotlin.LazyKt.lazy(
            new kotlin.jvm.functions.Function0() {
                public final BugConnectionErrorMigration invoke() {
                    return new BugConnectionErrorMigration(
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
        return 15;
    }

    /**
     * Perform migration for current version
     */
    @Override
    public final void migrate() {
        execute(
            new kotlin.jvm.functions.Function0() {
                public final Object invoke() {
                    // ON CONFLICT IGNORE makes an insert whose key is already present skip
                    // silently, so the first value stored for a key stays.
                    database.execSQL("CREATE TABLE IF NOT EXISTS features_flags ( features_flags_id INTEGER PRIMARY KEY  AUTOINCREMENT ,features_flags_key TEXT NOT NULL,features_flags_value TEXT NULL , UNIQUE (features_flags_key) ON CONFLICT IGNORE);");
                    // session_serial is unique, so each session has at most one row here; ON
                    // DELETE CASCADE removes that row with its session only when SQLite foreign
                    // key enforcement is on for the connection.
                    database.execSQL("CREATE TABLE IF NOT EXISTS session_features_flags_table ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,session_serial INTEGER UNIQUE ,features_flags_array TEXT, CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE);");
                    return kotlin.Unit.INSTANCE;
                }
            }
        );
    }

    public final SQLiteDatabase database;
}
