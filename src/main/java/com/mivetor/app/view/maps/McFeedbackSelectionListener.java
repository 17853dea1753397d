/*
 * Gives ActionMcFeedbackViewHolder the same behaviour: a selected code joins the adapter's hidden
 * set, a deselected one leaves it, and each change re-filters and diffs the visible list.
 */
package com.mivetor.app.view.maps;

import holders.SelectionListener;

public final class McFeedbackSelectionListener implements SelectionListener {
        public final MapsFeedbackAdapter adapter;

        public McFeedbackSelectionListener(MapsFeedbackAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onSelected(String code) {
            adapter.hiddenIds.add(code);
            adapter.refreshItems();
        }

        @Override
        public final void onDeselected(String code) {
            adapter.hiddenIds.remove(code);
            adapter.refreshItems();
        }
    }
