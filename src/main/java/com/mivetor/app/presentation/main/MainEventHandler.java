/*
 * Supplies the main presenter's callbacks from one class. The type number chosen at construction
 * selects what apply and accept do, while the four-argument apply ignores the type and always
 * builds a ProgramViewModel through MainPresenter.createProgramViewModel. One-argument apply
 * either adds the rendered title and description to a view model or fills the user's item list
 * when it is empty. Accept updates the main view or acts on a subscription change. Most view calls
 * go through the presenter's mainView, which is set in MainPresenter.start, so they must not run
 * before it.
 */
package com.mivetor.app.presentation.main;

import android.text.TextUtils;
import android.util.Pair;

import app.adapters.SuccessConsumer;
import app.course.edit.UserProfileUpdater;
import app.dispatch.DispatchingMapper;
import app.dispatch.SubscriptionChanger;
import app.feed.NonEmptyListEmitter;
import app.reactive.ValueHolder;
import app.util.StringUtils;

import com.mivetor.app.models.other.ChangeSubscriptionData;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserSubscriptionData;

import java.util.List;

public final class MainEventHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, io.reactivex.functions.Action, io.reactivex.functions.Function4 {

	public final int type;
	public final MainPresenter presenter;

	public MainEventHandler(MainPresenter mainPresenter, int type) {
		this.type = type;
		this.presenter = mainPresenter;
	}

	/** @noinspection NullableProblems */
	@Override
	public Object apply(Object subscriptionId, Object subscriptionData, Object exploreBundles, Object user) {
		MainPresenter mainPresenter = presenter;
		return MainPresenter.createProgramViewModel(mainPresenter, (String) subscriptionId, (UserSubscriptionData) subscriptionData, (ValueHolder) exploreBundles, (User) user);
	}

	/** @noinspection NullableProblems */
	@Override
	public Object apply(Object object) {
		switch (this.type) {
			case 0:
				ProgramViewModel viewModel = (ProgramViewModel) object;
				// combineLatest waits until the rendered title, the rendered description and the
				// current user have each emitted once. It then hands the latest three values, with
				// this view model, to UserProfileUpdater case 1 on every change.
				return io.reactivex.Flowable.combineLatest(presenter.mapper.render(viewModel.title, viewModel.companyIdCourseId, null, presenter.mainView.getRequestParams(), presenter.workScheduler), presenter.mapper.render(viewModel.description, viewModel.companyIdCourseId, null, presenter.mainView.getRequestParams(), presenter.workScheduler), presenter.programRepository.observeCurrentUser(presenter.workScheduler), new UserProfileUpdater(viewModel, 1));
			default:
				List list = (List) object;
				MainPresenter mainPresenter = presenter;
				io.reactivex.Observable result;
				if (list.isEmpty()) {
					// No cached items yet: load them and store them in the cache
					result = mainPresenter.course_repository.fetchUserTags(mainPresenter.userIdProvider.getUserId()).doOnNext(new NonEmptyListEmitter(mainPresenter.cacheStore, 3));
				} else {
					// A non-empty list passes on unchanged without a fetch, so once the cache
					// holds items no tags are loaded here.
					result = io.reactivex.Observable.just(list);
				}
				return result;
		}
	}

	@Override
	public final void accept(Object currentState) {
		switch (this.type) {
			case 0: {
				ProgramViewModel viewModel = (ProgramViewModel) currentState;
				presenter.mainView.showCourse(viewModel);
				return;
			}
			case 1: {
				Pair archivedState = (Pair) currentState;
				MainPresenter mainPresenter = presenter;
				// The full subscription id is split only for the analytics event; the view still
				// gets the whole id and the flag from the pair.
				String groupId = StringUtils.getGroupId((String) archivedState.first);
				String programId = StringUtils.getProgramId((String) archivedState.first);
				mainPresenter.analyticsTracker.trackEvent("Program Archived", groupId, programId, null);
				mainPresenter.mainView.onProgramArchived((String) archivedState.first, (Boolean) archivedState.second);
				return;
			}
			case 2: {
				Boolean enabled = (Boolean) currentState;
				presenter.mainView.setActionEnabled(enabled);
				return;
			}
			case 3: {
				String message = (String) currentState;
				presenter.mainView.showMessage(message);
				return;
			}
			case 4: {
				org.reactivestreams.Subscriber subscription = (org.reactivestreams.Subscriber) currentState;
				presenter.mainView.showLoading();
				return;
			}
			case 5: {
				io.reactivex.Notification notification = (io.reactivex.Notification) currentState;
				presenter.mainView.hideLoading();
				return;
			}
			case 6: {
				ChangeSubscriptionData changeData = (ChangeSubscriptionData) currentState;
				MainPresenter mainPresenter2 = presenter;
				// An empty id with archive false changes nothing, while an archive request goes
				// ahead even with an empty id, for example id "" with archive true.
				if (!TextUtils.isEmpty(changeData.getSubscriptionId()) || changeData.isArchive()) {
					String subscriptionId = changeData.getSubscriptionId();
					boolean isArchive = changeData.isArchive();
					SubscriptionChanger subscriptionChanger = mainPresenter2.subscriptionManager;
					if (isArchive) {
						// Archiving first fetches all subscriptions and hands them, with the id,
						// to DispatchingMapper case 0; the subscription joins the presenter's
						// disposables so that it ends with the presenter.
						mainPresenter2.disposables.add(subscriptionChanger.subscriptionRepository.fetchAll().flatMap(new DispatchingMapper(subscriptionChanger, 0, subscriptionId)).subscribe(new SuccessConsumer(8), new SuccessConsumer(9)));
					} else {
						subscriptionChanger.changeSubscription(subscriptionId);
					}
				}
				// The success message depends only on the flags: a non-archive change that asks to
				// open the main screen shows it even if the id was empty and nothing changed.
				if (!changeData.isArchive() && changeData.isOpenMainScreen()) {
					mainPresenter2.mainView.showSubscriptionSuccess();
					return;
				}
				return;
			}
			default: {
				io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) currentState;
				presenter.mainView.showLoading();
				return;
			}
		}
	}

	@Override
	public final void run() {
		presenter.mainView.hideLoading();
	}
}
