/*
 * Creates terminations_table as schema step 6. getNext lazily returns the version 5 step,
 * NonFatalTableMigration, over the same database.
 */
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Current version =  6
 * This Migration
 * create terminations table
 */
public final class TerminationsTableMigration extends DatabaseMigration {
    public TerminationsTableMigration(final SQLiteDatabase db) {
        super(db);
        this.database = db;
        // The next step is built once, on the first getNext call, and reused after that.
        this.nextMigration = kotlin.LazyKt.lazy(
            new kotlin.jvm.functions.Function0() {
                public final NonFatalTableMigration invoke() {
                    return new NonFatalTableMigration(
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
        return 6;
    }

    /**
     * Perform migration for current version
     */
    @Override
    public final void migrate() {
        execute(
            () -> {
                // id is a plain INTEGER without a primary key, so duplicate ids are stored; uuid
                // defaults to NULL when an insert omits it.
                this.database.execSQL("CREATE TABLE IF NOT EXISTS terminations_table ( id INTEGER,temporary_server_token TEXT,termination_state TEXT,state TEXT,uuid TEXT DEFAULT NULL)");
                return kotlin.Unit.INSTANCE;
            }
        );
    }

    public final SQLiteDatabase database;
}
