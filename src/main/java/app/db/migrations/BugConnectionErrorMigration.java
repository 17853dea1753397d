/*
 * Adds a nullable connection_error column to bugs_table as schema step 14. getNext points at the
 * version 13 step, which is created lazily over the same database.
 */
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class BugConnectionErrorMigration extends DatabaseMigration {
    public BugConnectionErrorMigration(final SQLiteDatabase db) {
        super(db);
        this.database = db;
        // The lambda reads the database field, assigned just above, only when getNext first forces
        // this value.
        this.nextMigration = kotlin.LazyKt.lazy(
            new kotlin.jvm.functions.Function0() {
                public final SessionReplayEnabledMigration invoke() {
                    return new SessionReplayEnabledMigration(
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
        return 14;
    }

    /**
     * Perform migration for current version
     */
    @Override
    public final void migrate() {
        execute(
            () -> {
                // Existing bug rows read NULL for connection_error after this runs.
                this.database.execSQL("ALTER TABLE bugs_table ADD COLUMN connection_error TEXT DEFAULT NULL");
                return kotlin.Unit.INSTANCE;
            }
        );
    }

    public final SQLiteDatabase database;
}
