/*
 * Shows a list of editable note blocks in a RecyclerView, picking one of four row layouts by the
 * number each block returns from getLayoutResId. The public items list is the only data. Each
 * row's listener holds this adapter and reads or changes items directly, so code that edits items
 * must also send the matching notify call. Binding hands the block at a position to its holder's
 * bindItem.
 */
package com.mivetor.app.view.session;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.session.viewholders.ActionNoteViewHolder;
import com.mivetor.app.view.session.viewholders.ChapterNoteViewHolder;
import com.mivetor.app.view.session.viewholders.NoteCleanViewHolder;
import com.mivetor.app.view.session.viewholders.NoteHintViewHolder;
import com.mivetor.app.view.views.other.DispatchingCallback;
import content.EditableBlock;

import java.util.ArrayList;

public final class NoteAdapter extends RecyclerView.Adapter {
  public final ArrayList<EditableBlock> items = new ArrayList<>();
  public final NoteActionListener listener;

  public NoteAdapter(NoteActionListener listener) {
    this.listener = listener;
  }

  @Override public final int getItemCount() {
    return items.size();
  }

  @Override public final int getItemViewType(int position) {
    // This value is also the view type, so it must be 0 to 3 or onCreateViewHolder throws; for
    // example, a block that returns 1 gets an action note row.
    return items.get(position).getLayoutResId();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    //noinspection unchecked
    ((BaseViewHolder<EditableBlock>) holder).bindItem(items.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    // Each new holder gets its own listener object that holds this adapter, so edits made in a row
    // land in items.
    switch (type) {
      case 3:
        View hintView = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_hint_viewholder, parent, false);
        return new NoteHintViewHolder(hintView, new NoteHintListener(this));
      case 2:
        View sessionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_note_viewholder, parent, false);
        return new ChapterNoteViewHolder(sessionView, new DispatchingCallback(
          this, 24, parent));
      case 1:
        View actionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_note_viewholder, parent, false);
        return new ActionNoteViewHolder(actionView, new ActionDispatcher(28, this));
      case 0:
        View cleanView = LayoutInflater.from(parent.getContext()).inflate(R.layout.clean_note_viewholder, parent, false);
        return new NoteCleanViewHolder(cleanView, new NoteCleanListener(this));
      default:
        // Any type outside 0 to 3 means a block's getLayoutResId has no row here, and creation
        // fails at once instead of showing a blank row.
        throw new RuntimeException("Unknown adapter type");
    }
  }
}
