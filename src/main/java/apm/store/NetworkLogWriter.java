/*
 * Stores a finished network log for a session and then does follow-up bookkeeping. saveNetworkLog
 * inserts the columns built by prepareContentValues into apm_network_log. When that insert gives a
 * row id, it moves attributes recorded under the log's own id in
 * dangling_apm_network_traces_attributes onto that row in apm_network_traces_attributes, up to a
 * limit set by a preference. It then calls the session DAO, trims logs for the session and overall
 * using times from the clock, and updates the sync status. Two databases are involved:
 * databaseHolder's, for stored logs and attributes, and dbManager's, for dangling data, which
 * deleteDanglingLogs also prunes.
 */
package apm.store;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;

import config.ApmConfigProvider;
import config.ConfigurationProvider;

import app.apm.ApmLogger;

import attributestore.DbManagerHolder;

import app.database.DatabaseManager;
import database.DatabaseSession;

import logging.Logger2;

import app.telemetry.NetworkLog;

import app.runtime.ServiceLocator;

import session.Session;

import app.sessiondb.SessionDao;

import stringhelpers.ViewInflater;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Map;

public final class NetworkLogWriter {
    /**
     * Session bookkeeping target; when it is null saveNetworkLog does nothing at all, not even the
     * insert.
     */
    public final SessionDao networkTracker;
    /**
     * Supplies the current time for per-session trimming and the next checkpoint for global
     * trimming.
     */
    public final ConfigurationProvider clock;
    /**
     * Declared as AppRequestOptions but given an AppRequestBuilder by the constructor, and every
     * cast to AppRequestBuilder below depends on that; its databaseManager holds apm_network_log
     * and apm_network_traces_attributes, and it performs the trimming.
     */
    public final AppRequestOptions databaseHolder;
    /**
     * Holder of the database with the dangling tables; its logger reports failed
     * dangling-attribute reads.
     */
    public final DbManagerHolder dbManager;
    public final ApmLogger logger = ServiceLocator.getLogger();

    public NetworkLogWriter(AppRequestBuilder appRequestBuilder, DbManagerHolder attributesWriter, ApmConfigProvider clock, SessionDao sessionDao) {
        this.databaseHolder = appRequestBuilder;
        this.dbManager = attributesWriter;
        this.clock = clock;
        this.networkTracker = sessionDao;
    }

