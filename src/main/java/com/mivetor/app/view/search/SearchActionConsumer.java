/*
 * Routes values from the search presenter's reactive streams into SearchActivity's widgets,
 * picking the action by the int kind given at construction. Each SearchPresenter creates several
 * instances bound to itself, one per stream: kind 4 shows errors, kind 2 fills the pager, and kind
 * 5, which has no case of its own, lands in the default branch and replaces the results list.
 * Every branch except kind 4 casts the owner's view to SearchActivity with no null check, so those
 * consumers must receive values only while a view is attached.
 */
package com.mivetor.app.view.search;

import android.view.View;
import android.widget.LinearLayout;

import app.util.OnboardingTourHelper;
import app.view.dialog.ThemedDialog;
import app.view.listeners.MappingFunction;

import com.mivetor.app.view.base.BaseActivity;

import io.reactivex.functions.Consumer;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class SearchActionConsumer implements Consumer {
    /**
     * Chooses the branch in accept; any value other than 0, 1, 2 or 4, including 3 and 5, takes
     * the default branch.
     */
    public final int kind;
    public final SearchPresenter owner;

    public SearchActionConsumer(SearchPresenter searchPresenter, int i) {
        this.kind = i;
        this.owner = searchPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        SearchPresenter owner = this.owner;
        switch (kind) {
            case 0: {
                Boolean bool = (Boolean) obj;
                SearchPresenter.SearchPresenterView view = owner.view;
                boolean booleanValue = bool.booleanValue();
                SearchActivity searchActivity = (SearchActivity) view;
                // True shows the results list over the tabs. INVISIBLE keeps the tab strip's space
                // in the layout, while the false case uses GONE on the list so the list gives up
                // its space.
                if (booleanValue) {
                    searchActivity.tabLayoutParent.setVisibility(View.INVISIBLE);
                    searchActivity.recycler.setVisibility(View.VISIBLE);
                } else {
                    searchActivity.recycler.setVisibility(View.GONE);
                    searchActivity.tabLayoutParent.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                SearchPresenter.SearchPresenterView view = owner.view;
                boolean booleanValue = bool.booleanValue();
                SearchActivity searchActivity = (SearchActivity) view;
                // The tab strip's first child holds the tab views, and its first two become the
                // program and content tour targets. They are built before the flag is checked, so
                // the strip needs that shape whatever value arrives.
                List asList = Arrays.asList(new OnboardingTourHelper.TourTarget[]{new OnboardingTourHelper.TourTarget(((LinearLayout) searchActivity.tabLayout.getChildAt(0)).getChildAt(0), OnboardingTourHelper.TourStage.SEARCH_PROGRAM, 0), new OnboardingTourHelper.TourTarget(((LinearLayout) searchActivity.tabLayout.getChildAt(0)).getChildAt(1), OnboardingTourHelper.TourStage.SEARCH_CONTENT, 0)});
                if (booleanValue) {
                    searchActivity.resultsRepository.createTour(searchActivity, asList, false, new SearchActivityCallbacks(searchActivity)).start();
                }
                return;
            }
            case 2: {
                List list = (List) obj;
                SearchPagerAdapter pagerAdapter = ((SearchActivity) owner.view).pagerAdapter;
                ArrayList fragments = pagerAdapter.fragments;
                // The pager pages are only filled once.
                if (fragments.isEmpty()) {
                    // Each element of the emitted list becomes a page through MappingFunction(6).
                    // Pages restored by SearchPagerAdapter's constructor make the list non-empty,
                    // so they are kept and the emission is ignored.
                    fragments.addAll((Collection) list.stream().map(new MappingFunction(6)).collect(Collectors.toList()));
                    pagerAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 4: {
                Throwable th = (Throwable) obj;
                SearchPresenter.SearchPresenterView view = owner.view;
                // This is the only branch that tolerates a detached view: when view is null, the
                // error is dropped.
                if (view != null) {
                    ThemedDialog.DialogStyle dialogStyle = ThemedDialog.DialogStyle.REGULAR_DIALOG;
                    ((BaseActivity) view).showException(th, dialogStyle);
                }
                return;
            }
            default: {
                List list = (List) obj;
                SearchAdapter adapter = ((SearchActivity) owner.view).resultsAdapter;
                ArrayList items = adapter.items;
                // Clearing first means the new list replaces the old results instead of extending
                // them; an empty emission leaves the list blank.
                items.clear();
                items.addAll(list);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
