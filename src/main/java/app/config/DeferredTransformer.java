package app.config;

import app.tasks.SwitchCallable;

/**
 * Wraps the upstream in defer, so SwitchCallable builds the real stream only when someone
 * subscribes.
 */
public final class DeferredTransformer implements xx.t_2 {
    public final xx.v_2 releaseScheduler;

    public DeferredTransformer(xx.v_2 releaseScheduler) {
        this.releaseScheduler = releaseScheduler;
    }

    @Override
    public final xx.n_2 a(xx.n_2 upstream) {
        return xx.n_2.defer(new SwitchCallable(upstream, 8, releaseScheduler));
    }
}
