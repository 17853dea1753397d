/*
 * Callable that, on each call, builds a new stream from teamLoader.source on the stored scheduler.
 * It flatMaps every emission through one of four functions chosen by variant, and returns it as an
 * untyped Object for the caller to cast.
 */
package app.feed;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

public final class CachedQueryTask implements Callable {
    public final int variant;
    public final TeamLoader teamLoader;
    public final Scheduler scheduler;

    public CachedQueryTask(TeamLoader teamLoader, Scheduler scheduler, int variant) {
        this.variant = variant;
        this.teamLoader = teamLoader;
        this.scheduler = scheduler;
    }

    @Override
    public final Object call() {
        int variant = this.variant;
        Scheduler scheduler = this.scheduler;
        TeamLoader teamLoader = this.teamLoader;
        // Variant 0 and any value outside 0–2 use ReproEventProcessor, in mode 0 and 1. Variants 1
        // and 2 use TeamLoadFunction, in the mode equal to the variant.
        switch (variant) {
            case 0:
                return teamLoader.source.observe(scheduler).flatMap(new ReproEventProcessor(teamLoader, 0));
            case 1:
                return teamLoader.source.observe(scheduler).flatMap(new TeamLoadFunction(teamLoader, scheduler, 1));
            case 2:
                return teamLoader.source.observe(scheduler).flatMap(new TeamLoadFunction(teamLoader, scheduler, 2));
            default:
                return teamLoader.source.observe(scheduler).flatMap(new ReproEventProcessor(teamLoader, 1));
        }
    }
}
