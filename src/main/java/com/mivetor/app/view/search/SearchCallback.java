/*
 * One class that acts as several RxJava callbacks for SearchProgramPresenter, chosen by the flag
 * given at construction. As a Consumer, flag 0 shows an error dialog, flag 1 refreshes the
 * fragment's adapter, and other flags publish a filter reset flag. As a Function, flag 0 builds
 * the combined workspace and category stream, and other flags turn a query string into a chapter
 * stream. The presenter and fragment create instances with flags 0, 1 and 2, so the meaning of
 * each instance depends on where it is plugged in.
 */
package com.mivetor.app.view.search;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.Scheduler;
import io.reactivex.Flowable;
import io.reactivex.BackpressureStrategy;
import app.adapters.MultiFunctionAdapter;

import app.chapter.ChapterStreamMapper;

import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.explore.search.ExploreSortOption;

import app.view.dialog.ThemedDialog;

import app.feed.CourseListMapper;


import java.util.ArrayList;
import java.util.List;

public final class SearchCallback implements Consumer, Function {

    public final int id;
    public final SearchProgramPresenter that;

    public SearchCallback(SearchProgramPresenter that, int flag) {
        id = flag;
        this.that = that;
    }

    @Override
    public void accept(Object o) {
        switch (id) {
            case 0: {
                // Assumes the view is a RewardFragment; the fragment that attaches itself as the
                // view is one.
                Throwable throwable = (Throwable) o;
                SearchProgramPresenter.SearchProgramView view = that.view;
                ThemedDialog.DialogStyle style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
                ((RewardFragment) view).showException(throwable, style);
                return;
            }
            case 1: {
                ((SearchProgramFragment) that.view).adapter.notifyDataSetChanged();
                return;
            }
            default: {
                List list = (List) o;
                // Sends TRUE when there are no results or the current query is empty. For example,
                // [row] with "ab" gives FALSE, [row] with "" gives TRUE, and [] with any query
                // gives TRUE. queryRelay starts as "", so getValue has a value before any query
                // arrives.
                Boolean empty = list.isEmpty() || that.queryRelay.getValue().isEmpty();
                FilterResetEvents.filterSubject.onNext(empty);
                return;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        switch (id) {
            case 0: {
                // Decides whether category search results are added to the combined stream.
                Boolean foregroundTab = (Boolean) o;

                // The key is the selected workspace: the rows (by organization) are grouped under the
                // active workspace header or the other workspaces header by it.
                return Flowable.combineLatest(that.subscriptionService.observeChanges(that.scheduler).filter(new MultiFunctionAdapter(19))
                                .map(new MultiFunctionAdapter(21)).distinctUntilChanged().flatMap(new SearchCallback(that, 1)),
                        foregroundTab.booleanValue()
                                ? that.categoryService.search(BehaviorSubject.createDefault(new ArrayList<>()), BehaviorSubject.createDefault(new ArrayList<>()), that.queryRelay,
                                BehaviorSubject.createDefault(ExploreSortOption.NAME), that.scheduler).toFlowable(BackpressureStrategy.LATEST)
                                : Flowable.just(new ArrayList<>()), new MultiFunctionAdapter(20));
            }
            default: {
                String query = (String) o;
                Scheduler scheduler = that.scheduler;
                CourseListMapper programService = that.programService;
                // Resolves the current user first; each emitted user is then mapped to a chapter
                // stream built from the service, the scheduler, the query relay and this query.
                return programService.dataSource.observeCurrentUser(scheduler).flatMap(new ChapterStreamMapper(programService, scheduler, that.queryRelay, query));
            }
        }
    }
}
