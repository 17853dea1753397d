/*
 * Manages the diagnostics SQLite schema through SQLiteOpenHelper callbacks. Foreign keys are
 * turned on as each connection is configured, and a shared utility creates the tables. A downgrade
 * wipes the schema with a destructive migration. An upgrade runs a migration runner from the old
 * version and falls back to the same destructive migration if the runner throws anything. The
 * static block builds a ConstructorTag once, when the class loads.
 */
package diagnostics.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import logging.Logger2;
import survey.db.SurveyDbUtils;
import app.db.migrations.MigrationRunner;

public final class DatabaseHelper extends SQLiteOpenHelper {
    // Created once when the class is loaded.
    static {
        new ConstructorTag(0);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onConfigure(SQLiteDatabase database) {
        super.onConfigure(database);
        if (database != null) {
            // Foreign-key enforcement is per connection, so it is set in onConfigure, before any
            // statement runs on the connection.
            database.setForeignKeyConstraintsEnabled(true);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase database) {
        SurveyDbUtils.createTables(database);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        SurveyDbUtils.runDestructiveMigration(database);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (database == null) {
            return;
        }
        // Any Throwable, errors included, is captured so the destructive fallback still runs and
        // the upgrade itself does not fail.
        Throwable failure = null;
        try {
            new MigrationRunner(database).migrate(oldVersion);
        } catch (Throwable e) {
            failure = e;
        }
        if (failure != null) {
            SurveyDbUtils.runDestructiveMigration(database);
            // The old version is logged with the cause, so a failed migration path can be traced
            // after the data has been dropped.
            Logger2.log(0, "Couldn't run migration on DB version " + oldVersion, failure);
        }
    }

    public static final class ConstructorTag {
        public ConstructorTag(int marker) {
            // The marker value is ignored; the public constructor only delegates to the private
            // one.
            this();
        }

        private ConstructorTag() {
        }
    }

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }
}
