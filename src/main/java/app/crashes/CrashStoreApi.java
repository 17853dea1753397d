package app.crashes;

import kotlin.Pair;

import exec.AppRequestBuilder;

import java.util.List;

import org.json.JSONObject;

/**
 * Crash report storage. Every call runs its work through the given execMode. String ids are file
 * names without the ".txt" suffix.
 */
public interface CrashStoreApi {
   void evictOld(int maxFiles, AppRequestBuilder execMode);

   JSONObject readJson(String id, AppRequestBuilder execMode);

   void writeJson(long id, JSONObject json, AppRequestBuilder execMode);

   void deleteFile(String id, AppRequestBuilder execMode);

   void clear(AppRequestBuilder execMode);

   List listFiles(AppRequestBuilder execMode);

   Pair readEntry(AppRequestBuilder execMode);
}
