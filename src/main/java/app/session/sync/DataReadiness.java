/*
 * Maps each given session id to whether its data is ready.
 */
package app.session.sync;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

public interface DataReadiness {

  @NonNull
  Map<String, Boolean> isDataReady(
      @NonNull List<String> sessionIds
  );
}
