/*
 * Adds two frustrating-experience columns to bugs_table as schema step 17. getNext lazily returns
 * the version 16 step, BugActionableConsentMigration, over the same database.
 */
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class FrustratingExperienceMigration extends DatabaseMigration {
    public FrustratingExperienceMigration(final SQLiteDatabase db) {
        super(db);
        this.database = db;
        // Deferred until getNext is first called.
        this.nextMigration = kotlin.LazyKt.lazy(
            new kotlin.jvm.functions.Function0() {
                public final BugActionableConsentMigration invoke() {
                    return new BugActionableConsentMigration(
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
        return 17;
    }

    /**
     * Perform migration for current version
     */
    @Override
    public final void migrate() {
        execute(
            new kotlin.jvm.functions.Function0() {
                public final Object invoke() {
                    // Existing rows read 0 here rather than NULL, because of the default.
                    database.execSQL("ALTER TABLE bugs_table ADD COLUMN initial_frustrating_experience_id INTEGER DEFAULT 0");
                    // Runs after the first ALTER; each statement fails if its column already
                    // exists, and bugs_table must exist for either to succeed.
                    database.execSQL("ALTER TABLE bugs_table ADD COLUMN backend_frustrating_experience_id TEXT DEFAULT NULL");
                    return kotlin.Unit.INSTANCE;
                }
            }
        );
    }

    public final SQLiteDatabase database;
}
