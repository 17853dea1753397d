// Stand-in for StickyHeaderGridAdapter (com.codewaves.stickyheadergrid), which no registry serves:
// a sectioned RecyclerView adapter where each section is one header row followed by its item rows.
// Adapter positions are mapped to (section, offset) pairs; a row's view type carries the caller's
// header or item type in the bits above the low 8 and the row kind (header or item) in the low 8.
package com.codewaves.stickyheadergrid;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Flattens sections into one list: each section gives a header row (offset -1) and then one row
 * per item, mapped on first use and rebuilt only by notifyAllSectionsDataSetChanged. A row's view
 * type is the caller's type shifted left 8 bits, with 0 for a header or 1 for an item in the low
 * bits, so onCreateViewHolder can split it back; item type 3 gives 3 << 8 | 1 = 769.
 */
public abstract class StickyHeaderGridAdapter extends RecyclerView.Adapter<StickyHeaderGridAdapter.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    private final ArrayList<int[]> positions = new ArrayList<>();
    private boolean calculated = false;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public boolean isHeader() {
            return false;
        }

        public int getSectionItemViewType() {
            return getItemViewType() >> 8;
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isHeader() {
            return true;
        }
    }

    public int getSectionCount() {
        return 0;
    }

    public int getSectionItemCount(int section) {
        return 0;
    }

    public int getSectionHeaderViewType(int section) {
        return 0;
    }

    public int getSectionItemViewType(int section, int offset) {
        return 0;
    }

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset);

    /**
     * Rebuilds the position map from the section counts and redraws the list; call it whenever the
     * sections change.
     */
    public void notifyAllSectionsDataSetChanged() {
        calculateSections();
        notifyDataSetChanged();
    }

    private void calculateSections() {
        positions.clear();
        int sections = getSectionCount();
        for (int section = 0; section < sections; section++) {
            positions.add(new int[]{section, -1});
            int items = getSectionItemCount(section);
            for (int offset = 0; offset < items; offset++) {
                positions.add(new int[]{section, offset});
            }
        }
        calculated = true;
    }

    private int[] positionAt(int position) {
        if (!calculated) {
            calculateSections();
        }
        return positions.get(position);
    }

    public int getAdapterPositionSection(int position) {
        return positionAt(position)[0];
    }

    public int getItemSectionOffset(int section, int position) {
        return positionAt(position)[1];
    }

    @Override
    public final int getItemCount() {
        if (!calculated) {
            calculateSections();
        }
        return positions.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int[] at = positionAt(position);
        if (at[1] < 0) {
            return (getSectionHeaderViewType(at[0]) << 8) | TYPE_HEADER;
        }
        return (getSectionItemViewType(at[0], at[1]) << 8) | TYPE_ITEM;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int externalType = viewType >> 8;
        if ((viewType & 0xff) == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, externalType);
        }
        return onCreateItemViewHolder(parent, externalType);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        int[] at = positionAt(position);
        if (at[1] < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, at[0]);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, at[0], at[1]);
        }
    }
}
