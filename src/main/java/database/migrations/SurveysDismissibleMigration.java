/*
 * Adds an isDismissible boolean to surveys_table with default 1, which marks every existing survey
 * as dismissible.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class SurveysDismissibleMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL(
                "ALTER TABLE surveys_table" +
                        " ADD COLUMN " +
                "isDismissible BOOLEAN DEFAULT 1");

    }
}
