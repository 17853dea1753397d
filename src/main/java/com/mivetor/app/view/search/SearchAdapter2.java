/*
 * Feeds a RecyclerView from a list of ContentItem objects whose getLayoutResId value serves as the
 * view type, and supplies sticky section headers through StickyHeaderAdapter. Callers fill or
 * replace items and then notify. getItemViewType reads each item's type, onCreateViewHolder turns
 * that type into a layout and holder, and onBindViewHolder hands the item to the holder's bind.
 * Items of type 2 are headers: getHeaderId finds the one governing a position, and the pinned
 * header is created and bound from that position's item.
 */
package com.mivetor.app.view.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.search.viewholders.ChapterViewHolder;
import com.mivetor.app.view.search.viewholders.CompletedActionViewHolder;
import com.mivetor.app.view.search.viewholders.CourseViewHolder;
import com.mivetor.app.view.search.viewholders.HeaderViewHolder;
import com.mivetor.app.view.search.viewholders.NotesViewHolder;
import com.mivetor.app.view.search.viewholders.UncompletedActionViewHolder;

import content.items.ContentItem;

import notification.binding.NotificationViewHolder;

import app.sticky.PinnedHeaderDecoration;
import app.sticky.StickyHeaderAdapter;


import java.util.ArrayList;

public final class SearchAdapter2 extends RecyclerView.Adapter implements StickyHeaderAdapter {
    /**
     * Backing list for every count, type and bind call. Whoever changes it must call a notify
     * method afterwards, or positions and view types fall out of step.
     */
    public final ArrayList items = new ArrayList();
    public final SearchCallbacks callbacks;
    public PinnedHeaderDecoration clickListener;

    @Override
    public final RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        // The pinned header gets its own holder from the same layout as an in-list type 2 item, so
        // both look alike.
        return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_header, viewGroup, false));
    }

    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((HeaderViewHolder) viewHolder).bind((ContentItem) this.items.get(i));
    }

    // Position of the nearest header item at or above the given position, or -1 if there is none.
    @Override
    public final long getHeaderId(int i) {
        // Walks back one item at a time, so the cost grows with the distance to the header.
        // Example: types [2, 3, 7, 2, 4] give 0 for position 2 and 3 for position 4. A list that
        // starts with a non-header gives -1 for positions before the first header.
        while (i >= 0) {
            if (((ContentItem) this.items.get(i)).getLayoutResId() == 2) {
                return (long) i;
            }
            i--;
        }
        return -1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The value returned is whatever getLayoutResId yields, and onCreateViewHolder matches it
        // against the codes 2 to 7, 10 and 11.
        return ((ContentItem) this.items.get(i)).getLayoutResId();
    }

    public SearchAdapter2(SearchCallbacks searchCallbacks) {
        this.callbacks = searchCallbacks;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((BaseViewHolder) viewHolder).bind((ContentItem) this.items.get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BaseViewHolder baseViewHolder;
        // Types 10 and 11 reuse NotificationViewHolder with the divider and placeholder layouts
        // and receive no callbacks.
        if (i == 10) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_divider_item, viewGroup, false);
            baseViewHolder = new NotificationViewHolder(inflate, 8, 0);
        } else if (i == 11) {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_placeholder_item, viewGroup, false);
            baseViewHolder = new NotificationViewHolder(inflate2, 9, 0);
        } else {
            // Action and chapter holders get the callbacks in their constructors. Course and notes
            // holders get them instead through an ActionClickListener on the row's root view, with
            // codes 4 and 6.
            SearchCallbacks searchCallbacks = this.callbacks;
            if (i == 3) {
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_uncompleted, viewGroup, false);
                baseViewHolder = new UncompletedActionViewHolder(inflate3, searchCallbacks);
            } else if (i == 7) {
                View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_completed, viewGroup, false);
                baseViewHolder = new CompletedActionViewHolder(inflate4, searchCallbacks);
            } else if (i == 2) {
                View inflate5 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_header, viewGroup, false);
                baseViewHolder = new HeaderViewHolder(inflate5);
            } else if (i == 4) {
                View inflate6 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_chapter, viewGroup, false);
                baseViewHolder = new ChapterViewHolder(inflate6, searchCallbacks);
            } else if (i == 5) {
                View inflate7 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_default, viewGroup, false);
                baseViewHolder = new CourseViewHolder(inflate7);
                inflate7.setOnClickListener(new ActionClickListener(baseViewHolder, 4, searchCallbacks));
            } else {
                // Every type not matched above, such as 1, 8 or 9, ends here, so a new item kind
                // needs a branch here as well as its getLayoutResId value.
                if (i != 6) {
                    throw new IllegalArgumentException("Illegal viewType in SearchAdapter");
                }
                View inflate8 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_notes, viewGroup, false);
                baseViewHolder = new NotesViewHolder(inflate8);
                inflate8.setOnClickListener(new ActionClickListener(baseViewHolder, 6, searchCallbacks));
            }
        }
        return baseViewHolder;
    }
}
