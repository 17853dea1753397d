/*
 * Maps values inside the main presenter's streams. The type number chosen at construction picks
 * the branch, and the subscription id given with it fixes which program each branch works on. Case
 * 0 switches to the load path for an enrolled or a not-enrolled user, case 1 refreshes the cache
 * after an unarchive response, case 2 observes the program's stats, and the default picks this
 * program's data from a list.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.models.realm.UserSubscriptionData;

import app.config.CacheTransaction;
import app.config.RealmModelMapper;
import app.config.RealmQueryHelper;
import app.curator.SessionMapper2;
import app.dispatch.StringMatchPredicate;
import app.mapper.MappingFunction;
import app.reactive.ValueHolder;


import java.util.List;

import okhttp3.ResponseBody;

public final class MainTransformer implements io.reactivex.functions.Function {

	public final int type;
	public final MainPresenter presenter;
	public final String subscriptionId;

	public MainTransformer(MainPresenter mainPresenter, String subscriptionId, int type) {
		this.type = type;
		this.presenter = mainPresenter;
		this.subscriptionId = subscriptionId;
	}

	/** @noinspection NullableProblems */
	@Override
	public final Object apply(Object object) {
		MainPresenter mainPresenter = presenter;
		switch (this.type) {
			case 0: {
				Boolean isEnrolled = (Boolean) object;
				io.reactivex.Flowable flowable;
				// Enrolled users get ProgramLoadCallable case 1, others case 0 subscribed on the
				// work scheduler; defer builds the sources only when switchMap subscribes.
				if (isEnrolled) {
					flowable = io.reactivex.Flowable.defer(new ProgramLoadCallable(mainPresenter, subscriptionId, 1));
				} else {
					flowable = io.reactivex.Flowable.defer(new ProgramLoadCallable(mainPresenter, subscriptionId, 0)).subscribeOn(mainPresenter.workScheduler);
				}
				return flowable;
			}
			case 1: {
				ResponseBody body = (ResponseBody) object;
				RealmModelMapper fileRepository = mainPresenter.fileRepository;
				return RealmQueryHelper.fromRealmOnIo(new CacheTransaction(fileRepository, subscriptionId, 2));
			}
			case 2: {
				io.reactivex.Flowable stats = mainPresenter.programRepository.observeMcStats(mainPresenter.workScheduler, subscriptionId).map(new SessionMapper2(14));
				// Wraps the stats Flowable as an Observable, the type that Observable flatMap
				// callers expect.
				return new io.reactivex.internal.operators.observable.ObservableFromPublisher<>(stats);
			}
			default: {
				List sessionItems = (List) object;
				// Wraps the first item that matches the id, after MappingFunction case 4. No match
				// yields a holder with a null value rather than no emission, and
				// ProgramLoadCallable then filters the holder.
				UserSubscriptionData subscriptionData = (UserSubscriptionData) sessionItems.stream().filter(new StringMatchPredicate(subscriptionId, 17)).map(new MappingFunction(4, mainPresenter)).findFirst().orElse(null);
				return new ValueHolder<>(subscriptionData);
			}
		}
	}
}
