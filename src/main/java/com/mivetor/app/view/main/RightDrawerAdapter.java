/*
 * Adapter for the right-hand progress drawer, holding ListRow items whose getLayoutResId picks one
 * of four layouts: 0 a progress row, 1 a web view row, 2 a passed assessment and 3 a failed
 * assessment. setListItems swaps in a new list and uses ItemDiffCallback so RecyclerView updates
 * only the rows that changed. The remaining helpers scan the current list for FeedItem rows. The
 * FeedItem with rank 1 is the current row, and a FeedItem's subtitle serves as its id.
 */
package com.mivetor.app.view.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.main.viewholders.RightAssessmentFailedViewHolder;
import com.mivetor.app.view.main.viewholders.RightAssessmentPassedViewHolder;
import com.mivetor.app.view.main.viewholders.RightDrawerViewHolder;
import com.mivetor.app.view.main.viewholders.WebRightDrawerViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.model.FeedItem;
import app.model.ListRow;

public final class RightDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setListItems replaces this list wholesale, and getItems shares it by reference. Outside
     * edits therefore bypass the diff and need their own notify.
     */
    public List<ListRow> items = new ArrayList<>();
    public final RightDrawerActions listener;
    /**
     * Matches rows by type and, for type 0, by FeedItem subtitle. A null list counts as empty for
     * the sizes only.
     */
    public static final class ItemDiffCallback extends DiffUtil.Callback {

        public final List<ListRow> oldItems;
        public final List<ListRow> newItems;

        public ItemDiffCallback(List<ListRow> oldItems, List<ListRow> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public final int getNewListSize() {
            return newItems != null ? newItems.size() : 0;
        }

        @Override
        public final int getOldListSize() {
            return oldItems != null ? oldItems.size() : 0;
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Relies on ListRow.equals, so rows that are the same item but not equal are rebound.
            return newItems.get(newItemPosition).equals(oldItems.get(oldItemPosition));
        }

        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

            // Type 0 rows are cast to FeedItem and matched by subtitle. An old and a new row both
            // with subtitle a are the same row, even if other fields changed.
            if (newItems.get(newItemPosition).getLayoutResId() == 0
                    && oldItems.get(oldItemPosition).getLayoutResId() == 0) {
                return ((FeedItem) newItems.get(newItemPosition)).subtitle.equals(((FeedItem) oldItems.get(oldItemPosition)).subtitle);
            } else if (newItems.get(newItemPosition).getLayoutResId() == 1
                    && oldItems.get(oldItemPosition).getLayoutResId() == 1) {
                // Any two rows of type 1 count as the same item, and the same holds for types 3
                // and 2 below. Rows of different types never match.
                return true;
            } else if (newItems.get(newItemPosition).getLayoutResId() == 3 &&
                    oldItems.get(oldItemPosition).getLayoutResId() == 3) {
                return true;
            } else return newItems.get(newItemPosition).getLayoutResId() == 2 &&
                    oldItems.get(oldItemPosition).getLayoutResId() == 2;

        }

        @Override
        public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // The new row is returned as the payload, but this adapter binds without payloads, so
            // RecyclerView rebinds the whole row from items.
            return newItems.get(newItemPosition);
        }
    }
    @Override
    public final int getItemCount() {
        return items.size();
    }
    @Override
    public final int getItemViewType(int position) {
        return items.get(position).getLayoutResId();
    }
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_drawer_layout, viewGroup, false);
            // Types 0, 2 and 3 get the drawer listener; the web view holder for type 1 gets none.
            return new RightDrawerViewHolder(view, listener);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_drawer_layout_webview, viewGroup, false);
            return new WebRightDrawerViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_drawer_layout_assessment_passed, viewGroup, false);
            return new RightAssessmentPassedViewHolder(view, listener);
        } else if(viewType == 3){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_drawer_layout_assessment_failed, viewGroup, false);
            return new RightAssessmentFailedViewHolder(view, listener);
        }else {
            // A row reporting any other layout value throws here when its holder is created.
            throw new IllegalArgumentException("Illegal viewType in RightDrawerAdapter");
        }
    }
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        baseViewHolder.bindItem(items.get(i));
    }
    public RightDrawerAdapter(RightDrawerActions listener) {
        this.listener = listener;
    }
    public final List<ListRow> getItems() {
        return items;
    }

    public final int getCurrentPosition() {
        return findCurrentIndex();
    }

    /**
     * Replaces the rows and redraws only what changed between the old and the new list.
     */
    public final void setListItems(List<ListRow> newItems) {
        // The diff runs against the current items before they are replaced. items must point at
        // the new list before dispatch so RecyclerView reads the new count and rows. newItems must
        // not be null, because getItemCount calls items.size().
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ItemDiffCallback(items, newItems));
        items = newItems;
        diff.dispatchUpdatesTo(this);
    }

    public final int findCurrentIndex() {
        for (ListRow item : items) {
            if (item instanceof FeedItem) {
                // For [header, FeedItem rank 2, FeedItem rank 1] this returns 2. With no rank-1
                // FeedItem it returns -1.
                if (((FeedItem) item).rank == 1) {
                    // indexOf uses equals, so if an equal row sits earlier in the list, its index
                    // is returned instead.
                    return items.indexOf(item);
                }
            }
        }
        return -1;
    }
    /**
     * Returns the index of the first FeedItem whose key (its subtitle, as the diff matches rows)
     * is id, or -1 if there is none.
     */
    public final int findIndexMatchingId(String id) {
        for (int index = 0; index < items.size(); index++) {
            ListRow item = items.get(index);
            // A FeedItem with a null subtitle throws here, because equals is called on the
            // subtitle.
            if (item instanceof FeedItem && ((FeedItem) item).subtitle.equals(id)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Returns the key of the current FeedItem (rank 1), or null if there is none.
     */
    public final String getSessionId() {
        int index = findCurrentIndex();
        return index >= 0 ? ((FeedItem) items.get(index)).subtitle : null;
    }

    /**
     * Finds the first FeedItem that is hidden, bookmarked or favorite and returns the subtitle of
     * the row just before it. Only that first flagged row is checked. For [FeedItem a, FeedItem b
     * favorite] it returns a, and with no flagged row it returns null.
     */
    public final String findPreviousTitle() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof FeedItem) {
                if (((FeedItem) items.get(i)).hidden
                        || ((FeedItem) items.get(i)).bookmarked
                        || ((FeedItem) items.get(i)).favorite) {
                    // At i = 0 there is no row before, and a row before that is not a FeedItem
                    // has no subtitle; both give null.
                    ListRow previous = i > 0 ? items.get(i - 1) : null;
                    return previous instanceof FeedItem ? ((FeedItem) previous).subtitle : null;
                }
            }
        }
        return null;
    }

}
