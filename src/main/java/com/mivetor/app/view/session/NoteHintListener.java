/*
 * Handles events from a hint note row: typed text is written into the matching block in the
 * adapter's items, and select and remove are ignored.
 */
package com.mivetor.app.view.session;

public final class NoteHintListener implements SessionListener {
  public final NoteAdapter adapter;

  public NoteHintListener(NoteAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public final void onSessionSelected(int position) {}

  @Override public final void onSessionUpdated(int position, String text) {
    adapter.items.get(position).setText(text);
  }

  @Override public final void onSessionRemoved(int position) {}
}
