/*
 * Shows a filtered list of timeline feedback items in a RecyclerView. The activity fills items,
 * selection listeners attached to the action holders add or remove codes in hiddenIds, and
 * refreshItems rebuilds visibleItems from both and dispatches a DiffUtil result so only changed
 * rows update. Every position-based callback reads visibleItems, so the two lists may differ in
 * length.
 */
package com.mivetor.app.view.maps;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.maps.viewholders.ActionCaptureFeedbackViewHolder;
import com.mivetor.app.view.maps.viewholders.ActionFeedbackViewHolder;
import com.mivetor.app.view.maps.viewholders.ActionMcFeedbackViewHolder;
import com.mivetor.app.view.maps.viewholders.AssessorFeedbackViewHolder;
import com.mivetor.app.view.maps.viewholders.BaseFeedbackViewHolder;
import com.mivetor.app.view.maps.viewholders.EndorserFeedbackViewHolder;
import com.mivetor.app.view.maps.viewholders.SessionFeedbackViewHolder;
import com.mivetor.app.view.maps.viewholders.StudyFeedbackViewHolder;

import android.view.LayoutInflater;
import timeline.CodedItem;
import timeline.TimelineItem;
import com.mivetor.app.view.maps.viewholders.HeaderFeedbackViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class MapsFeedbackAdapter extends RecyclerView.Adapter {
     /**
      * Full list owned by the caller; changes here show up only after refreshItems runs.
      */
     public final ArrayList<TimelineItem> items = new ArrayList<>();
     public final ArrayList<TimelineItem> visibleItems = new ArrayList<>();
     /**
      * Codes of CodedItem rows to leave out; a HashSet, so hiding an already hidden code changes
      * nothing.
      */
     public final HashSet<String> hiddenIds = new HashSet<>();

    @Override public final int getItemCount() {
        return visibleItems.size();
    }

    @Override public final int getItemViewType(int position) {
        // The item's getLayoutResId value is used as the view type, so it must be one of the codes
        // 0 to 8 that onCreateViewHolder handles; any other value throws there.
        return visibleItems.get(position).getLayoutResId();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (viewType) {
            // Cases 0 and 1 share HeaderFeedbackViewHolder with different header layouts and
            // constructor arguments.
            case 0:
                holder = new HeaderFeedbackViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_maps_endorser_feedback_header,
                        parent,
                        false), 1);
                break;
            case 1:
                holder = new HeaderFeedbackViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_maps_assessor_feedback_header,
                        parent,
                        false), 0);
                break;
            case 2:
                holder = new SessionFeedbackViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_maps_session_header,
                        parent,
                        false));
                break;
            case 3:
                holder = new EndorserFeedbackViewHolder(LayoutInflater.from(parent.getContext()).inflate( R.layout.item_maps_endorser_feedback, parent, false));
                break;
            case 4:
                holder = new AssessorFeedbackViewHolder(LayoutInflater.from(parent.getContext()).inflate( R.layout.item_maps_assessor_feedback, parent, false));
                break;
            case 5:
                holder = new StudyFeedbackViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_maps_study_feedback,
                        parent,
                        false));
                break;
            // Cases 6 and 7 inflate the same action layout but pair different holders, each with
            // its own new selection listener tied to this adapter, so selecting in a row hides
            // rows.
            case 6:
                holder = new ActionFeedbackViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_maps_action,
                        parent,
                        false),
                        new ActionFeedbackSelectionListener(this));
                break;
            case 7:
                holder = new ActionMcFeedbackViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_maps_action,
                        parent,
                        false),
                        new McFeedbackSelectionListener(this));
                break;
            case 8:
                holder = new ActionCaptureFeedbackViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_maps_capture_action,
                        parent,
                        false));
                break;
            default:
                throw new RuntimeException("Illegal view type " + viewType);
        }
        return holder;
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for every holder made in onCreateViewHolder, since all are assigned as a
        // BaseViewHolder there.
        BaseViewHolder viewHolder = (BaseViewHolder)holder;
        viewHolder.bindItem(visibleItems.get(position));
    }

    public final void refreshItems() {
        // Snapshot taken before clearing, as DiffUtil needs the previous visible list to compute
        // the changes.
        final ArrayList<TimelineItem> oldItems = new ArrayList<>(visibleItems);
        visibleItems.clear();
        for (TimelineItem item : items) {
            // Only CodedItem rows can be hidden; other items always stay. Example: items [header,
            // A with code x, B with code y] and hiddenIds {x} give visible [header, B].
            if (item instanceof CodedItem) {
                CodedItem codedItem = (CodedItem) item;
                if (hiddenIds.contains(codedItem.code)) continue;
            }
            visibleItems.add(item);
        }
        // The true argument asks DiffUtil to detect moves as well; the result sends insert,
        // remove, move and change notifications instead of a full reload.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new FeedbackDiffCallback(
                oldItems,
                visibleItems), true);
        result.dispatchUpdatesTo(this);
    }

    public static final class FeedbackDiffCallback extends DiffUtil.Callback {
        public final List<TimelineItem> oldList;
        public final List<TimelineItem> newList;

        public FeedbackDiffCallback(ArrayList<TimelineItem> oldList, ArrayList<TimelineItem> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override public final int getOldListSize() {
            return oldList.size();
        }

        @Override public final int getNewListSize() {
            return newList.size();
        }

        // True when both items are equal.
        @Override public final boolean areContentsTheSame(int oldP, int newP) {
            TimelineItem oldItem = oldList.get(oldP);
            TimelineItem newItem = newList.get(newP);
            return oldItem.equals(newItem);
        }

        // True when both items share a view type.
        @Override public final boolean areItemsTheSame(int oldP, int newP) {
            // Identity here is the view type alone, so two different rows of one type count as the
            // same item, and areContentsTheSame then decides between a change notification and
            // none.
            int oldType = oldList.get(oldP).getLayoutResId();
            int newType = newList.get(newP).getLayoutResId();
            return oldType == newType;
        }
    }

}
