/*
 * Adds a nullable rating_dialog_detection column to session_table as schema step 10. getNext
 * lazily returns SessionSchemaMigration on the same database.
 */
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class RatingDialogDetectionMigration extends DatabaseMigration {
    public RatingDialogDetectionMigration(final SQLiteDatabase db) {
        super(db);
        this.database = db;
        this.nextMigration = kotlin.LazyKt.lazy(
            () -> new SessionSchemaMigration(this.database)
        );
    }

    public final kotlin.Lazy nextMigration;

    @Override
    public final Migration getNext() {
        return (Migration) this.nextMigration.getValue();
    }

    @Override
    public final int getVersion() {
        return 10;
    }

    @Override
    public final void migrate() {
        // Issued straight on the database handle rather than through execute; existing sessions
        // read NULL in the new column.
        this.database.execSQL("ALTER TABLE session_table ADD COLUMN rating_dialog_detection  TEXT DEFAULT NULL");
    }

    public final SQLiteDatabase database;
}
