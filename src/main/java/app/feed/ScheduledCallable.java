/*
 * Builds one of four explore streams on call, from the owner's bookmark repository on the held
 * scheduler. Cases 0, 1 and the default zip organizations with chapters through a
 * SubscriptionCombiner whose tag changes by case. Case 2 switches over chapters alone.
 */
package app.feed;

import app.adapters.ResultMapper;
import app.forms.AccountSwitcher;
import app.reactive.Zipper;

import java.util.concurrent.Callable;

// Builds one of the explore streams on the given scheduler; caseIndex picks which one.
public final class ScheduledCallable implements Callable {
    public final int caseIndex;
    public final ExploreUseCases owner;
    public final io.reactivex.Scheduler scheduler;

    public ScheduledCallable(ExploreUseCases exploreUseCases, io.reactivex.Scheduler scheduler, int i) {
        this.caseIndex = i;
        this.owner = exploreUseCases;
        this.scheduler = scheduler;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.caseIndex;
        io.reactivex.Scheduler scheduler = this.scheduler;
        ExploreUseCases exploreUseCases = this.owner;
        switch (i) {
            case 0:
                AccountSwitcher accountSwitcher = exploreUseCases.bookmarkRepository;
                // Tag 2 appears again in case 2, where the combiner serves as a switchMap function
                // instead.
                return Zipper.zip(accountSwitcher.observeOrganizations(scheduler), accountSwitcher.observeChapters(scheduler), new SubscriptionCombiner(exploreUseCases, scheduler, 2));
            case 1:
                AccountSwitcher accountSwitcher2 = exploreUseCases.bookmarkRepository;
                return Zipper.zip(accountSwitcher2.observeOrganizations(scheduler), accountSwitcher2.observeChapters(scheduler), new SubscriptionCombiner(exploreUseCases, scheduler, 0));
            case 2:
                // Each new chapters emission cancels the inner stream started for the previous
                // one.
                return exploreUseCases.bookmarkRepository.observeChapters(scheduler).switchMap(new SubscriptionCombiner(exploreUseCases, scheduler, 2));
            default:
                AccountSwitcher accountSwitcher3 = exploreUseCases.bookmarkRepository;
                // Organizations first pass through a tag-1 combiner as a switchMap and are
                // filtered by ResultMapper(10), then zipped with chapters using a second tag-1
                // combiner. The one tag therefore serves as both mapper and combiner.
                return Zipper.zip(accountSwitcher3.observeOrganizations(scheduler).switchMap(new SubscriptionCombiner(exploreUseCases, scheduler, 1)).filter(new ResultMapper(10)), accountSwitcher3.observeChapters(scheduler), new SubscriptionCombiner(exploreUseCases, scheduler, 1));
        }
    }
}
