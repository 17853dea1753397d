/*
 * Builds, for one subscription id, the reactive streams that feed the program-publish screen, with
 * the constructor's kind choosing between two mappings of an incoming string. Kind 0 takes a name
 * and combines a per-user GraphQL query, the local stats for the subscription and a local update
 * stream; any other kind takes the current organization id and combines results driven by local
 * stats with a course GraphQL query. Both read the scheduler and SessionViewModel from the owning
 * SubscriptionPresenter, and the returned stream emits only after every combined source has
 * emitted at least once.
 */
package app.program.publish;

import app.adapters.CourseRepository;

import app.chapter.SessionViewModel;

import app.config.RealmRepository;

import app.dispatch.LambdaDispatcher;
import app.dispatch.ObservableUtils;
import app.dispatch.RecordMapper;
import app.dispatch.ValueMapper;

import app.graphql2.CoursePublishQuery;
import app.graphql2.OrganizationsPublishIdsQuery;

import com.apollographql.apollo.api.internal.Utils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableDistinctUntilChanged;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

import com.apollographql.apollo.rx2.Rx2Apollo;

public final class CourseSubscriptionMapper implements Function {
    public final int kind;
    public final SubscriptionPresenter owner;
    public final String subscriptionId;

    public CourseSubscriptionMapper(SubscriptionPresenter owner, String subscriptionId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public final Object apply(Object p) {
        int kind = this.kind;
        String subscriptionId = this.subscriptionId;
        SubscriptionPresenter owner = this.owner;
        // kind selects which mapping this instance performs
        switch (kind) {
            case 0:
                {
                    // The incoming string is only handed to ValueMapper, which builds each
                    // combined value.
                    String name = (String) p;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(subscriptionId, "$subscriptionId");
                    Intrinsics.checkNotNullParameter(name, "it");
                    Scheduler scheduler = owner.scheduler;
                    Intrinsics.checkNotNullExpressionValue(scheduler, "scheduler");
                    SessionViewModel interactor = owner.interactor;
                    interactor.getClass();

                    // The user id comes from stored preferences, while the subscription id itself
                    // is sent as the course id.
                    String userId = interactor.prefsRepository.getUserId();
                    CourseRepository apolloRepository = interactor.apolloRepository;
                    apolloRepository.getClass();
                    String queryDocument = OrganizationsPublishIdsQuery.QUERY_DOCUMENT;
                    OrganizationsPublishIdsQuery.Builder builder = new OrganizationsPublishIdsQuery.Builder();
                    builder.courseId = subscriptionId;
                    builder.userId = userId;
                    // Fails with this message when no user id is stored, before the query object
                    // is built.
                    Utils.checkNotNull(userId, "userId == null");
                    OrganizationsPublishIdsQuery map = new OrganizationsPublishIdsQuery(builder.courseId, builder.userId);
                    // Rx2Apollo turns the Apollo call into an Observable, which
                    // ObservableUtils.transform(1, ...) then reshapes.
                    Observable defer = ObservableUtils.transform(1, Rx2Apollo.from(apolloRepository.apiClient.query(map)));
                    Scheduler io = Schedulers.single();
                    // With two subscribeOn calls the one nearest the source, the repository
                    // executor, decides where the query is subscribed; results are then moved to
                    // the presenter's scheduler and turned into a Flowable that keeps only the
                    // latest item under backpressure.
                    Flowable flowable = defer.subscribeOn(Schedulers.from(apolloRepository.executor)).subscribeOn(scheduler).observeOn(scheduler).toFlowable(BackpressureStrategy.LATEST);
                    RealmRepository realmRepository = interactor.realmRepository;

                    // combineLatest waits for all three sources, then emits again whenever any of
                    // them changes; distinctUntilChanged drops repeated mapped stats so equal
                    // values do not trigger a new combination.
                    Flowable combined = Flowable.combineLatest(
                            flowable,
                            realmRepository.observeMcStats(scheduler, subscriptionId).map(new RecordMapper(24)).distinctUntilChanged(),
                            realmRepository.observeUpdates(scheduler),
                            new ValueMapper(name, 4));
                    Intrinsics.checkNotNullExpressionValue(combined, "combineLatest(\n         \u2026         )\n            })");
                    return combined;
                }
            default:
                {
                    String currentOrganizationId = (String) p;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(subscriptionId, "$subscriptionId");
                    Intrinsics.checkNotNullParameter(currentOrganizationId, "currentOrganizationId");
                    Scheduler scheduler = owner.scheduler;
                    Intrinsics.checkNotNullExpressionValue(scheduler, "scheduler");
                    SessionViewModel chapterViewModel = owner.interactor;
                    chapterViewModel.getClass();
                    // Same local stats source as in kind 0, but mapped with RecordMapper(25) and
                    // deduplicated.
                    Flowable realmObservable = chapterViewModel.realmRepository.observeMcStats(scheduler, subscriptionId).map(new RecordMapper(25)).distinctUntilChanged();
                    // switchMap starts a new inner stream for each new stats value and disposes
                    // the previous one, so only results for the latest stats reach the combine.
                    Observable select = new ObservableFromPublisher<>(realmObservable)
                            .switchMap(new LambdaDispatcher(5, chapterViewModel, subscriptionId, currentOrganizationId));

                    // Unlike kind 0, this query uses the course id taken from the subscription id,
                    // not the subscription id itself.
                    String courseId = StringUtils.getCourseIdFromSubscriptionId(subscriptionId);
                    CourseRepository apolloRepository = chapterViewModel.apolloRepository;

                    apolloRepository.getClass();

                    String queryDocument = CoursePublishQuery.QUERY_DOCUMENT;
                    CoursePublishQuery.Builder builder = new CoursePublishQuery.Builder();
                    builder.courseId = courseId;
                    // Fails with this message when the subscription id yields no course id.
                    Utils.checkNotNull(courseId, "courseId == null");
                    CoursePublishQuery query = new CoursePublishQuery(builder.courseId);
                    Observable defer = ObservableUtils.transform(12, Rx2Apollo.from(apolloRepository.apiClient.query(query)));
                    Scheduler io = Schedulers.single();
                    // Only subscribeOn is applied here, so this query is started on the repository
                    // executor.
                    Observable assign = defer.subscribeOn(Schedulers.from(apolloRepository.executor));

                    // Emits through RecordMapper(19) each time either the local result or the
                    // course query emits, once both have emitted.
                    Observable zip = Observable.combineLatest(select, assign, new RecordMapper(19));
                    Intrinsics.checkNotNullExpressionValue(zip, "combineLatest(realmObser\u2026   }.flatten()\n        })");
                    return zip;
                }
        }
    }
}
