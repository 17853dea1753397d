/*
 * Wraps an upstream Observable in Observable.defer, so each subscription gets a fresh
 * SwitchCallable built from the upstream, the constant 8 and the release scheduler.
 */
package app.config;

import app.tasks.SwitchCallable;

public final class DeferredTransformer implements io.reactivex.ObservableTransformer {
    public final io.reactivex.Scheduler releaseScheduler;

    public DeferredTransformer(io.reactivex.Scheduler releaseScheduler) {
        this.releaseScheduler = releaseScheduler;
    }

    @Override
    public final io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
        return io.reactivex.Observable.defer(new SwitchCallable(upstream, 8, releaseScheduler));
    }
}
