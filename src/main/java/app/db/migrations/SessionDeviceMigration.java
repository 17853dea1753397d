/*
 * Adds three device columns to session_table as schema step 11: a random session id, a locale and
 * a screen size. getNext lazily returns the version 10 step on the same database.
 */
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 This Migration  For Session Table
 add column session_random_id
 add column locale
 add column screen_size
 */
public final class SessionDeviceMigration extends DatabaseMigration {
    public SessionDeviceMigration(final SQLiteDatabase db) {
        super(db);
        this.database = db;
        this.nextMigration = kotlin.LazyKt.lazy(
            new kotlin.jvm.functions.Function0() {
                public final RatingDialogDetectionMigration invoke() {
                    return new RatingDialogDetectionMigration(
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
        return 11;
    }

    /**
     * Perform migration for current version
     */
    @Override
    public final void migrate() {
        execute(
            () -> {
                // Existing sessions, and new rows that omit the column, get -1 rather than NULL
                // for session_random_id; SQL keywords are case-insensitive, so the mixed-case form
                // works.
                this.database.execSQL("Alter Table session_table ADD COLUMN  session_random_id  INTEGER DEFAULT -1 ");
                this.database.execSQL("ALTER TABLE session_table ADD COLUMN  locale  TEXT DEFAULT NULL ");
                // The statements run in this order, and each one fails if its column is already
                // there.
                this.database.execSQL("ALTER TABLE session_table ADD COLUMN  screen_size  TEXT DEFAULT NULL ");
                return kotlin.Unit.INSTANCE;
            }
        );
    }

    public final SQLiteDatabase database;
}
