/*
 * Converts cached WebView trace models into a JSONArray of short-keyed objects for syncing.
 * toJsonArray wraps every conversion in one try, so any error, such as unparsable vitals, is
 * reported and the whole batch maps to null. map simply casts its input to a List and delegates to
 * toJsonArray.
 */
package app.webviewtrace;

import app.functions.Mapper;

import app.webview.WebViewCacheModel;

import logging.Logger2;


import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Result;

import kotlin.text.StringsKt;

public final class WebViewTraceJsonMapper implements Mapper {
    /**
     * Non-blank vitals text must be valid JSON; otherwise the JSONObject constructor throws
     * JSONException to the caller.
     */
    public static JSONObject toJson(WebViewCacheModel model) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("u", model.url);
        object.put("st", model.startTimestampMicro);
        object.put("dmus", model.durationMicro);
        object.put("fsc", model.isFullScreen);
        String vitals = model.vitalsJsonObject;
        if (vitals != null) {
            // Blank vitals are left out
            if (StringsKt.isBlank(vitals)) {
                vitals = null;
            }
            if (vitals != null) {
                object.put("vtl", new JSONObject(vitals));
            }
        }
        return object;
    }

    @Override
    public final Object map(Object input) {
        return toJsonArray((List) input);
    }

    public final JSONArray toJsonArray(List input) {
        Object result;
        try {
            // Null or empty input returns null, not an empty array.
            if (input != null && !input.isEmpty()) {
                JSONArray array = new JSONArray();
                for (WebViewCacheModel model : (List<WebViewCacheModel>) input) {
                    // Null models are passed to put as null instead of being skipped.
                    array.put(model != null ? toJson(model) : null);
                }
                result = array;
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            Logger2.reportError(0, "Error occurred while syncing WebViewTraces", error);
        }
        // A single bad element discards the whole array, because any failure returns null after
        // being reported.
        return (JSONArray) (result instanceof Result.Failure ? null : result);
    }
}
