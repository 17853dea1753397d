package app.loaders;

import app.config.RealmQueryHelper;
import app.config.RealmRepository;
import app.members.companymembers.MultiActionFunction;
import app.presentation.progress.ProgressPresenter;
import app.reactive.ValueHolder;
import app.stats.StatsQueryFactory;
import app.util.StringUtils;

import com.mivetor.app.repository.app.ConnectionEvents;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.realm.Sort;

/**
 * Kind 7: the progress screen's data for the selected subscription, again whenever one of its
 * stored parts changes: the subscription row, its chapters, the user's studies, the uploads still
 * queued (task types 16 and 38, as the course screen reads them), the engagements and the
 * connectivity changes, joined into ProgressPresenter.ProgressData.
 */
public final class ProgressLoader implements Function {
    public final ProgressPresenter presenter;
    public final int kind;
    public final Scheduler scheduler;

    public ProgressLoader(ProgressPresenter presenter, int kind, Scheduler scheduler) {
        this.presenter = presenter;
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object selected) {
        String subscriptionId = (String) ((ValueHolder) selected).value;
        RealmRepository repository = presenter.realmRepository;
        int[] types = {16, 38};
        Flowable tasks = RealmQueryHelper.cacheQueryWithOrder(new StatsQueryFactory(12, repository, subscriptionId, types),
                repository.mcStatsCache, "uploads-" + subscriptionId, null, null, scheduler);
        // Online until a connectivity change says otherwise (the changes only come on a change).
        Flowable<Boolean> online = ConnectionEvents.changes.startWith(true).distinctUntilChanged()
                .toFlowable(BackpressureStrategy.LATEST);
        return Flowable.combineLatest(repository.observeMcStats(scheduler, subscriptionId),
                repository.observeChapters(StringUtils.normalize(subscriptionId), Sort.ASCENDING, scheduler),
                repository.observeUserStudy(subscriptionId, null, scheduler), tasks,
                repository.observeSubscription(scheduler, subscriptionId), online, new MultiActionFunction(kind));
    }
}
