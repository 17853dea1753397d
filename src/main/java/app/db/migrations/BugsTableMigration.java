/*
 * Creates bugs_table as schema step 3, with id as a text primary key and several nullable text
 * columns. getNext lazily yields InitialSchemaMigration over the same database, so this step sits
 * directly above it in the chain.
 */
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Current version = 3
 * This Migration :
 * create bugs table
 */
public final class BugsTableMigration extends DatabaseMigration {
    public BugsTableMigration(final SQLiteDatabase db) {
        super(db);
        this.database = db;
        // Evaluated once, on the first getNext call, then cached.
        this.nextMigration = kotlin.LazyKt.lazy(
            new kotlin.jvm.functions.Function0() {
                public final InitialSchemaMigration invoke() {
                    return new InitialSchemaMigration(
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
        return 3;
    }

    /**
     * Perform migration for current version
     */
    @Override
    public final void migrate() {
        execute(
            () -> {
                // IF NOT EXISTS makes this a no-op when bugs_table already exists, even if that
                // table has other columns; the primary key rejects an insert with a duplicate id.
                this.database.execSQL("CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT PRIMARY KEY,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT,connection_error TEXT DEFAULT NULL,actionable_consent TEXT DEFAULT NULL,initial_frustrating_experience_id INTEGER,backend_frustrating_experience_id TEXT DEFAULT NULL )");
                return kotlin.Unit.INSTANCE;
            }
        );
    }

    public final SQLiteDatabase database;
}
