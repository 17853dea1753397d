/*
 * Supplies the session data controller, or null when none is available.
 */
package app.session.sync;

import androidx.annotation.Nullable;

public interface SessionDataProvider {

  @Nullable
  SessionDataController getSessionDataController();
}
