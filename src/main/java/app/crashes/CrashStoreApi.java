/*
 * Declares the crash-store operations, each taking an execution mode that decides how the work
 * runs; ids name stored entries, and readEntry returns one entry as a name and JSON pair.
 */
package app.crashes;

import kotlin.Pair;

import app.cache.IBG_CACHE_EXEC_MODE;

import java.util.List;

import org.json.JSONObject;

public interface CrashStoreApi {
   void evictOld(int maxFiles, IBG_CACHE_EXEC_MODE execMode);

   JSONObject readJson(String id, IBG_CACHE_EXEC_MODE execMode);

   void writeJson(long id, JSONObject json, IBG_CACHE_EXEC_MODE execMode);

   void deleteFile(String id, IBG_CACHE_EXEC_MODE execMode);

   void clear(IBG_CACHE_EXEC_MODE execMode);

   List listFiles(IBG_CACHE_EXEC_MODE execMode);

   Pair readEntry(IBG_CACHE_EXEC_MODE execMode);
}