    /**
     * Needs a non-null session whenever networkTracker is set, because the session's id is read
     * first. Every later step depends on the insert: with no database manager, or an insert result
     * of -1, attributes are not moved and no trimming happens.
     */
    public final void saveNetworkLog(NetworkLog networkLog, Session session) {
        if (networkTracker != null) {
            String sessionId = session.getId();
            // -1 means not stored; it stays -1 when the log database manager is null.
            long logId = -1;

            DatabaseManager dbHelper = ((AppRequestBuilder) databaseHolder).databaseManager;
            if (dbHelper != null) {
                DatabaseSession database = dbHelper.openDatabase();
                // The insert's return value is taken as the new row id and becomes the trace id
                // for the attributes below.
                logId = database.insert("apm_network_log", prepareContentValues(networkLog, sessionId));
                synchronized (database) {
                }
            }

            if (logId != -1) {
                // Label used only in the cap warning; method "GET" and URL "/users" give "[GET]
                // /users".
                String tag = "[" + networkLog.getMethod() + "] " + networkLog.getUrl();

                // Attributes recorded for this log before it was stored are moved onto the stored trace;
                // a null value removes the attribute.
                long networkLogId = networkLog.getId();
                // Dangling attributes are keyed by the log's own id, while stored ones are keyed
                // by logId, the new row id.
                DatabaseManager danglingDbManager = dbManager.databaseManager;
                ArrayMap<String, String> danglingAttributes;
                // If the dangling database manager is null the map stays null and the whole
                // attribute move is skipped rather than treated as empty.
                if (danglingDbManager != null) {
                    danglingAttributes = new ArrayMap<>();
                    String[] selectionArgs = {"" + networkLogId};
                    DatabaseSession danglingSession = danglingDbManager.openDatabase();
                    Cursor cursor = null;
                    try {
                        // Each row is one key/value pair; a repeated key keeps the value of the
                        // last row read.
                        cursor = danglingSession.query("dangling_apm_network_traces_attributes", null,
                                "trace_id = ?", selectionArgs, null);
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                danglingAttributes.put(cursor.getString(cursor.getColumnIndex("attribute_key")),
                                        cursor.getString(cursor.getColumnIndex("attribute_value")));
                            }
                            cursor.close();
                        }
                    } catch (RuntimeException e) {
                        // A read failure is logged and reported, and the loop below still runs
                        // over whatever pairs were read before it.
                        dbManager.logger.logException("Failed to get attributes: " + e.getMessage(), e);
                        Logger2.report(0, "Failed to get attributes due to: " + e.getMessage(), e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else {
                    danglingAttributes = null;
                }

                AppRequestBuilder requestBuilder = (AppRequestBuilder) databaseHolder;
                if (danglingAttributes != null) {
                    for (Map.Entry<String, String> entry : danglingAttributes.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        DatabaseManager attributesDbManager = requestBuilder.databaseManager;
                        // A null value deletes the key from the stored trace instead of saving it;
                        // single quotes in the key are doubled so the key stays inside the SQL
                        // string literal.
                        if (value == null) {
                            if (attributesDbManager != null) {
                                String sql = "delete from apm_network_traces_attributes where trace_id = " + logId
                                        + " and attribute_key = '" + String.valueOf(key).replace("'", "''") + "'";
                                attributesDbManager.openDatabase().execSQL(sql);
                            }
                        } else {
                            ApmLogger attributesLogger = requestBuilder.logger;
                            ArrayMap<String, String> savedAttributes;
                            // Stored attributes are re-read for every key, so keys inserted
                            // earlier in this loop count toward the cap.
                            if (attributesDbManager != null) {
                                savedAttributes = new ArrayMap<>();
                                String[] selectionArgs = {"" + logId};
                                DatabaseSession attributesSession = attributesDbManager.openDatabase();
                                Cursor cursor = null;
                                try {
                                    cursor = attributesSession.query("apm_network_traces_attributes", null,
                                            "trace_id = ?", selectionArgs, null);
                                    if (cursor != null) {
                                        while (cursor.moveToNext()) {
                                            savedAttributes.put(cursor.getString(cursor.getColumnIndex("attribute_key")),
                                                    cursor.getString(cursor.getColumnIndex("attribute_value")));
                                        }
                                        cursor.close();
                                    }
                                } catch (RuntimeException e) {
                                    // A failed read leaves savedAttributes holding only the rows
                                    // read so far, and the cap and update decisions below use that
                                    // partial set.
                                    attributesLogger.logException("Failed to get attributes", e);
                                    Logger2.report(0, "DB execution a sql failed: " + e.getMessage(), e);
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            } else {
                                savedAttributes = new ArrayMap<>();
                            }
                            // A key that already has a non-null stored value is updated in place
                            // and never counts against the cap.
                            if (savedAttributes.getOrDefault(key, null) != null) {
                                if (attributesDbManager != null) {
                                    DatabaseSession attributesSession = attributesDbManager.openDatabase();
                                    ContentValues values = new ContentValues();
                                    values.put("attribute_value", value);
                                    attributesSession.update("apm_network_traces_attributes", values,
                                            "trace_id = ? AND attribute_key= ?", new String[]{"" + logId, key});
                                }
                            } else {
                                SharedPreferences preferences = ServiceLocator.getSharedPreferences();
                                // The cap defaults to 5 and is replaced by the
                                // NETWORK_LOGS_ATTRIBUTES_COUNT preference when shared preferences
                                // are available.
                                int maxAttributes = 5;
                                if (preferences != null) {
                                    maxAttributes = preferences.getInt("NETWORK_LOGS_ATTRIBUTES_COUNT", 5);
                                }
                                // With a cap of 5 and five keys already stored, a new key is
                                // dropped with a warning; with four stored it is inserted, making
                                // five.
                                if (savedAttributes.size() == maxAttributes) {
                                    // $s1, $s2 and $s3 are filled with the key, the "[METHOD] url"
                                    // tag and the cap.
                                    attributesLogger.logWarning("Trace attribute \"$s1\" wasn't added to \"$s2\". Max allowed trace attributes reached. Please note that you can add up to \"$s3\" attributes to the same trace."
                                            .replace("$s1", key).replace("$s2", tag).replace("$s3", "" + maxAttributes));
                                } else if (attributesDbManager != null) {
                                    ContentValues values = new ContentValues();
                                    values.put("trace_id", Long.valueOf(logId));
                                    values.put("attribute_key", key);
                                    values.put("attribute_value", value);
                                    attributesDbManager.openDatabase().insert("apm_network_traces_attributes", values);
                                }
                            }
                        }
                    }
                }
            }

            networkLog.getUrl();
            logger.isLevelEnabled(4);

            // Bookkeeping runs only for a positive row id, so a failed or skipped insert leaves
            // session state and trimming untouched.
            if (logId > 0) {
                networkTracker.removeStaleSession(session.getId());
                long currentTime = clock.getCurrentTime();
                // Trimming runs after the insert, so the new log is included; the returned row
                // count is passed to setSyncStatus only when positive.
                int updatedRows = ((AppRequestBuilder) databaseHolder).trimSessionLogs(currentTime, session.getId());
                if (updatedRows > 0) {
                    networkTracker.setSyncStatus(updatedRows, session.getId());
                }
                // A second trim, independent of the session, bounded by the clock's next
                // checkpoint.
                long nextCheckPoint = clock.getNextCheckPoint();
                ((AppRequestBuilder) databaseHolder).trimLogs(nextCheckPoint);
            }
        }
    }

    /**
     * Only the list's size enters the statement, as the subquery's row limit, so that many rows of
     * dangling_apm_network_log are removed without matching the listed logs' ids; an empty list
     * gives a limit of 0. Nothing happens when the dangling database manager is null.
     */
    public final void deleteDanglingLogs(ArrayList danglingLogs) {
        DbManagerHolder dbManager = this.dbManager;
        int size = danglingLogs.size();
        if (dbManager.databaseManager != null) {
            String sql = ViewInflater.concat("delete from dangling_apm_network_log where log_id in (select log_id from dangling_apm_network_log limit ",
                    size, ")");
            DatabaseSession database = dbManager.databaseManager.openDatabase();
            database.execSQL(sql);
            synchronized (database) {
            }
        }
    }

    /**
     * Builds the insert row. Optional text fields are added only when non-null, so a null field is
     * left out of the insert. Numeric fields are always written. The five W3C fields are written
     * as explicit nulls when absent, and session_id is always set from the argument.
     */
    private ContentValues prepareContentValues(NetworkLog networkLog, String sessionId) {
        ContentValues values = new ContentValues();

        if (networkLog.getStartTime() != null) {
            values.put("start_time", networkLog.getStartTime());
        }
        if (networkLog.getUrl() != null) {
            values.put("url", networkLog.getUrl());
        }
        if (networkLog.getMethod() != null) {
            values.put("method", networkLog.getMethod());
        }
        if (networkLog.getRequestContentType() != null) {
            values.put("request_content_type", networkLog.getRequestContentType());
        }
        if (networkLog.getResponseContentType() != null) {
            values.put("response_content_type", networkLog.getResponseContentType());
        }
        if (networkLog.getErrorMessage() != null) {
            values.put("error_message", networkLog.getErrorMessage());
        }
        if (networkLog.getRadio() != null) {
            values.put("radio", networkLog.getRadio());
        }
        if (networkLog.getCarrier() != null) {
            values.put("carrier", networkLog.getCarrier());
        }
        String graphQlQueryName = networkLog.getGraphQlQueryName();
        if (graphQlQueryName != null) {
            values.put("graph_ql_query_name", graphQlQueryName);
        }
        String grpcMethodName = networkLog.getGrpcMethodName();
        if (grpcMethodName != null) {
            values.put("grpc_method_name", grpcMethodName);
        }
        String serverSideErrorMessage = networkLog.getServerSideErrorMessage();
        if (serverSideErrorMessage != null) {
            values.put("server_side_error_message", serverSideErrorMessage);
        }

        // Numeric fields are written unconditionally, including zero values.
        values.put("duration", Long.valueOf(networkLog.getTotalDuration()));
        values.put("response_code", Integer.valueOf(networkLog.getResponseCode()));
        values.put("client_side_error_code", Integer.valueOf(networkLog.getClientSideErrorCode()));
        values.put("request_body_size", Long.valueOf(networkLog.getRequestBodySize()));
        values.put("response_body_size", Long.valueOf(networkLog.getResponseBodySize()));

        if (networkLog.getErrorMessage() != null) {
            values.put("error_message", networkLog.getErrorMessage());
        }
        if (networkLog.getRadio() != null) {
            values.put("radio", networkLog.getRadio());
        }
        if (networkLog.getCarrier() != null) {
            values.put("carrier", networkLog.getCarrier());
        }

        // The background flag is stored as the integer 1 or 0.
        values.put("executed_on_background", Integer.valueOf(networkLog.isExecutedOnBackground() ? 1 : 0));
        // user_modified is put as a Boolean, unlike the integer background flag above.
        values.put("user_modified", Boolean.valueOf(networkLog.isUserModified()));

        if (networkLog.getNetworkLatencySpans() != null) {
            values.put("network_latency_spans", networkLog.getNetworkLatencySpans());
        }

        // Unlike the optional fields above, each W3C column is always present in the row, as SQL
        // NULL when the log has no value.
        if (networkLog.getW3cTraceIdCaptured() == null) {
            values.putNull("is_w3c_trace_id_captured");
        } else {
            values.put("is_w3c_trace_id_captured", networkLog.getW3cTraceIdCaptured());
        }
        if (networkLog.getW3cPid() == null) {
            values.putNull("w3c_trace_id_pid");
        } else {
            values.put("w3c_trace_id_pid", networkLog.getW3cPid());
        }
        if (networkLog.getW3cTimestamp() == null) {
            values.putNull("w3c_trace_id_timestamp");
        } else {
            values.put("w3c_trace_id_timestamp", networkLog.getW3cTimestamp());
        }
        if (networkLog.getGeneratedW3cTraceId() == null) {
            values.putNull("generated_w3c_trace_id");
        } else {
            values.put("generated_w3c_trace_id", networkLog.getGeneratedW3cTraceId());
        }
        if (networkLog.getCapturedW3cTraceId() == null) {
            values.putNull("captured_w3c_trace_id");
        } else {
            values.put("captured_w3c_trace_id", networkLog.getCapturedW3cTraceId());
        }

        // session_id comes from the caller's session, not from the log.
        values.put("session_id", sessionId);
        return values;
    }
}
