/*
 * Keeps tagged key/value entries in one process-wide CopyOnWriteArraySet that EntryParser fills
 * from a JSON object. Callers reach the set through getEntries and an entry's data through getKey
 * and copyTags. Each accessor first asks CrashShield.isRetained about the class or instance and
 * returns null if it answers true; otherwise any Throwable is handed to
 * CrashShield.retainAndReport and null is returned.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;
import app.crash4.CrashShield;

import org.json.JSONObject;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class CacheEntry {

    public final String key;
    public final String value;
    public final List<String> tags;
    public static final EntryParser parser;
    /**
     * Shared by all callers and cleared and refilled by CacheRefresher; CacheEntry does not
     * override equals, so every added entry is a distinct element even when keys repeat.
     */
    public static final CopyOnWriteArraySet entries;

    static {
        EntryParser entryparser = new EntryParser();
        parser = entryparser;
        entries = new CopyOnWriteArraySet();
    }

    public CacheEntry(String key, List tags, String value) {
        this.key = key;
        this.value = value;
        this.tags = tags;
    }

    public static final CopyOnWriteArraySet getEntries() {
        if (CrashShield.isRetained(CacheEntry.class)) {
            return null;
        }
        try {
            return entries;
        } catch (Throwable th) {
            CrashShield.retainAndReport(CacheEntry.class, th);
            return null;
        }
    }

    public final ArrayList copyTags() {
        if (CrashShield.isRetained(this)) {
            return null;
        }
        try {
            // Returns a new ArrayList, so changes the caller makes to it never reach this entry's
            // tags list.
            return new ArrayList(tags);
        } catch (Throwable th) {
            CrashShield.retainAndReport(this, th);
            return null;
        }
    }

    public final String getKey() {
        if (CrashShield.isRetained(this)) {
            return null;
        }
        try {
            return key;
        } catch (Throwable th) {
            CrashShield.retainAndReport(this, th);
            return null;
        }
    }

    public static final class EntryParser {

        // Each key maps to an object whose "k" holds comma separated tags and "v" the value
        public static void parseEntries(JSONObject json) {
            Iterator keys = json.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                JSONObject optJSONObject = json.optJSONObject(key);
                if (optJSONObject == null) {
                    continue;
                }
                String optString = optJSONObject.optString("k");
                String optString2 = optJSONObject.optString("v");
                Intrinsics.checkNotNullExpressionValue(optString, "k");
                // An empty or absent "k" skips the key, since optString yields an empty string for
                // a missing name.
                if (optString.length() == 0) {
                    continue;
                }
                CopyOnWriteArraySet entries = CacheEntry.getEntries();
                // Example: {"a":{"k":"x,y","v":"1"}} yields key "a", tags [x, y] and value "1";
                // the split keeps empty pieces, so "x,,y" gives three tags.
                CacheEntry cacheEntry = new CacheEntry(key, StringsKt.split(optString, new String[]{","}, false, 0), optString2);
                entries.add(cacheEntry);
            }
        }

        private EntryParser() {
        }
    }
}
