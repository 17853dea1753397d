/*
 * Runs a new search after every edit to the search field. When the text becomes empty, it resets
 * the screen the same way the clear button does. It also switches the clear button and search icon
 * so that exactly one of them is visible, based on the trimmed text.
 */
package com.mivetor.app.view.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // Only a truly empty string resets the screen. Text of spaces, such as "  ", is still
        // searched as it is.
        if (editable.toString().isEmpty()) {
            Boolean reset = Boolean.TRUE;
            SearchResetEvents.resetSubject.onNext(reset);
            FilterResetEvents.filterSubject.onNext(reset);
            activity.performSearch("", false);
            activity.tabLayoutParent.setVisibility(View.INVISIBLE);
            activity.recycler.setVisibility(View.VISIBLE);
            activity.presenter.purgeCache();
        } else {
            activity.performSearch(editable.toString(), false);
        }

        // The clear button depends on the trimmed text. For "  ", the search above still runs, but
        // the clear button is hidden.
        if (TextUtils.isEmpty(editable.toString().trim())) {
            activity.clearSearch.setVisibility(View.GONE);
        } else {
            activity.clearSearch.setVisibility(View.VISIBLE);
        }
        // Reads the field itself rather than the editable; for "  " the trimmed text is empty, so
        // the search icon is shown.
        if (TextUtils.isEmpty(activity.searchField.getText().toString().trim())) {
            activity.searchIcon.setVisibility(View.VISIBLE);
        } else {
            activity.searchIcon.setVisibility(View.GONE);
        }
    }
}
