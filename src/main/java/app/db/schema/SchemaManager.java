package app.db.schema;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.db.migrations.MigrationRunner;
import database.migrations.DestructiveMigration;
import logging.SdkLogger;

/**
 * Builds the encrypted database's schema by running the whole migration chain on an empty
 * database, so the tables are those the chain's steps create; a destructive migration drops every
 * table first.
 */
public final class SchemaManager {
    public final SQLiteDatabase db;

    public SchemaManager(SQLiteDatabase db) {
        this.db = db;
    }

    public void createTables() {
        new MigrationRunner(db).runFrom(0);
        new DestructiveMigration().migrate(db);
    }

    public void runDestructiveMigration() {
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        for (String table : tables) {
            if (!table.startsWith("sqlite_")) {
                db.execSQL("DROP TABLE IF EXISTS " + table);
            }
        }
        SdkLogger.logDebug("IBG-Core", "Dropped " + tables.size() + " tables, recreating the schema");
        createTables();
    }
}
