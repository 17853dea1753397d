/*
 * Routes the group sort presenter's reactive callbacks through one class, where the type number
 * given at construction picks the branch that apply or accept runs. Selecting a group (apply 0)
 * builds a deferred program stream from the presenter's repository, scheduler, sort option subject
 * and company id subject, and hides the loading indicator as each list arrives. The accept
 * branches drive the list view: they show loading on subscribe, show the lists, and turn errors
 * into an empty screen or a license notice.
 */
package com.mivetor.app.presentation.main;

import android.util.Log;
import android.util.Pair;

import app.apollo.retry.GraphQlException;
import app.chapter.ChapterMappers;
import app.course.ContentUtils;
import app.feed.CourseListMapper;
import app.tasks.SwitchCallable;
import events2.Logger2;
import app.forms.DeferredTask;
import app.reactive.ValueHolder;
import app.util.LogUtils;

import com.mivetor.app.view.home.fragments.ProgramsFragment;

import java.util.HashMap;
import java.util.List;

public final class GroupsHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

	public final GroupSortPresenter sortPresenter;
	public final int type;

	public GroupsHandler(GroupSortPresenter ownerFragment, int type) {
		this.type = type;
		this.sortPresenter = ownerFragment;
	}

	/** @noinspection NullableProblems */
	@Override
	public Object apply(Object object) {
		// Type 0 expects the selected group id as a String, type 1 a ValueHolder, and any other
		// type a ValueHolder whose value is a String; any other input fails with a
		// ClassCastException.
		switch (this.type) {
			case 0:
				String selectedGroupId = (String) object;
				io.reactivex.subjects.BehaviorSubject<ValueHolder<String>> subject = this.sortPresenter.companyIdSubject;
				io.reactivex.subjects.BehaviorSubject<GroupSortOption> sortOptionSubject = this.sortPresenter.sortOption;
				io.reactivex.Scheduler scheduler = this.sortPresenter.scheduler;

				CourseListMapper taskRepository = this.sortPresenter.repository;
				io.reactivex.Flowable flowable = io.reactivex.Flowable.defer(new DeferredTask(taskRepository, scheduler, selectedGroupId, sortOptionSubject, subject, 2));

				// The doOnNext handler of type 6 hides the list's loading indicator each time the
				// stream emits.
				return io.reactivex.Flowable.defer(new SwitchCallable(flowable, 7, this.sortPresenter.scheduler)).doOnNext(new GroupsHandler(this.sortPresenter, 6));

			case 1:
				ValueHolder holder = (ValueHolder) object;
				return this.sortPresenter.groupRepository.fetchGroups(this.sortPresenter.scheduler).map(new ChapterMappers(holder, 12));
			default:
				ValueHolder stringValueHolder = (ValueHolder) object;
				GroupSortPresenter sortPresenter = this.sortPresenter;
				HashMap<String, Object> map = new HashMap<>();
				// This branch also serves the map step set up for LICENSES_EXCEEDED in accept.
				// Each emitted holder records one "Upsell Modal Shown" event for the Groups bottom
				// menu, and the bare Object returned carries no data.
				ContentUtils.putEncodedEntry((String) stringValueHolder.value, map, "programId", "onScreen", "Groups (Bottom Menu)");
				sortPresenter.appRepository.trackWithProperties("Upsell Modal Shown", map);
				return new Object();
		}
	}

	/** @noinspection NullableProblems */
	@Override
	public void accept(Object currentState) {
		switch (this.type) {
			case 0:
				Throwable exception = (Throwable) currentState;
				GroupSortPresenter groupSortPresenter = this.sortPresenter;
				GraphQlException graphQlException = null;
				if (exception instanceof GraphQlException) {
					graphQlException = (GraphQlException) exception;
				}
				// Only a GraphQlException whose code equals "LICENSES_EXCEEDED" leads to the
				// license notice and the upsell tracking; every other error shows the empty list.
				if (graphQlException == null || !graphQlException.code.equals("LICENSES_EXCEEDED")) {
					this.sortPresenter.listView.showEmpty();
					return;
				} else {
					this.sortPresenter.disposables.add(this.sortPresenter.preferences.getSubscriptionNames().map(new GroupsHandler(groupSortPresenter, 2)).subscribe(this.sortPresenter.resultHandler, this.sortPresenter.errorHandler));
					this.sortPresenter.listView.showLicenseExceeded();
					return;
				}
			// Cases 1, 6 and 7 and the default cast the list view to ProgramsFragment, so they
			// need that concrete view. Loading shows on subscribe or on a notification, and hides
			// on each list or on a final notification.
			case 1:
				io.reactivex.Notification notification = (io.reactivex.Notification) currentState;
				((ProgramsFragment) this.sortPresenter.listView).showLoading();
				return;
			case 2:
				List responseBody = (List) currentState;
				Logger2.debug(String.format("Loaded #left items %d for subscription %s", Integer.valueOf(responseBody.size()), null));
				this.sortPresenter.listView.showSubscriptions(responseBody);
				return;
			case 3:
				Throwable event = (Throwable) currentState;
				LogUtils.logIfNotEmpty("MainLeftSync", Log.getStackTraceString(event));
				// The failed subscription is dropped from the disposables and the field is cleared
				// before onViewReady runs again, so no reference to the ended stream remains.
				this.sortPresenter.disposables.remove(this.sortPresenter.disposable);
				this.sortPresenter.disposable = null;
				this.sortPresenter.onViewReady();
				return;
			case 4:
				GroupSortOption event2 = (GroupSortOption) currentState;
				((ProgramsFragment) this.sortPresenter.listView).updateSortState(event2);
				return;
			case 5:
				// The pair holds the loading flag first and the subscription id second, the
				// reverse of setProgramState's order; a null flag fails on unboxing.
				Pair event3 = (Pair) currentState;
				ProgramsView programsView = this.sortPresenter.listView;
				boolean isLoading = (Boolean) event3.first;
				programsView.setProgramState((String) event3.second, isLoading);
				return;
			case 6:
				List items = (List) currentState;
				((ProgramsFragment) this.sortPresenter.listView).hideLoading();
				return;
			case 7:
				io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) currentState;
				((ProgramsFragment) this.sortPresenter.listView).showLoading();
				return;
			default:
				io.reactivex.Notification completion = (io.reactivex.Notification) currentState;
				((ProgramsFragment) this.sortPresenter.listView).hideLoading();
		}
	}
}
