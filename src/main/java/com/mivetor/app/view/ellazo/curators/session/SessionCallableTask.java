package com.mivetor.app.view.ellazo.curators.session;

import app.adapters.MultiFunctionAdapter;

import java.util.concurrent.Callable;

import xx.v_2;

/**
 * Callable for Observable.defer; index 0 maps the current user with adapter 14, any other index
 * with adapter 13.
 */
public final class SessionCallableTask implements Callable {

    public final SessionStateManager manager;

    public final v_2 scheduler;

    public final int index;

    public SessionCallableTask(SessionStateManager manager, v_2 scheduler, int index) {
        this.index = index;
        this.manager = manager;
        this.scheduler = scheduler;
    }

    @Override
    public final Object call() {
        switch (index) {
            case 0: {
                return manager.repository.observeCurrentUser(scheduler)
                    .G(new MultiFunctionAdapter(14));
            }
            default: {
                return manager.repository.observeCurrentUser(scheduler)
                    .G(new MultiFunctionAdapter(13));
            }
        }
    }
}
