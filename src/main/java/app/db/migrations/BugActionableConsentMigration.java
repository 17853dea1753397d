/*
 * Adds a nullable actionable_consent column to bugs_table as schema step 16. getNext lazily
 * supplies the step for version 15 on the same database handle, which links this step into a chain
 * that runs downward by version.
 */
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class BugActionableConsentMigration extends DatabaseMigration {
    public BugActionableConsentMigration(final SQLiteDatabase db) {
        super(db);
        this.database = db;
        // Built on the first getNext call; later calls return that same instance.
        this.nextMigration = kotlin.LazyKt.lazy(
            new kotlin.jvm.functions.Function0() {
                public final FeatureFlagsMigration invoke() {
                    return new FeatureFlagsMigration(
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
        return 16;
    }

    /**
     * Perform migration for current version
     */
    @Override
    public final void migrate() {
        execute(
            () -> {
                // Existing rows get NULL here, and SQLite rejects the ALTER if the column is
                // already present.
                this.database.execSQL("ALTER TABLE bugs_table ADD COLUMN actionable_consent TEXT DEFAULT NULL");
                return kotlin.Unit.INSTANCE;
            }
        );
    }

    public final SQLiteDatabase database;
}
