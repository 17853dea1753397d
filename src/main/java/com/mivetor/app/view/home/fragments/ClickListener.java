package com.mivetor.app.view.home.fragments;

import android.view.View;

/**
 * Clicks on the program list's sort bar: mode 0 (the sort label) opens the sort choices, mode 1
 * (the direction arrow) flips the order.
 */
public final class ClickListener implements View.OnClickListener {
    public final ProgramsFragment fragment;
    public final int mode;

    public ClickListener(ProgramsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            fragment.initSortViews();
        } else {
            fragment.toggleSortDirection();
        }
    }
}
