/*
 * Turns a map of web vitals into a JSON string: map keeps only entries whose key is in
 * WebViewVitalsKeys.KEYS, then writes lcp_mus and fid_mus as whole numbers and cls as a double. It
 * returns null for a null map or when no known key is present, and any exception is rethrown
 * unchanged.
 */
package app.webview;

import app.functions.Mapper;

import kotlin.collections.ArraysKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class VitalsJsonSerializer implements Mapper {
    public static final Companion Companion = new Companion(0);

    @Override
    public final Object map(Object o) {
        try {
            Map vitals = (Map) o;
            String json = null;
            if (vitals != null) {
                Map knownVitals = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) vitals.entrySet()) {
                    if (ArraysKt.contains(WebViewVitalsKeys.KEYS, entry.getKey())) {
                        knownVitals.put(entry.getKey(), entry.getValue());
                    }
                }

                if (knownVitals.isEmpty()) {
                    knownVitals = null;
                }

                if (knownVitals != null) {
                    JSONObject jsonObject = new JSONObject();
                    // Each value must be a Double or its cast throws, which the catch rethrows;
                    // the (long) cast drops the fraction, e.g. 2500.9 becomes 2500.
                    Double lcp = (Double) knownVitals.get("lcp_mus");
                    if (lcp != null) {
                        jsonObject.put("lcp_mus", (long) lcp.doubleValue());
                    }

                    Number cls = (Double) knownVitals.get("cls");
                    if (cls != null) {
                        jsonObject.put("cls", cls.doubleValue());
                    }

                    Double fid = (Double) knownVitals.get("fid_mus");
                    if (fid != null) {
                        jsonObject.put("fid_mus", (long) fid.doubleValue());
                    }

                    // Known keys whose values are all null still yield the string of an empty JSON
                    // object.
                    json = jsonObject.toString();
                }
            }

            return json;
        } catch (Throwable thrown) {
            // The helper always throws, so this return is never reached; a checked JSONException
            // passes through as itself.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }
}
