/*
 * Reads the app token first and stops before touching the database without one. It then opens one
 * database session and walks the stored sessions row by row, building one POST request for each
 * and sending it before the next row is read. The request callback owns the cleanup: success
 * deletes that session's rows and failure only logs, so unsent sessions stay stored for a later
 * run.
 */
package app.apm;

import android.database.Cursor;

import com.instabug.library.networkv2.NetworkManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import apm.config.ApiPaths;
import app.control.ContextProvider;
import app.database.DatabaseManager;
import app.lifecycle.SessionController;
import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;
import app.sdk.api.StringValue;
import database.DatabaseSession;
import logging.SdkLogger;
import model.SessionEntity;

/**
 * Sends the APM sessions that ended (apm_session_table, all but the running one) to the APM
 * sessions path, each with its columns, its UI traces (apm_ui_traces), its app launches
 * (app_launch, through AppLaunchReader) and its screen loadings (apm_screen_loading); a session
 * the backend took is deleted with its traces.
 */
public final class ApmSessionSender implements Runnable {
    public final String runningSessionId;

    public ApmSessionSender(SessionEntity running) {
        // Only the id is kept, so the query in run can leave out the session still being recorded.
        this.runningSessionId = running != null ? running.sessionId : null;
    }

    @Override
    public void run() {
        String token = SessionController.appToken(ContextProvider.getContext());
        // Without a token nothing is read, sent or deleted, so every stored session waits for a
        // later run.
        if (token == null) {
            SdkLogger.logError("IBG-APM", "cannot resolve the SDK app token, APM sessions stay stored");
            return;
        }
        DatabaseSession database = DatabaseManager.getInstance().openSession();
        // The cursor is closed by try-with-resources even when a row fails, and the bound id
        // excludes the running session.
        try (Cursor sessions = database.rawQuery("SELECT * FROM apm_session_table WHERE session_id IS NOT ?", new String[]{String.valueOf(runningSessionId)})) {
            while (sessions != null && sessions.moveToNext()) {
                final String id = sessions.getString(sessions.getColumnIndexOrThrow("session_id"));
                Request2.RequestBuilder builder = new Request2.RequestBuilder();
                builder.url = ApiPaths.sessionsPath;
                builder.method = "POST";
                builder.tokenProvider = new StringValue(token);
                // Every column of the session row becomes a parameter under its own name, and a
                // null column is sent with a null value.
                for (String column : sessions.getColumnNames()) {
                    int index = sessions.getColumnIndex(column);
                    builder.addParameter(new KeyValuePair<>(column, sessions.isNull(index) ? null : sessions.getString(index)));
                }
                builder.addParameter(new KeyValuePair<>("ui_traces", rows(database, "apm_ui_traces", id)));
                java.util.ArrayList launches = new app.launch.AppLaunchReader().getLaunchesForSession(id);
                // A null launch list is replaced by an empty one, so the app_launches parameter is
                // always present.
                builder.addParameter(new KeyValuePair<>("app_launches", new JSONArray(launches != null ? launches : new java.util.ArrayList())));
                builder.addParameter(new KeyValuePair<>("screen_loadings", rows(database, "apm_screen_loading", id)));
                NetworkManager.newInstance().doRequestOnSameThread(1, builder.build(), new Request2.RequestCallback() {
                    @Override
                    public void onSucceeded(Object response) {
                        // The session row is deleted last, after its traces, launches and screen
                        // loadings.
                        DatabaseSession db = DatabaseManager.getInstance().openSession();
                        db.delete("apm_ui_traces", "session_id = ?", new String[]{id});
                        db.delete("app_launch", "session_id = ?", new String[]{id});
                        db.delete("apm_screen_loading", "session_id = ?", new String[]{id});
                        db.delete("apm_session_table", "session_id = ?", new String[]{id});
                        SdkLogger.logVerbose("IBG-APM", "APM session " + id + " sent");
                    }

                    @Override
                    public void onFailed(Object error) {
                        // The session's rows are left in place, so it is sent again on a later
                        // run.
                        SdkLogger.logError("IBG-APM", "APM session " + id + " couldn't be sent: " + error);
                    }
                });
            }
        } catch (JSONException e) {
            // Only a JSON error is caught, and it ends the loop, so the sessions after the failing
            // one are not sent this run.
            SdkLogger.logErrorWithThrowable("IBG-APM", "couldn't read the APM session's traces", e);
        }
    }

    /**
     * Builds one JSON object per matching row, column name to text or JSONObject.NULL.
     */
    private static JSONArray rows(DatabaseSession database, String table, String sessionId) throws JSONException {
        JSONArray rows = new JSONArray();
        try (Cursor cursor = database.query(table, null, "session_id = ?", new String[]{sessionId}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                JSONObject row = new JSONObject();
                for (String column : cursor.getColumnNames()) {
                    int index = cursor.getColumnIndex(column);
                    // The stages column holds JSON text and is nested as an object; text that does
                    // not parse throws JSONException to run.
                    row.put(column, cursor.isNull(index) ? JSONObject.NULL
                            : "stages".equals(column) ? new JSONObject(cursor.getString(index)) : cursor.getString(index));
                }
                rows.put(row);
            }
        }
        return rows;
    }
}
