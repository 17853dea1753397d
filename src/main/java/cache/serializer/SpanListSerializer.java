/*
 * Maps a list of span cache models to a JSON array, one object per span, with short keys for name,
 * start time, duration, attributes and background flag; id and flagged are not written.
 */
package cache.serializer;

import app.functions.Mapper;

import cache.model.SpanCacheModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SpanListSerializer implements Mapper {
    public static final SingletonHolder Companion = new SingletonHolder(0);

    @Override
    public final Object map(Object spanList) {
        try {
            List list = (List)spanList;
            // A null or empty list yields null rather than an empty array.
            if (list == null || !(!((java.util.Collection)list).isEmpty())) {
                return null;
            }
            ArrayList jsonList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object spanObj : list) {
                SpanCacheModel span = (SpanCacheModel)spanObj;
                JSONObject json = new JSONObject();
                json.put("n", span.name);
                json.put("st", span.startTime);
                json.put("dmus", span.duration);
                Map map = span.attributes;
                if (map != null) {
                    // An empty attribute map is treated like a missing one, so the att key is left
                    // out.
                    java.util.Map m2 = map.isEmpty() ? null : map;
                    if (m2 != null) {
                        JSONObject attJson = new JSONObject();
                        Set keys = m2.keySet();
                        for (Object key : keys) {
                            // Each key is cast to String; a non-String key throws
                            // ClassCastException, which the catch below rethrows.
                            attJson.put((String)key, m2.get(key));
                        }
                        json.put("att", attJson);
                    }
                }
                json.put("bg", span.background);
                jsonList.add(json);
            }
            JSONArray arr = new JSONArray(jsonList);
            return arr;
        } catch (Throwable error) {
            // A failure on any span aborts the whole mapping, so no partial array is returned.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged, without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SingletonHolder {
        public SingletonHolder(int marker) {
            this();
        }

        private SingletonHolder() {}
    }
}
