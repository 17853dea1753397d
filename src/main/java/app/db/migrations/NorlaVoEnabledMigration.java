package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 enabled Sr Migration
 add new Column for session table called sr_enabled
 */
public final class NorlaVoEnabledMigration extends DatabaseMigration {
    public NorlaVoEnabledMigration(final SQLiteDatabase db) {
        super(db);
        this.database = db;
        // Lazily creates the version 12 step; getNext returns that same cached instance each time.
        this.nextMigration = b00.h_2.a(
            new n00.a_2() {
                public final NorlaVoMetadataMigration invoke() {
                    return new NorlaVoMetadataMigration(
                        database
                    );
                }
            }
        );
    }

    public final b00.l_2 nextMigration;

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
                // Existing sessions default to enabled, value 1, rather than NULL.
                this.database.execSQL("ALTER TABLE session_table ADD COLUMN sr_enabled  INTEGER DEFAULT 1");
                return b00.q_2.a;
            }
        );
    }

    public final SQLiteDatabase database;
}
