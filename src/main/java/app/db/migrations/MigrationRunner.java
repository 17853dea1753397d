package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayDeque;

/**
 * Walks the chain down from the newest step and applies the steps newer than the database's
 * version, oldest first.
 */
public final class MigrationRunner {
    public final SQLiteDatabase db;

    public MigrationRunner(SQLiteDatabase db) {
        this.db = db;
    }

    public void runFrom(int oldVersion) {
        ArrayDeque<Migration> steps = new ArrayDeque<>();
        for (Migration step = new SessionReplayEvaluatedMigration(db); step != null && step.getVersion() > oldVersion; step = step.getNext()) {
            steps.push(step);
        }
        while (!steps.isEmpty()) {
            steps.pop().apply(oldVersion);
        }
    }

    /** The same chain, as the second database helper calls it. */
    public void migrate(int oldVersion) {
        runFrom(oldVersion);
    }
}
