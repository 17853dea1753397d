/*
 * Routes values from SearchPresenter's streams to its view. The case number picks which view
 * method receives the value, and any number outside 0 to 4 treats the value as a Throwable shown
 * in a regular dialog.
 */
package app.presentation.explore;

import app.view.dialog.ThemedDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards stream events to {@link SearchPresenter}; {@code caseId} selects which view update is made.
 */
public final class SearchEventHandler implements Consumer {
    public final int caseId;
    public final SearchPresenter presenter;

    public SearchEventHandler(SearchPresenter searchPresenter, int caseId) {
        this.caseId = caseId;
        this.presenter = searchPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int caseId = this.caseId;
        SearchPresenter searchPresenter = this.presenter;
        switch (caseId) {
            // Every branch reads searchView at call time, so the view must be attached before any
            // event arrives.
            case 0:
                searchPresenter.searchView.showGroups2((List) obj);
                return;
            case 1:
                searchPresenter.searchView.showPrograms((List) obj);
                return;
            case 2:
                Boolean bool = (Boolean) obj;
                searchPresenter.searchView.setEmptyState(bool);
                // An empty state also clears any programs still shown.
                if (bool.booleanValue()) {
                    // A fresh empty list is passed on each call, so no list is shared between
                    // calls.
                    searchPresenter.searchView.showPrograms(new ArrayList<>());
                    return;
                }
                return;
            case 3:
                // Cases 3 and 4 unbox the Boolean and pass a primitive to the view.
                searchPresenter.searchView.setRefreshing(((Boolean) obj).booleanValue());
                return;
            case 4:
                searchPresenter.searchView.setBusy(((Boolean) obj).booleanValue());
                return;
            default:
                searchPresenter.searchView.showException((Throwable) obj, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                return;
        }
    }
}
