/*
 * Creates fatal_hangs_table as schema step 4, holding text fields for a hang and its thread
 * details. getNext lazily returns the version 3 step, BugsTableMigration, built on the same
 * database handle.
 */
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Current version = 4
 * This Migration :
 * create fatal hangs table
 */
public final class FatalHangsTableMigration extends DatabaseMigration {
    public FatalHangsTableMigration(final SQLiteDatabase db) {
        super(db);
        this.database = db;
        // Creates the next step only when getNext is first called and reuses it afterwards.
        this.nextMigration = kotlin.LazyKt.lazy(
            new kotlin.jvm.functions.Function0() {
                public final BugsTableMigration invoke() {
                    return new BugsTableMigration(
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
        return 4;
    }

    /**
     * Perform migration for current version
     */
    @Override
    public final void migrate() {
        execute(
            () -> {
                // The table has no primary key, so rows with the same id are not rejected; IF NOT
                // EXISTS leaves an existing table unchanged.
                this.database.execSQL("CREATE TABLE IF NOT EXISTS fatal_hangs_table ( id TEXT,temporary_server_token TEXT,message TEXT,fatal_hang_state TEXT,state TEXT,main_thread_details TEXT,threads_details TEXT,last_activity TEXT,uuid TEXT DEFAULT NULL)");
                return kotlin.Unit.INSTANCE;
            }
        );
    }

    public final SQLiteDatabase database;
}
