/*
 * Sets up storage for APM flows. This means an apm_flow table tied to an APM session, an
 * apm_flow_attribute table of key/value pairs tied to a flow, and two counters on
 * apm_session_meta_data. The flow table must be created before the attribute table, because
 * attributes reference apm_flow.id. When foreign keys are enforced, deletes cascade down the
 * chain: removing a session removes its flows, and removing a flow removes its attributes.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class ApmFlowMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        // No database means no change.
        if (db == null) {
            return;
        }

        // end_reason and is_ended both default to 0, so a flow inserted without them reads as not
        // ended with reason 0. Only apm_session_id carries a foreign key. first_core_session_id is
        // plain TEXT and points at nothing.
        String SQL_ALTER_APM_FLOW_ADD_TABLE =
                "CREATE TABLE IF NOT EXISTS " +
                        "apm_flow" +
                        " ( " +
                        "id" +
                        " INTEGER PRIMARY KEY " +
                        " AUTOINCREMENT ," +
                        "name" +
                        " TEXT," +
                        "start_time_stamp_mu" +
                        " INTEGER," +
                        "start_time_mu" +
                        " INTEGER," +
                        "end_time_mu" +
                        " INTEGER," +
                        "end_reason" +
                        " INTEGER DEFAULT " +
                        " 0 ," +
                        "first_core_session_id" +
                        " TEXT," +
                        "apm_session_id" +
                        " INTEGER," +
                        "app_launch_id" +
                        " INTEGER," +
                        "is_background" +
                        " BOOLEAN," +
                        "is_ended" +
                        " BOOLEAN DEFAULT  0 , CONSTRAINT " +
                        "apm_session_id" +
                        " FOREIGN KEY (" +
                        "apm_session_id" +
                        ") REFERENCES " +
                        "apm_session_table" +
                        "(" +
                        "session_id" +
                        ")  ON DELETE CASCADE  )";

        db.execSQL(SQL_ALTER_APM_FLOW_ADD_TABLE);

        // Each attribute row holds one key and one value as text. No unique constraint is
        // declared, so the same flow_id and key may appear in several rows.
        String SQL_ALTER_APM_FLOW_ATTRIBUTE_ADD_TABLE =
                "CREATE TABLE IF NOT EXISTS " +
                        "apm_flow_attribute" +
                        " ( " +
                        "id" +
                        " INTEGER PRIMARY KEY " +
                        " AUTOINCREMENT ," +
                        "flow_id" +
                        " INTEGER," +
                        "key" +
                        " TEXT," +
                        "value" +
                        " TEXT, CONSTRAINT " +
                        "flow_id" +
                        " FOREIGN KEY (" +
                        "flow_id" +
                        ") REFERENCES " +
                        "apm_flow" +
                        "(" +
                        "id" +
                        ")  ON DELETE CASCADE  )";

        db.execSQL(SQL_ALTER_APM_FLOW_ATTRIBUTE_ADD_TABLE);

        // The counters start at 0 for existing metadata rows. Unlike the CREATE steps, these
        // ALTERs have no existence guard, so the columns must not exist yet.
        String SQL_ALTER_APM_SESSION_META_DATA_ADD_TOTAL_APM_FLOWS =
                "ALTER TABLE " +
                        "apm_session_meta_data" +
                        " ADD COLUMN " +
                        "apm_flow_total_count" +
                        "  INTEGER  DEFAULT  0";
        db.execSQL(SQL_ALTER_APM_SESSION_META_DATA_ADD_TOTAL_APM_FLOWS);


        String SQL_ALTER_APM_SESSION_META_DATA_ADD_DROPPED_APM_FLOWS =
                "ALTER TABLE " +
                        "apm_session_meta_data" +
                        " ADD COLUMN " +
                        "apm_flow_dropped_count" +
                        "  INTEGER  DEFAULT  0";
        db.execSQL(SQL_ALTER_APM_SESSION_META_DATA_ADD_DROPPED_APM_FLOWS);
    }


}
