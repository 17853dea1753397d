/*
 * Handles two kinds of clicks on the search screen, chosen by the flag given at construction: flag
 * 0 clears the query and resets the screen, and any other flag hides the keyboard and closes the
 * screen.
 */
package com.mivetor.app.view.search;

import android.view.View;

public final class ClearClickListener implements View.OnClickListener {

    public final int id;
    public final SearchActivity that;

    public ClearClickListener(SearchActivity that, int flag) {
        id = flag;
        this.that = that;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            // Clearing sends TRUE on both reset subjects before the empty search runs, so their
            // subscribers reset first. It then hides the tab area, shows the recycler and purges
            // the presenter cache, the same steps the text watcher takes when the field becomes
            // empty.
            case 0:
                that.searchField.setText("");
                Boolean reset = Boolean.TRUE;
                SearchResetEvents.resetSubject.onNext(reset);
                FilterResetEvents.filterSubject.onNext(reset);
                that.performSearch("", false);
                that.tabLayoutParent.setVisibility(View.INVISIBLE);
                that.recycler.setVisibility(View.VISIBLE);
                that.presenter.purgeCache();
                break;
            default:
                that.hideKeyboard2();
                that.finishWithSlideOut();
        }
    }
}
