/*
 * Hides feedback rows when a holder reports a code selected and shows them again on deselection,
 * by editing the adapter's hidden code set and rebuilding its visible list.
 */
package com.mivetor.app.view.maps;

import holders.SelectionListener;

public final class ActionFeedbackSelectionListener implements SelectionListener {
        public final MapsFeedbackAdapter adapter;
        public ActionFeedbackSelectionListener(MapsFeedbackAdapter adapter) {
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
