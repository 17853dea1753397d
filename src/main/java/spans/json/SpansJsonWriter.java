/*
 * Serializes session span models into a JSON array, with one compact object per SessionModel using
 * short keys. Scalar fields are always written; optional fields are written only when present,
 * with null or -1 meaning absent. App-launch data is nested under "sl" only when a SpanFilter was
 * supplied. Web-view traces are turned into JSON by WebViewTraceJsonMapper and nested under "wv".
 */
package spans.json;

import spans.filter.SpanFilter;

import java.util.List;
import java.util.Map;
import java.util.Set;

import cache.model.AppLaunchData;
import model.SessionModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.webviewtrace.WebViewTraceJsonMapper;

public final class SpansJsonWriter implements SpansJsonSerializer {

    public final SpanFilter spanFilter;
    public final WebViewTraceJsonMapper webViewTraces;

    public SpansJsonWriter(SpanFilter spanFilter, WebViewTraceJsonMapper webViewTraceMapper) {

        this.spanFilter = spanFilter;
        this.webViewTraces = webViewTraceMapper;
    }

    @Override
    public final JSONArray toJson(List spans) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (SessionModel sessionModel : (List<SessionModel>) spans) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("n", sessionModel.name);
            jSONObject.put("dmus", sessionModel.durationMicros);
            long j = sessionModel.largeDropsDuration;
            long j2 = sessionModel.smallDropsDuration;
            // The two drop durations are written together or not at all: -1 in either one leaves
            // out both.
            if (!(j == -1 || j2 == -1)) {
                jSONObject.put("ldd", j);
                jSONObject.put("sdd", j2);
            }
            jSONObject.put("ud", sessionModel.userDefined);
            jSONObject.put("st", sessionModel.startTime);
            jSONObject.put("rr", sessionModel.refreshRate);
            int i = sessionModel.batteryLevel;
            // A battery level of -1 leaves out "bl".
            if (i != -1) {
                jSONObject.put("bl", i);
            }
            String str = sessionModel.containerName;
            if (str != null) {
                jSONObject.put("cn", str);
            }
            String str2 = sessionModel.screenTitle;
            if (str2 != null) {
                jSONObject.put("snt", str2);
            }
            String str3 = sessionModel.orientation;
            if (str3 != null) {
                jSONObject.put("o", str3);
            }
            String str4 = sessionModel.moduleName;
            if (str4 != null) {
                jSONObject.put("mn", str4);
            }
            Boolean bool = sessionModel.powerSaveMode;
            if (bool != null) {
                jSONObject.put("pws", bool.booleanValue());
            }
            AppLaunchData appLaunchData = sessionModel.appLaunch;
            // spanFilter is read only here, as a gate: without it no launch data is written even
            // when appLaunch is present.
            if (appLaunchData != null && this.spanFilter != null) {
                String str5 = appLaunchData.launchType;
                Map map = appLaunchData.attributes;
                JSONObject jSONObject2 = new JSONObject();
                // Duration is end minus start, e.g. start 1000 and end 1450 give 450.
                jSONObject2.put("dmus", appLaunchData.lastEnd - appLaunchData.lastStart);
                jSONObject2.put("st", appLaunchData.lastStart);
                if (str5 != null) {
                    jSONObject2.put("t", str5);
                }
                if (map != null) {
                    JSONObject jSONObject3 = new JSONObject();
                    // Each attribute value is wrapped in a one-element array, so {"k":"v"} becomes
                    // {"k":["v"]}.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        JSONArray jSONArray2 = new JSONArray();
                        jSONArray2.put(entry.getValue());
                        jSONObject3.put((String) entry.getKey(), jSONArray2);
                    }
                    jSONObject2.put("stgs", jSONObject3);
                }
                jSONObject.put("sl", jSONObject2);
            }
            List list = sessionModel.webViewTraces;
            // A null result from the mapper leaves out "wv".
            JSONArray jsonArray = this.webViewTraces.toJsonArray(list);
            if (jsonArray != null) {
                jSONObject.put("wv", jsonArray);
            }
            jSONArray.put(jSONObject);
        }
        return jSONArray;
    }
}
