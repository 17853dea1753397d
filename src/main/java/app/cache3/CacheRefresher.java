package app.cache3;

import app.tasks.o_2;
import app.tasks.p_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.events4.y_2;

public final class CacheRefresher {

    public static boolean initialized;
    public static final CacheRefresher INSTANCE;

    static {
        INSTANCE = new CacheRefresher();
    }

    /**
     * A missing config or a null m field returns early and leaves the current entries untouched.
     */
    public final void refresh() {
        if (o5.a_2.b(this)) {
            return;
        }
        try {
            p_2 configRepository = p_2.a;
            o_2 config = p_2.f(y_2.b(), false);
            if (config == null) {
                return;
            }
            String json = config.m;
            if (json == null) {
                return;
            }
            CacheEntry.parser.getClass();
            try {
                // The set is cleared before the JSON is built, so a malformed string leaves it
                // empty rather than keeping the previous entries.
                CacheEntry.getEntries().clear();
                CacheEntry.EntryParser.parseEntries(new JSONObject(json));
            } catch (JSONException unused) {
            }
        } catch (Throwable th) {
            o5.a_2.a(this, th);
        }
    }

    private CacheRefresher() {
    }
}
