/*
 * Resets the SDK's storage to a single schema: migrate drops every table in TABLES in order, then
 * app_launch and apm_screen_loading, and only then calls createTables. createTables mixes its own
 * CREATE statements with calls to the single-table migrations, so each table those migrations
 * define has one definition. Columns that other migrations add with ALTER are already part of each
 * CREATE. Every CREATE uses IF NOT EXISTS, so the drops are what make the new forms take effect.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Drops the tables of surveys, announcements, user attributes and events, crashes, ANRs and APM,
 * and creates them again in their newest form; the rows they held are lost.
 */
public final class DestructiveMigration implements Migration {

    /**
     * Children before the tables their foreign keys refer to.
     */
    private static final String[] TABLES = {"announcement_assets_table", "announcement_table", "surveys_table",
            "user_attributes_table", "user", "user_events_logs", "crashes_table", "anrs_table", "ndk_crashes_table",
            "experiments_table", "apm_network_traces_attributes", "dangling_apm_network_traces_attributes",
            "apm_network_log", "dangling_apm_network_log", "apm_web_view_trace", "apm_ui_traces", "apm_compose_spans",
            "apm_fragment_spans", "apm_flow_attribute", "apm_flow", "apm_experiment", "apm_session_meta_data",
            "apm_session_table", "execution_traces_attributes", "execution_traces"};

    /**
     * Shared by apm_network_log and dangling_apm_network_log so the two carry the same columns;
     * the dangling table only lacks session_id and its foreign key. It already holds the columns
     * that NetworkLatencyMigration, NetworkLogsMigration and ApmNetworkTraceMigration add, and
     * those migrations skip any column that exists.
     */
    private static final String NETWORK_LOG_COLUMNS = "url TEXT,method TEXT,request_content_type TEXT,"
            + "response_content_type TEXT,request_body_size INTEGER,response_body_size INTEGER,response_code INTEGER,"
            + "start_time INTEGER,duration INTEGER,error_message TEXT,carrier TEXT,radio TEXT,"
            + "executed_on_background BOOLEAN,graph_ql_query_name TEXT,server_side_error_message TEXT,"
            + "user_modified BOOLEAN DEFAULT 0,client_side_error_code INTEGER DEFAULT 0,grpc_method_name TEXT,"
            + "network_latency_spans TEXT,external_trace_id INTEGER DEFAULT NULL,"
            + "external_trace_start_time_millis INTEGER DEFAULT NULL,is_w3c_trace_id_captured BOOLEAN DEFAULT NULL,"
            + "w3c_trace_id_pid INTEGER DEFAULT NULL,w3c_trace_id_timestamp INTEGER DEFAULT NULL,"
            + "generated_w3c_trace_id TEXT DEFAULT NULL,captured_w3c_trace_id TEXT DEFAULT NULL";

    @Override
    public void migrate(SQLiteDatabase db) {
        // IF EXISTS lets the drop pass for a table that was never created.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        // These two are dropped after the TABLES list. No table in this schema refers to either,
        // so their place in the order does not matter.
        db.execSQL("DROP TABLE IF EXISTS app_launch");
        db.execSQL("DROP TABLE IF EXISTS apm_screen_loading");
        // Runs only after every drop, so each CREATE IF NOT EXISTS finds no old table and builds
        // the newest form.
        createTables(db);
    }

