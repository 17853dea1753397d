package com.mivetor.app.view.session;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public final class NoteCleanListener implements SessionListener {
  public final NoteAdapter adapter;

  public NoteCleanListener(NoteAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Removes the clicked item, then for positions above 1 also the item just before it, and reports
   * both as one range of two. A click at position 1 removes one item and reports it alone.
   */
  @Override public final void onSessionSelected(int clickPosition) {
    if (clickPosition > 0) {
      adapter.items.remove(clickPosition);
    }
    if (clickPosition > 1) {
      adapter.items.remove(clickPosition - 1);
    }
    if (clickPosition > 1) {
      adapter.notifyItemRangeRemoved(clickPosition - 1, 2);
    } else if (clickPosition == 1) {
      adapter.notifyItemRemoved(clickPosition);
    }
  }

  @Override public final void onSessionUpdated(int position, String text) {
    adapter.items.get(position).setText(text);
  }

  /**
   * Only removes the item just before the given position, and only when it is a chapter note (2)
   * or an action note (1); position 0 and other layout types leave the list unchanged.
   */
  @Override public final void onSessionRemoved(int position) {
    if (position > 0) {
      int prevPosition = position - 1;
      BaseLayoutResProvider prevItem = adapter.items.get(prevPosition);
      // 2: chapter note, 1: action note
      if (prevItem.getLayoutResId() == 2
          || prevItem.getLayoutResId() == 1) {
        adapter.items.remove(prevPosition);
        adapter.notifyItemRemoved(prevPosition);
      }
    }
  }
}
