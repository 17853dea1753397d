/*
 * Rebuilds the non_fatal table as schema step 5: it empties non_fatal_occurrence, drops non_fatal
 * and creates it again with the new columns. getNext lazily returns the version 4 step on the same
 * database.
 */
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Current version = 5
 * This Migration :
 * clear non_fatal_occurrence table
 * drop non_fatal table
 * create new one
 */
public final class NonFatalTableMigration extends DatabaseMigration {
    public NonFatalTableMigration(final SQLiteDatabase db) {
        super(db);
        this.database = db;
        this.nextMigration = kotlin.LazyKt.lazy(
            new kotlin.jvm.functions.Function0() {
                public final FatalHangsTableMigration invoke() {
                    return new FatalHangsTableMigration(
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
        return 5;
    }

    /**
     * Perform migration for current version
     */
    @Override
    public final void migrate() {
        execute(
            new kotlin.jvm.functions.Function0() {
                public final Object invoke() {
                    // Runs first so that no occurrence rows outlive the non_fatal rows the drop
                    // removes; this statement throws if non_fatal_occurrence does not exist.
                    database.execSQL("DELETE FROM non_fatal_occurrence");
                    // IF EXISTS lets the drop pass when non_fatal is absent, so the create below
                    // starts with no table in place.
                    database.execSQL("DROP TABLE IF EXISTS non_fatal");
                    // AUTOINCREMENT keeps ids from being reused after deletes, and priority is 0
                    // for new rows that give none.
                    database.execSQL("CREATE TABLE IF NOT EXISTS non_fatal ( id INTEGER PRIMARY KEY AUTOINCREMENT,exception_type TEXT,declaring_class TEXT,file_name TEXT,method_name TEXT,message TEXT,stackTrace TEXT,line_number INTEGER,priority INTEGER DEFAULT 0)");
                    return kotlin.Unit.INSTANCE;
                }
            }
        );
    }

    public final SQLiteDatabase database;
}
