// A stand-in for the bug-reporting SDK's public State (the SDK is not served by any registry):
// the device and session state attached to a report, kept as JSON in a file next to the report.
// Field names are plain; some callers still read them under their renamed letters
// (e0 = appToken, H = instabugLogs, S = networkLogs, U = userEvents).
package com.instabug.library.model;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class State implements Serializable {
    public transient Uri uri;
    public boolean isMinimal;
    public long reportedAt;
    public String email;
    public String appToken;
    public String userAttributes;
    public String userEvents;
    public String instabugLogs;
    public String networkLogs;
    public String customData;
    public String logsDiskUri;
    public String initialConsoleLog;
    public String initialUserConsents;
    public List consoleLog;
    public List logcatFiles;
    // Fields the tree's callers read and write under their short names.
    public String i0;
    public java.util.Map<Integer, Integer> k0;
    public String K;
    public String f0;
    public boolean j0;
    public String T;
    public String U;
    public float d0;
    public String R;
    public String P;
    public String H;
    public String I;
    public transient Uri V;
    public String M;
    public String W;

    /** One key and value of the state as it is sent with a report. */
    public static final class StateItem<V> {
        public String key;
        public V value;

        public StateItem() {
        }

        public StateItem(String key, V value) {
            this.key = key;
            this.value = value;
        }
    }

    /** The state's values; the large logs only in the full state, and no empty values. */
    public ArrayList<StateItem> getStateItems(boolean full) {
        ArrayList<StateItem> items = new ArrayList<>();
        add(items, "email", email);
        add(items, "app_token", appToken);
        add(items, "user_attributes", userAttributes);
        add(items, "user_events", userEvents);
        add(items, "custom_data", customData);
        add(items, "tags", initialUserConsents);
        add(items, "reported_at", reportedAt != 0L ? reportedAt : null);
        if (full) {
            add(items, "instabug_log", instabugLogs);
            add(items, "network_log", networkLogs);
            add(items, "console_log", consoleLog != null ? consoleLog.toString() : null);
        }
        return items;
    }

    private static void add(ArrayList<StateItem> items, String key, Object value) {
        if (value != null) {
            items.add(new StateItem<>(key, value));
        }
    }

    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        for (StateItem item : getStateItems(true)) {
            json.put(item.key, item.value);
        }
        json.put("is_minimal", isMinimal);
        return json.toString();
    }

    /** Reads a state saved as JSON at the uri; null when there is none or it can't be read. */
    public static State restore(Context context, Uri uri) {
        if (uri == null || uri.getPath() == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(uri.getPath()).toPath()), StandardCharsets.UTF_8));
            State state = new State();
            state.uri = uri;
            state.isMinimal = json.optBoolean("is_minimal");
            state.reportedAt = json.optLong("reported_at");
            state.email = json.optString("email", null);
            state.appToken = json.optString("app_token", null);
            state.userAttributes = json.optString("user_attributes", null);
            state.userEvents = json.optString("user_events", null);
            state.customData = json.optString("custom_data", null);
            state.initialUserConsents = json.optString("tags", null);
            state.instabugLogs = json.optString("instabug_log", null);
            state.networkLogs = json.optString("network_log", null);
            return state;
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /** The state now, as a report captures it: the user, their attributes and data, the app's log lines. */
    public static State getState(android.content.Context context) {
        State state = new State();
        state.reportedAt = System.currentTimeMillis();
        state.email = userinfo.SessionInfo.getEmail();
        state.userAttributes = app.settings5.ProcessInfo.getUserAttributes();
        state.customData = app.settings5.ProcessInfo.getUserData();
        state.instabugLogs = app.logging.LogsCollector.getLogs();
        return state;
    }
}
