package com.mivetor.app.view.ellazo.curators.session;

import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

/**
 * The session editor's lock streams, built when SessionPresenter subscribes (Flowable.defer):
 * kind 0 the certificate state, kind 1 the assessment state, each read on the given scheduler.
 */
public final class SessionStateCall implements Callable<Flowable> {
    public final SessionStateManager stateManager;
    public final Scheduler scheduler;
    public final int kind;

    public SessionStateCall(SessionStateManager stateManager, Scheduler scheduler, int kind) {
        this.stateManager = stateManager;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public final Flowable call() {
        Flowable state = kind == 0 ? stateManager.observeCertificateState() : stateManager.observeAssessmentState();
        return state.subscribeOn(scheduler);
    }
}
