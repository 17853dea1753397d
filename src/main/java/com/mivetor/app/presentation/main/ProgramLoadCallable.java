/*
 * Builds, at the moment Flowable.defer subscribes, the combined stream that yields a
 * ProgramViewModel for one subscription. Case 0 serves a user who is not enrolled and draws the
 * program data from the cached item list. Any other type serves an enrolled user and draws it from
 * the program's stats. Both also join the subscriptions, the explore bundles and the current user.
 * combineLatest emits only after all four sources have emitted, then again on each change, and its
 * combiner reads them in the order subscription id, data, bundles, user.
 */
package com.mivetor.app.presentation.main;

import app.config.RealmRepository;
import app.curator.SessionMapper2;
import app.forms.AccountSwitcher;
import app.forms.TransformFunction;
import app.members.companymembers.MultiActionFunction;

import java.util.concurrent.Callable;

public final class ProgramLoadCallable implements Callable {

	public final int type;
	public final MainPresenter presenter;
	public final String subscriptionId;

	public ProgramLoadCallable(MainPresenter mainPresenter, String subscriptionId, int type) {
		this.type = type;
		this.presenter = mainPresenter;
		this.subscriptionId = subscriptionId;
	}

	/** @noinspection NullableProblems */
	@Override
	public final Object call() {
		// LATEST keeps only the newest value when a converted Observable outpaces its subscriber,
		// so stale cache or bundle values are dropped instead of queued.
		io.reactivex.BackpressureStrategy strategy = io.reactivex.BackpressureStrategy.LATEST;
		MainPresenter mainPresenter = presenter;
		String subscriptionId = this.subscriptionId;
		switch (this.type) {
			case 0: {
				AccountSwitcher dataSource = mainPresenter.dataSource;
				io.reactivex.Scheduler scheduler = mainPresenter.workScheduler;
				// The cached list passes through MainEventHandler case 1, which fetches when the
				// list is empty; MainTransformer case 3 then picks this subscription's data.
				return io.reactivex.Flowable.combineLatest(dataSource.observeSubscriptions(scheduler).filter(new MultiActionFunction(1)).map(new SessionMapper2(12)),
						mainPresenter.cacheStore.items.flatMap(new MainEventHandler(mainPresenter, 1)).map(new MainTransformer(mainPresenter, subscriptionId, 3)).toFlowable(strategy).subscribeOn(scheduler).observeOn(scheduler).filter(new MultiActionFunction(2)).map(new SessionMapper2(13)),
						mainPresenter.sessionStore.exploreBundles.toFlowable(strategy).filter(new MultiActionFunction(3)).subscribeOn(scheduler).observeOn(scheduler),
						mainPresenter.programRepository.observeCurrentUser(scheduler), new MainEventHandler(mainPresenter, 2));
			}
			default: {
				AccountSwitcher dataSource = mainPresenter.dataSource;
				io.reactivex.Scheduler scheduler = mainPresenter.workScheduler;
				io.reactivex.Flowable chapters = dataSource.observeSubscriptions(scheduler).filter(new TransformFunction(29)).map(new SessionMapper2(10));
				RealmRepository realmRepository = mainPresenter.programRepository;
				return io.reactivex.Flowable.combineLatest(chapters, realmRepository.observeMcStats(scheduler, subscriptionId).filter(new MultiActionFunction(0)).map(new SessionMapper2(11)),
						mainPresenter.sessionStore.exploreBundles.toFlowable(strategy).subscribeOn(scheduler).observeOn(scheduler),
						realmRepository.observeCurrentUser(scheduler), new MainEventHandler(mainPresenter, 1));
			}
		}
	}
}
