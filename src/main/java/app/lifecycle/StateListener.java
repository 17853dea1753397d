/*
 * Callback that receives each new SessionSource when the session state changes.
 */
package app.lifecycle;

import session2.SessionSource;

public interface StateListener {
    void onStateChanged(SessionSource source);
}
