package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function0;

import logging.SdkLogger;

/**
 * One step of the encrypted database's migration chain. Each step knows its version and the step
 * below it; apply(oldVersion) runs the step only on a database older than it.
 */
public abstract class DatabaseMigration implements Migration {
    public final SQLiteDatabase db;

    public DatabaseMigration(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void apply(int oldVersion) {
        if (getVersion() > oldVersion) {
            migrate();
        }
    }

    /**
     * Runs a step's SQL; a failure is logged and the chain goes on (a step that finds its column
     * or table already there fails harmlessly).
     */
    public final void execute(Function0 block) {
        try {
            block.invoke();
        } catch (RuntimeException e) {
            SdkLogger.logErrorWithThrowable("IBG-Core", "Migration to version " + getVersion() + " failed", e);
        }
    }
}
