/*
 * Supplies the Flowable sources for MainPresenter2's streams, with the action number picking the
 * source. Because it is a Callable, each chain is built only when call runs.
 */
package com.mivetor.app.presentation.main;

import java.util.concurrent.Callable;

import app.feed.ActionMapper;
import app.feed.ChapterTimestampUpdater;

public final class ProgramsSourceCallable implements Callable {

    public final int action;

    public final MainPresenter2 presenter;

    public ProgramsSourceCallable(MainPresenter2 presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        MainPresenter2 presenter = this.presenter;
        // Actions 0 and 3 and the default start from the session store's subscription stream and
        // switchMap to a ProgramsStreamHandler, so each new subscription value cancels the
        // previous inner stream. The default first drops values that fail companyHandler.
        switch (action) {
            case 0:
                return presenter.sessionStore.observeSubscriptions(presenter.scheduler).switchMap(new ProgramsStreamHandler(presenter, 0));
            case 1: {
                // Actions 1 and 2 watch the chapter repository instead and differ only in the
                // ActionMapper selector. distinctUntilChanged suppresses repeated equal results.
                ChapterTimestampUpdater updater = presenter.useCases;
                io.reactivex.Scheduler scheduler = presenter.scheduler;
                return updater.chapterRepository.observeSubscriptions(scheduler).switchMap(new ActionMapper(updater, scheduler, 3)).distinctUntilChanged();
            }
            case 2: {
                io.reactivex.Scheduler scheduler = presenter.scheduler;
                ChapterTimestampUpdater updater = presenter.useCases;
                return updater.chapterRepository.observeSubscriptions(scheduler).switchMap(new ActionMapper(updater, scheduler, 2)).distinctUntilChanged();
            }
            case 3:
                return presenter.sessionStore.observeSubscriptions(presenter.scheduler).switchMap(new ProgramsStreamHandler(presenter, 2));
            default:
                return presenter.sessionStore.observeSubscriptions(presenter.scheduler).filter(presenter.companyHandler)
                        .switchMap(new ProgramsStreamHandler(presenter, 1));
        }
    }
}
