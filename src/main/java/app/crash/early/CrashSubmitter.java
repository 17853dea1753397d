/*
 * Contract for sending one stored crash's JSON under a cache mode, with a callback for the
 * response.
 */
package app.crash.early;

import app.cache.IBG_CACHE_EXEC_MODE;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public interface CrashSubmitter {

    Object submitCrash(String id, JSONObject jsonObject, IBG_CACHE_EXEC_MODE cacheExecMode, Function1 callback);
}
