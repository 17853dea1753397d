/*
 * Forwards a click to the fragment: action 0 sets up the drawer, and any other action sets up the
 * sort views.
 */
package com.mivetor.app.view.home.fragments;

import android.view.View;

public final class ProgramsClickListener implements View.OnClickListener {

    /**
     * The only named action; every other value counts as the sort action.
     */
    private static final int ACTION_SHOW_DRAWER = 0;

    public final ProgramsFragment fragment;
    public final int action;

    public ProgramsClickListener(ProgramsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case ACTION_SHOW_DRAWER:
                fragment.initDrawer();
                break;
            default:
                fragment.initSortViews();
                break;
        }
    }

}
