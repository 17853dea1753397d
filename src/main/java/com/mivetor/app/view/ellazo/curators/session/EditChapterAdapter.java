/*
 * Shows a session's chapters in a RecyclerView and lets them be reordered by dragging. While the
 * drag runs, onItemMoved keeps the items list in step with each step of the drag. When the chapter
 * is dropped, onItemSwiped receives its holder and sends the chapter's new position and a
 * neighbour's timestamp to the activity given as listener. Each entry in items must report layout
 * id 0 to be displayed.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.ContentItem;
import app.menu.MenuSection;

import app.actions.SwipeActionCallback;

import android.view.LayoutInflater;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.ellazo.curators.session.viewholder.EditChapterViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EditChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeActionCallback.Listener {

	public List<MenuSection> items = new ArrayList<>();
	public final EditChapterListener listener;

	public EditChapterAdapter(EditChapterListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
        // Uses the item's layout id as the view type; only 0 is handled below, and any other value
        // makes onCreateViewHolder throw.
        return items.get(position).getLayoutResId();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v;
		switch (viewType) {
			case 0:
				v = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_chapter_viewholder, parent, false);
				return new EditChapterViewHolder(v, listener);
			default:
				throw new IllegalArgumentException("Illegal viewType in RightDrawerAdapter");
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((BaseViewHolder) holder).bindItem(items.get(position));
	}

	@Override
	public void onItemMoved(int fromPosition, int toPosition) {
		// Moves one item by swapping neighbours step by step, so the items in between shift one
		// place: moving 1 to 3 swaps (1,2) then (2,3), leaving the old item 1 at 3 and the old 2
		// and 3 at 1 and 2.
		if (fromPosition < toPosition) {
			for (int i = fromPosition; i < toPosition; i++) {
				Collections.swap(items, i, i + 1);
			}
		} else {
			for (int i = fromPosition; i > toPosition; i--) {
				Collections.swap(items, i, i - 1);
			}
		}
		notifyItemMoved(fromPosition, toPosition);
		// Both end positions are also marked changed, so the holders there are bound again with
		// the items now at those positions.
		notifyItemChanged(fromPosition);
		notifyItemChanged(toPosition);
	}

	@Override
	public void onSelectionReset() {

	}

	// Persists the new order once a dragged chapter is dropped at a different position.
	@Override
	public void onItemSwiped(RecyclerView.ViewHolder holder) {
		// Skips holders no longer in the adapter and rows whose layout id is not 0, since only
		// those are cast to ContentItem below.
		if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && items.get(holder.getAdapterPosition()).getLayoutResId() == 0) {
			String sessionId = ((ContentItem) items.get(holder.getAdapterPosition())).body;
			int oldPosition = ((ContentItem) items.get(holder.getAdapterPosition())).position;
			// The stored position is compared with the adapter index plus one, so positions here
			// count from 1.
			int newPosition = holder.getAdapterPosition() + 1;
			int nextIndex = holder.getAdapterPosition() + 1;
			int oldIndex = holder.getAdapterPosition() - 1;
			// Neighbour timestamps stay 0 when the chapter lands last (no next item) or first (no
			// previous item).
			long timestamp = 0;
			if (items.size() > nextIndex) {
				timestamp = ((ContentItem) items.get(nextIndex)).timestamp;
			}
			long oldTimestamp = 0;
			if (oldIndex >= 0) {
				oldTimestamp = ((ContentItem) items.get(oldIndex)).timestamp;
			}
			if (oldPosition != newPosition) {
				// Requires the listener to be an EditSessionActivity; any other
				// EditChapterListener causes a ClassCastException here.
				EditSessionActivity activity = (EditSessionActivity) listener;
				// Moving up sends the timestamp of the item now below it, moving down the one now
				// above it; for example old position 4 dropped at index 1 gives newPosition 2,
				// which is less than 4, so index 2's timestamp is sent.
				activity.moveChapter(newPosition, sessionId, newPosition < oldPosition ? timestamp : oldTimestamp);
				// When the chapter that was first moves away, the item now at index 0 is also sent
				// as position 1 with timestamp 0.
				if (oldPosition == 1) {
					String newFirstSession = ((ContentItem) items.get(0)).body;
					activity.moveChapter(oldPosition, newFirstSession, 0);
				}
			}
		}
	}

}
