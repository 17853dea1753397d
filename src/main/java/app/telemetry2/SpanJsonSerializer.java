/*
 * Serializes a list of span cache models into a JSONArray. Each entry with a non-empty
 * spansJsonString becomes an object with the name under "n" and the parsed spans under "stgs".
 * Null or empty input yields null.
 */
package app.telemetry2;

import app.functions.Mapper;

import kotlin.Result;

import compose.spans.SpansCacheModel;

import app.session.SessionHelpers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SpanJsonSerializer implements Mapper {
    @Override
    public final Object map(Object obj) {
        List<SpansCacheModel> list = (List) obj;
        Object result = null;
        try {
            Result.Companion i = Result.Companion;
            if (list != null) {
                // An empty list is treated like a null one, so the result is null rather than an
                // empty array.
                if (list.isEmpty()) {
                    list = null;
                }
                if (list != null) {
                    ArrayList arrayList = new ArrayList();
                    for (SpansCacheModel spansCacheModel : list) {
                        String str = spansCacheModel.spansJsonString;
                        JSONObject jSONObject = null;

                        // Entries with a null or empty spans string are skipped and add nothing to
                        // the array.
                        SpansCacheModel withSpans = (str == null || str.length() == 0) ? null : spansCacheModel;
                        if (withSpans != null) {
                            JSONObject jSONObject2 = new JSONObject();
                            jSONObject2.put("n", spansCacheModel.name);
                            // Parsing the stored string can throw JSONException when it is not a
                            // valid JSON array; the catch below wraps that failure.
                            jSONObject2.put("stgs", new JSONArray(spansCacheModel.spansJsonString));
                            jSONObject = jSONObject2;
                        }
                        if (jSONObject != null) {
                            arrayList.add(jSONObject);
                        }
                    }
                    // Example: one entry with "" and one with "[{}]" give an array of a single
                    // object whose "stgs" holds one empty object.
                    result = new JSONArray(arrayList);
                }
            }
        } catch (Throwable th) {
            Result.Companion i = Result.Companion;
            // Any exception stops the loop, so objects built so far are discarded along with it.
            result = SessionHelpers.wrapFailure(th);
        }
        Result.Companion i2 = Result.Companion;
        // A failed result is mapped to null
        return (JSONArray) (result instanceof Result.Failure ? null : result);
    }
}
