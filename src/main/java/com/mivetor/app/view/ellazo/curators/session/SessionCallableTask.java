/*
 * Each call builds a new stream of the current user from the manager's repository on the given
 * scheduler and maps it with MultiFunctionAdapter; nothing is subscribed here. The index chooses
 * the adapter code.
 */
package com.mivetor.app.view.ellazo.curators.session;

import app.adapters.MultiFunctionAdapter;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

public final class SessionCallableTask implements Callable {

    public final SessionStateManager manager;

    public final Scheduler scheduler;

    public final int index;

    public SessionCallableTask(SessionStateManager manager, Scheduler scheduler, int index) {
        this.index = index;
        this.manager = manager;
        this.scheduler = scheduler;
    }

    @Override
    public final Object call() {
        // Index 0 selects code 14, and every other index, negatives included, selects 13.
        switch (index) {
            case 0: {
                return manager.repository.observeCurrentUser(scheduler)
                    .map(new MultiFunctionAdapter(14));
            }
            default: {
                return manager.repository.observeCurrentUser(scheduler)
                    .map(new MultiFunctionAdapter(13));
            }
        }
    }
}
