/*
 * Callbacks keyed by session index: select a session, retitle it with a new title, or remove it.
 */
package com.mivetor.app.view.session;

public interface SessionListener {

  void onSessionSelected(int sessionIndex);

  void onSessionUpdated(int sessionIndex, String sessionTitle);

  void onSessionRemoved(int sessionIndex);
}
