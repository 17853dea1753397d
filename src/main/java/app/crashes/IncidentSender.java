package app.crashes;

import android.content.Context;
import android.database.Cursor;

import com.instabug.library.networkv2.NetworkManager;

import anrsync.UploadManager;
import app.control.ContextProvider;
import app.database.DatabaseManager;
import app.lifecycle.SessionController;
import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;
import app.sdk.api.StringValue;
import database.DatabaseSession;
import logging.SdkLogger;

/**
 * Sends the stored ANRs (anrs_table) and fatal hangs (fatal_hangs_table): each row goes to its
 * endpoint with all its columns and the app token, and a row the backend took is deleted. The
 * crash plugin's start registers them with the ANR upload and the hang store, which run them after
 * a new incident was stored, when the network comes back, and at start for the last run's ones.
 */
public final class IncidentSender implements Runnable {
    public static final IncidentSender ANRS = new IncidentSender("anrs_table", "anr_id", "/crashes/anr");
    public static final IncidentSender FATAL_HANGS = new IncidentSender("fatal_hangs_table", "id", "/crashes/fatal_hang");
    private static boolean registered;

    public final String table;
    public final String idColumn;
    public final String endpoint;

    private IncidentSender(String table, String idColumn, String endpoint) {
        this.table = table;
        this.idColumn = idColumn;
        this.endpoint = endpoint;
    }

    /** Registers both senders once and sends what an earlier run left stored. */
    public static synchronized void register() {
        if (!registered) {
            registered = true;
            UploadManager.getInstance().register(ANRS);
            CrashesServiceLocator.INSTANCE.getHangStateStore().register(FATAL_HANGS);
        }
        UploadManager.getInstance().start();
        CrashesServiceLocator.INSTANCE.getHangStateStore().clear();
    }

    @Override
    public synchronized void run() {
        Context context = ContextProvider.getContext();
        String token = SessionController.appToken(context);
        if (token == null) {
            SdkLogger.logError("IBG-CR", "cannot resolve the SDK app token, " + table + " stays stored");
            return;
        }
        DatabaseSession database = DatabaseManager.getInstance().openSession();
        Cursor cursor = database.rawQuery("SELECT * FROM " + table, null);
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                final String id = cursor.getString(cursor.getColumnIndexOrThrow(idColumn));
                Request2.RequestBuilder builder = new Request2.RequestBuilder();
                builder.endpoint = endpoint;
                builder.method = "POST";
                builder.tokenProvider = new StringValue(token);
                for (String column : cursor.getColumnNames()) {
                    int index = cursor.getColumnIndex(column);
                    builder.addParameter(new KeyValuePair<>(column, cursor.isNull(index) ? null : cursor.getString(index)));
                }
                NetworkManager.newInstance().doRequestOnSameThread(1, builder.build(), new Request2.RequestCallback() {
                    @Override
                    public void onSucceeded(Object response) {
                        DatabaseManager.getInstance().openSession().delete(table, idColumn + " = ?", new String[]{id});
                        SdkLogger.logVerbose("IBG-CR", table + " row " + id + " sent");
                    }

                    @Override
                    public void onFailed(Object error) {
                        SdkLogger.logError("IBG-CR", table + " row " + id + " couldn't be sent: " + error);
                    }
                });
            }
        } finally {
            cursor.close();
        }
    }
}
