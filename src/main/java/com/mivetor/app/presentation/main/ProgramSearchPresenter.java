/*
 * Holds the search screen's state: the query and the picked subscription, each a BehaviorSubject
 * starting with an empty holder, plus the account switcher and the attached view. A
 * BehaviorSubject replays its latest holder, so a late subscriber still sees the current query or
 * pick. attachView must run before MainListHandler callbacks, because they read searchView.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import app.forms.AccountSwitcher;
import app.model.ShareRow;
import app.reactive.ValueHolder;

import java.util.List;

import javax.inject.Inject;

public final class ProgramSearchPresenter extends BasePresenter<ProgramSearchPresenter.ProgramSearchView> {
    // The share dialog reports load errors through the presenter's error handler.
    public final app.course.enroll.RxFunctions errorConsumer = errorHandler;


	public final io.reactivex.subjects.BehaviorSubject<ValueHolder<String>> querySubject;
	/** The subscription id of the group row the user picked; starts with an empty holder (nothing picked). */
	public final io.reactivex.subjects.BehaviorSubject<ValueHolder<String>> selectionSubject = io.reactivex.subjects.BehaviorSubject.createDefault(new ValueHolder<>(null));
	public final AccountSwitcher accountSwitcher;
	public ProgramSearchView searchView;

	@Inject
	public ProgramSearchPresenter(AccountSwitcher accountSwitcher, io.reactivex.disposables.CompositeDisposable compositeDisposable, io.reactivex.Scheduler scheduler) {
		// Starting with an empty holder gives every subscriber a value at once instead of waiting
		// for the first query.
		this.querySubject = io.reactivex.subjects.BehaviorSubject.createDefault(new ValueHolder<>(null));
		this.accountSwitcher = accountSwitcher;
		this.disposables = compositeDisposable;
		// scheduler and disposables are inherited from BasePresenter and set here from the
		// injected values.
		this.scheduler = scheduler;
	}

	@Override
	public final void attachView(BaseView v) {
		ProgramSearchView programSearchView = (ProgramSearchView) v;
		this.view = programSearchView;
		this.searchView = programSearchView;
	}

	public interface ProgramSearchView extends BaseView {

		void showSearchQuery(String searchQuery);

		void showResults(List<ShareRow> courses);

		void showEmptyState();
	}
}
