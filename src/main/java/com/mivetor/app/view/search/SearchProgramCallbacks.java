/*
 * Relays a programs-changed event to SearchProgramFragment's programListener, reading that field
 * at each call, so the field must be set first.
 */
package com.mivetor.app.view.search;

public final class SearchProgramCallbacks implements SearchProgramListener {
    public final SearchProgramFragment fragment;

    public SearchProgramCallbacks(SearchProgramFragment searchProgramFragment) {
        this.fragment = searchProgramFragment;
    }

    @Override
    public final void onProgramsChanged() {
        this.fragment.programListener.onProgramsChanged();
    }
}
