package tasks;

import android.content.SharedPreferences;

import com.instabug.library.networkv2.NetworkManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;
import app.settings5.PrefsEditor;
import logging.SdkLogger;
import nonfatals.DiagnosticsHandler;
import nonfatals.NonFatalsCollector;

/**
 * The diagnostics sync handler: it sends the non-fatals of the sync to the diagnostics endpoint
 * (name, message and stack of each) and keeps the sync time (ib_non_fatals_last_sync), which the
 * next diagnostics run compares with the sync interval. A send that fails throws instead: the collector
 * keeps the non-fatals and the last sync time stays, so the next diagnostics run sends them.
 */
public abstract class BaseTask implements DiagnosticsHandler {
    @Override
    public void sync(List exceptions) {
        JSONArray nonFatals = new JSONArray();
        for (Object exception : exceptions) {
            SdkLogger.logVerbose("IBG-Core", "Diagnostics non-fatal: " + exception);
            try {
                JSONObject nonFatal = new JSONObject().put("name", exception.getClass().getName());
                if (exception instanceof NonFatalsCollector.Stored) {
                    // One the collector kept in the diagnostics database.
                    NonFatalsCollector.Stored stored = (NonFatalsCollector.Stored) exception;
                    nonFatal.put("name", stored.type).put("message", stored.message).put("stack", stored.stack);
                } else if (exception instanceof Throwable) {
                    Throwable throwable = (Throwable) exception;
                    nonFatal.put("message", throwable.getMessage());
                    JSONArray stack = new JSONArray();
                    for (StackTraceElement element : throwable.getStackTrace()) {
                        stack.put(element.toString());
                    }
                    nonFatal.put("stack", stack);
                }
                nonFatals.put(nonFatal);
            } catch (JSONException e) {
                SdkLogger.logErrorWithThrowable("IBG-Core", "couldn't write a non-fatal", e);
            }
        }
        final Object[] failure = {null};
        if (nonFatals.length() > 0) {
            Request2.Builder builder = new Request2.Builder();
            builder.endpoint = "/diagnostics";
            builder.method = "POST";
            builder.addParameter(new KeyValuePair<>("non_fatals", nonFatals));
            NetworkManager.newInstance().doRequestOnSameThread(1, builder.build(), new Request2.RequestCallback() {
                @Override
                public void onSucceeded(Object response) {
                    SdkLogger.logVerbose("IBG-Core", "Diagnostics synced");
                }

                @Override
                public void onFailed(Object error) {
                    SdkLogger.logError("IBG-Core", "Diagnostics couldn't be synced: " + error);
                    failure[0] = error;
                }
            });
        }
        if (failure[0] != null) {
            throw new IllegalStateException("Diagnostics couldn't be synced: " + failure[0]);
        }
        PrefsEditor editor = PrefsEditor.getInstance();
        SharedPreferences preferences = editor != null ? editor.preferences : null;
        if (preferences != null) {
            preferences.edit().putLong("ib_non_fatals_last_sync", System.currentTimeMillis()).apply();
        }
    }
}
