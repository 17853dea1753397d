/*
 * Contract for loading per-session feature data: fetch it for a list of ids, read one session's
 * logs update, or prefetch a list ahead of use.
 */
package app.session.sync;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

import app.attachments.LogsUpdate;

import session2.FeatureData2;

public interface SessionDataController {

  /**
   * Can return null, and the fetch is declared to fail on interruption, on a failed asynchronous
   * task, or on malformed JSON.
   */
  @Nullable
  Map<String, FeatureData2> fetchSessionData(
      @NonNull List<String> sessionIds
  ) throws InterruptedException, ExecutionException, JSONException;

  @Nullable
  LogsUpdate getSessionData(@NonNull String sessionId);

  void prefetchSessionData(
      @NonNull List<String> sessionIds
  );
}
