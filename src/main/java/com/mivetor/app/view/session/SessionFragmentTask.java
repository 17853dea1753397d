/*
 * Runs one fragment action chosen by number. Options 0 and 1 both reload the session, 2 starts
 * NotesActivity, and any other value calls openNotes. In case 2, requireContext throws if the
 * fragment is no longer attached when the task runs.
 */
package com.mivetor.app.view.session;

import android.content.Intent;

public final class SessionFragmentTask implements Runnable {
  public final int action;
  public final SessionFragment fragment;

  public SessionFragmentTask(SessionFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override public final void run() {
    int action = this.action;
    SessionFragment fragment = this.fragment;

    switch (action) {
      case 0:
        fragment.reloadSession();
        return;
      case 1:
        fragment.reloadSession();
        return;
      case 2:
        fragment.startActivity(new Intent(fragment.requireContext(), NotesActivity.class));
        return;
      default:
        fragment.openNotes();
    }
  }
}
