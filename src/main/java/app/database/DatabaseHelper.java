/*
 * Provides the SQLite open-helper callbacks. Tables are built through SchemaManager on first
 * creation, and foreign keys are turned on for every connection. Upgrades go through
 * MigrationRunner, starting at the stored version. A downgrade, or a migration that throws, falls
 * back to the schema manager's destructive migration.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.migrations.MigrationRunner;
import app.db.schema.SchemaManager;
import logging.Logger2;

public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);

        // This is set in onConfigure so the setting applies to each connection before the create,
        // upgrade or open callbacks touch it.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        new SchemaManager(db).createTables();
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        new SchemaManager(db).runDestructiveMigration();
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (db != null) {
            try {
                new MigrationRunner(db).runFrom(oldVersion);
            } catch (Exception e) {
                new SchemaManager(db).runDestructiveMigration();
                Logger2.reportNonFatal(0, "Couldn't run migration on DB version " + oldVersion, e);
            }
        }
    }


}