    private static void createTables(SQLiteDatabase db) {
        // announcement_id is a plain INTEGER PRIMARY KEY without AUTOINCREMENT.
        // announcement_assets_table links to it through announcement_item_id with no foreign key,
        // so removing an announcement does not cascade to its assets.
        db.execSQL("CREATE TABLE IF NOT EXISTS announcement_table ( announcement_id INTEGER PRIMARY KEY,"
                + "announcement_title TEXT,announcement_type INTEGER,announcement TEXT,answered INTEGER,"
                + "dismissed_at INTEGER,shown_at INTEGER,isCancelled INTEGER,eventIndex INTEGER,"
                + "shouldShowAgain INTEGER,paused BOOLEAN DEFAULT 0,sessionCounter INTEGER,"
                + "announceAssetsStatus INTEGER,targetAudiences TEXT,conditions_operator TEXT,surveyEvents TEXT,"
                + "surveyState TEXT,isAlreadyShown INTEGER,isLocalized INTEGER,supportedLocales TEXT,"
                + "currentLocale TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS announcement_assets_table ( asset_id INTEGER PRIMARY KEY,"
                + "announcement_item_id INTEGER,asset_path TEXT )");
        // paused starts at 0, as SurveysPauseMigration sets it, and isDismissible starts at 1, so
        // a new survey row is unpaused and dismissible unless given other values.
        db.execSQL("CREATE TABLE IF NOT EXISTS surveys_table ( survey_id INTEGER PRIMARY KEY,survey_type INTEGER,"
                + "survey_title TEXT,survey_token TEXT,questions TEXT,thanks_list TEXT,conditions_operator TEXT,"
                + "answered INTEGER,dismissed_at INTEGER,shown_at INTEGER,isCancelled INTEGER,attemptCount INTEGER,"
                + "eventIndex INTEGER,shouldShowAgain INTEGER,paused BOOLEAN DEFAULT 0,sessionCounter INTEGER,"
                + "targetAudiences TEXT,customAttributes TEXT,userEvents TEXT,surveyState TEXT,surveyTargeting TEXT,"
                + "surveyTriggerEvent TEXT,isLocalized INTEGER,supportedLocales TEXT,currentLocale TEXT,"
                + "in_app_rating INTEGER,isDismissible BOOLEAN DEFAULT 1,session_id TEXT DEFAULT NULL )");
        // UNIQUE (key, uuid) allows one value per attribute key per user; a second insert of the
        // same pair violates the constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS user_attributes_table ( id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "key TEXT,value TEXT,uuid TEXT,is_anonymous BOOLEAN DEFAULT 0,type INTEGER DEFAULT 0,UNIQUE (key, uuid) )");
        // One row per uuid; session_count and last_seen start at 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS user ( uuid TEXT PRIMARY KEY,session_count INTEGER DEFAULT 0,last_seen INTEGER DEFAULT 0 )");
        db.execSQL("CREATE TABLE IF NOT EXISTS user_events_logs ( id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "event_identifier TEXT,event_logging_count INTEGER,uuid TEXT,is_anonymous BOOLEAN DEFAULT 0 )");
        // uuid and crash_state are the columns that CrashesMigration and CrashesStateMigration
        // add; retry_count starts at 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS crashes_table ( crash_id TEXT PRIMARY KEY,temporary_server_token TEXT,"
                + "crash_message TEXT,crash_state TEXT,state TEXT,handled BOOLEAN,retry_count INTEGER DEFAULT 0,"
                + "threads_details TEXT,fingerprint TEXT DEFAULT NULL,level INTEGER DEFAULT NULL,"
                + "uuid TEXT DEFAULT NULL )");
        // Holds state, anr_upload_state and temporary_server_token from the ANR migrations, plus
        // further columns; anr_id has no key constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT,anr_main_thread_data TEXT,"
                + "anr_rest_of_threads_data TEXT,anr_upload_state INTEGER,temporary_server_token TEXT,state TEXT,"
                + "long_message TEXT DEFAULT \"\",anr_version TEXT DEFAULT \"v1\",early_anr BOOLEAN DEFAULT 0,uuid TEXT DEFAULT NULL )");
        new NdkCrashesTableMigration().migrate(db);
        new ExperimentsTableMigration().migrate(db);
        // Parent of most APM tables. When a session row is deleted and SQLite's foreign key
        // enforcement is on, the ON DELETE CASCADE keys below remove that session's metadata,
        // network logs, UI traces, spans, flows and experiments.
        db.execSQL("CREATE TABLE IF NOT EXISTS apm_session_table ( session_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "core_session_id TEXT,core_session_version TEXT,os TEXT,app_version TEXT,uuid TEXT,"
                + "started_at INTEGER,duration INTEGER,termination_code INTEGER,sync_status INTEGER )");
        // Keyed by the session's own id, so there is at most one metadata row per session. Every
        // counter starts at 0, including the two web view counters that ApmWebViewTraceMigration
        // adds.
        db.execSQL("CREATE TABLE IF NOT EXISTS apm_session_meta_data ( session_id INTEGER PRIMARY KEY,"
                + "compose_spans_total_count INTEGER DEFAULT 0,compose_spans_dropped_count INTEGER DEFAULT 0,"
                + "apm_flow_total_count INTEGER DEFAULT 0,apm_flow_dropped_count INTEGER DEFAULT 0,"
                + "web_view_traces_total_count INTEGER DEFAULT 0,web_view_traces_dropped_count INTEGER DEFAULT 0,"
                + " CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id)"
                + " ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS apm_network_log ( id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "session_id INTEGER," + NETWORK_LOG_COLUMNS + ", CONSTRAINT session_id FOREIGN KEY (session_id)"
                + " REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
        // Dangling logs have no session column, so deleting a session does not touch them.
        db.execSQL("CREATE TABLE IF NOT EXISTS dangling_apm_network_log ( id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + NETWORK_LOG_COLUMNS + " )");
        // Its attribute tables refer to the two network log tables created just above.
        new ApmTraceIdMigration().migrate(db);
        // Creates apm_ui_traces, which the web view trace table below refers to.
        new ApmFlowSpansMigration().migrate(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS apm_web_view_trace ( id INTEGER PRIMARY KEY AUTOINCREMENT,url TEXT,"
                + "start_timestamp_micro INTEGER,duration_micro INTEGER,vitals_json TEXT DEFAULT NULL,"
                + "is_full_screen BOOLEAN,ui_trace_id INTEGER, CONSTRAINT ui_trace_id FOREIGN KEY (ui_trace_id)"
                + " REFERENCES apm_ui_traces(id) ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS apm_compose_spans ( span_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "composable_name TEXT,spans TEXT,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id)"
                + " REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
        new ApmSpansMigration().migrate(db);
        // Runs right after apm_fragment_spans is created, so it finds that table.
        new FragmentSpansLaunchIdMigration().migrate(db);
        // end_reason and is_ended start at 0, and apm_flow_attribute rows are removed along with
        // their flow.
        db.execSQL("CREATE TABLE IF NOT EXISTS apm_flow ( id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,"
                + "start_time_stamp_mu INTEGER,start_time_mu INTEGER,end_time_mu INTEGER,end_reason INTEGER DEFAULT 0,"
                + "first_core_session_id TEXT,apm_session_id INTEGER,app_launch_id INTEGER,is_background BOOLEAN,"
                + "is_ended BOOLEAN DEFAULT 0, CONSTRAINT apm_session_id FOREIGN KEY (apm_session_id)"
                + " REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS apm_flow_attribute ( id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "flow_id INTEGER,key TEXT,value TEXT, CONSTRAINT flow_id FOREIGN KEY (flow_id)"
                + " REFERENCES apm_flow(id) ON DELETE CASCADE )");
        // The UNIQUE session_id in apm_experiment allows one experiment list per session.
        new ExperimentsUpdateMigration().migrate(db);
        // Read and written by app.traces.ExecutionTraceStore; a duration of -1 marks a trace not ended yet.
        db.execSQL("CREATE TABLE IF NOT EXISTS execution_traces ( id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,"
                + "session_id TEXT,start_time INTEGER,duration INTEGER DEFAULT -1,started_on_background BOOLEAN )");
        db.execSQL("CREATE TABLE IF NOT EXISTS execution_traces_attributes ( id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "trace_id INTEGER,attribute_key TEXT,attribute_value TEXT, CONSTRAINT trace_id FOREIGN KEY (trace_id)"
                + " REFERENCES execution_traces(id) ON DELETE CASCADE )");
        // Written by app.launch.storage.LaunchStorage (read by app.launch.AppLaunchReader) and by
        // loadingstore.ScreenLoadingStoreImpl; times in µs, stages as JSON; sent with their APM session.
        db.execSQL("CREATE TABLE IF NOT EXISTS app_launch ( id INTEGER PRIMARY KEY AUTOINCREMENT,session_id INTEGER,"
                + "type TEXT,screen_name TEXT,start_time INTEGER,duration INTEGER,stages TEXT )");
        // Neither this table nor app_launch has a foreign key, so deleting a session does not
        // remove their rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS apm_screen_loading ( id INTEGER PRIMARY KEY AUTOINCREMENT,session_id INTEGER,"
                + "screen_name TEXT,start_time INTEGER,duration INTEGER,stages TEXT )");
    }
}
