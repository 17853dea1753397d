/*
 * Contract for one schema change step: migrate applies that step to the given database.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

public interface Migration {

    void migrate(SQLiteDatabase db);


}
