/*
 * Holds three untyped values and a case index, and does no work until call runs the job the index
 * selects. Cases 0 to 5 cast the values to an owner, a scheduler and a map or subject, then
 * assemble RxJava streams for notifications, sessions, feed items, chapter timestamps, explore and
 * progress. Case 6 runs a Realm query on its own default instance and closes that instance when
 * the stream ends. Case 7 reads span data from a monitoring store, and the default case records a
 * user step. The role of each constructor argument depends on the case, so a mismatch throws
 * ClassCastException in call.
 */
package app.feed;

import app.adapters.ResultMapper;
import app.config.RealmCloser;
import app.config.RealmQueryFactory;
import app.config.RealmQueryHelper;
import app.config.RealmRepository;
import app.dispatch.LambdaDispatcher;
import app.adapters.MultiFunctionAdapter;
import app.forms.AccountSwitcher;
import app.loaders.ProgressLoader;
import app.presentation.progress.ProgressPresenter;
import app.reactive.Zipper;
import app.operators.ResultOperator;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import io.realm.RealmQuery;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

// Deferred task holder; caseIndex selects which task runs with the three captured values.
public final class MultiTaskCallable implements Callable {
    /**
     * Selects the branch in call and so decides how input, secondInput and extra are cast.
     */
    public final int caseIndex;
    /**
     * Holds the map, subject or sort order in most cases, and the message text in the default
     * case.
     */
    public final Object extra;
    /**
     * Cast to the owner object, the query's sort field, a JSON container or the step recorder,
     * depending on the case.
     */
    public final Object input;
    public final Object secondInput;

    public MultiTaskCallable(int i, Object obj, Object obj2, Object obj3) {
        this.caseIndex = i;
        this.input = obj;
        this.secondInput = obj2;
        this.extra = obj3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        io.reactivex.Flowable publisher;
        // Stays 0 for "ACTIVITY_DESTROYED" in the default case, because that switch arm does not
        // assign it.
        int i = 0;
        Object obj = this.extra;
        Object obj2 = this.secondInput;
        Object obj3 = this.input;
        switch (this.caseIndex) {
            case 0:
                NotificationMapper3 notificationMapper3 = (NotificationMapper3) obj3;
                io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) obj2;
                io.reactivex.subjects.BehaviorSubject subject = (io.reactivex.subjects.BehaviorSubject) obj;
                RealmRepository realmRepository = notificationMapper3.userRepository;
                realmRepository.getClass();
                // Zips the cached action-list query with the subject's values. LATEST keeps only
                // the newest value while the subscriber lags, and distinctUntilChanged drops
                // repeats. NotificationMapper2 gets the same subject so its map step can read the
                // subject's current value.
                return Zipper.zip(RealmQueryHelper.cacheUserQuery(new RealmQueryFactory(realmRepository, 10), realmRepository.actionListCache, scheduler), subject.toFlowable(io.reactivex.BackpressureStrategy.LATEST).distinctUntilChanged().subscribeOn(scheduler).observeOn(scheduler), new NotificationMapper2(notificationMapper3, subject));
            case 1:
                SessionHolder sessionHolder = (SessionHolder) obj3;
                io.reactivex.Scheduler scheduler2 = (io.reactivex.Scheduler) obj2;
                Map map = (Map) obj;
                // switchMap cancels the previous inner stream each time chapters emit again.
                return sessionHolder.bookmarkRepository.observeChapters(scheduler2).switchMap(new LambdaDispatcher(10, sessionHolder, scheduler2, map));
            case 2:
                FeedItemFactory feedItemFactory = (FeedItemFactory) obj3;
                io.reactivex.Scheduler scheduler3 = (io.reactivex.Scheduler) obj2;
                Map map2 = (Map) obj;
                // flatMap keeps every inner stream running; unlike case 1, older ones are not
                // cancelled.
                return feedItemFactory.localSource.observeChapters(scheduler3).flatMap(new LambdaDispatcher(12, feedItemFactory, map2, scheduler3));
            case 3:
                ChapterTimestampUpdater chapterTimestampUpdater = (ChapterTimestampUpdater) obj3;
                io.reactivex.Scheduler scheduler4 = (io.reactivex.Scheduler) obj2;
                Map map3 = (Map) obj;
                // After the filter, each switchMap drops the previous inner stream when a newer
                // value arrives.
                return chapterTimestampUpdater.chapterRepository.observeOrganizations(scheduler4).filter(new MultiFunctionAdapter(1)).switchMap(new SwitchingCallbackAdapter(8, chapterTimestampUpdater)).switchMap(new JourneyMapper(chapterTimestampUpdater, scheduler4, map3));
            case 4:
                ExploreUseCases exploreUseCases = (ExploreUseCases) obj3;
                io.reactivex.Scheduler scheduler5 = (io.reactivex.Scheduler) obj2;
                Map map4 = (Map) obj;
                AccountSwitcher accountSwitcher = exploreUseCases.bookmarkRepository;
                // The ChapterStudyMapper built here has caseIndex 0.
                return Zipper.zip(accountSwitcher.observeOrganizations(scheduler5), accountSwitcher.observeChapters(scheduler5), new ChapterStudyMapper(exploreUseCases, scheduler5, map4));
            case 5:
                ProgressPresenter progressPresenter = (ProgressPresenter) obj3;
                io.reactivex.Scheduler scheduler6 = (io.reactivex.Scheduler) obj2;
                Map map5 = (Map) obj;
                // Filtered chapters flow through ProgressLoader tag 7, then through ActionMapper
                // tag 2 with the presenter, map and scheduler.
                return progressPresenter.progressRepository.observeChapters(scheduler6).filter(new MultiFunctionAdapter(1)).flatMap(new ProgressLoader(progressPresenter, 7, scheduler6)).flatMap(new account.ActionMapper(2, progressPresenter, map5, scheduler6));
            case 6:
                String str2 = (String) obj3;
                RealmQueryHelper.QueryFactory queryFactory = (RealmQueryHelper.QueryFactory) obj2;
                io.realm.Sort sort = (io.realm.Sort) obj;
                io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
                // With a sort field, the query is sorted in the given direction, runs
                // asynchronously and is filtered by ResultOperator(28). With null,
                // RealmQueryHelper.asyncQuery runs it unsorted.
                if (str2 != null) {
                    RealmQuery buildQuery = queryFactory.buildQuery(realm);
                    io.realm.RealmResults realmResults = buildQuery.sort(str2, sort).findAllAsync();
                    publisher = realmResults.asFlowable().filter(new ResultOperator(28));
                } else {
                    publisher = RealmQueryHelper.asyncQuery(queryFactory.buildQuery(realm));
                }
                io.reactivex.Flowable f = io.reactivex.Flowable.fromPublisher(publisher);
                Objects.requireNonNull(realm);
                // replay(1).refCount lets every subscriber share one query and hands the latest
                // result to late subscribers. When the last subscriber leaves, or the stream ends,
                // doFinally closes the Realm.
                return f.doFinally(new RealmCloser(realm, 1)).replay(1).refCount();
            case 7:
                app.files2.JsonContainer jsonContainer = (app.files2.JsonContainer) obj3;
                app.files2.ListOperation listOperation = (app.files2.ListOperation) obj2;
                app.monitoring.MonitoringDataStore monitoringDataStore = (app.monitoring.MonitoringDataStore) obj;
                // The Kotlin checks throw NullPointerException, naming the parameter, if any of
                // the three values is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonContainer, "$aggregator");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listOperation, "$spansSelector");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(monitoringDataStore, "this$0");
                logging.SdkLogger.log("[Monitoring] Retrieving multi spans data from data store", "IBG-SR");
                // The selector is applied to the store's current contents through the
                // file-provider chain.
                List list = new filter.MultiRoleWrapper(new app.datahub.ReportFileOperation(new app.monitoring.AnalyticsFileProvider(), jsonContainer)).withSelector(listOperation).resolveSpans(monitoringDataStore.currentStore);
                // A null result becomes Kotlin's empty list, so the caller always gets a list.
                return list == null ? kotlin.collections.EmptyList.INSTANCE : list;
            default:
                app.reprosteps.ReproStepsRecorder reproStepsRecorder = (app.reprosteps.ReproStepsRecorder) obj3;
                String str3 = (String) obj2;
                String str4 = (String) obj;
                reproStepsRecorder.getClass();
                kotlin.Unit result;
                // While the flag disables user steps, nothing is stored and Unit is returned.
                if (features.FeatureFlags.isUserStepsDisabled()) {
                    result = kotlin.Unit.INSTANCE;
                } else {
                    steps.UserStep step = new steps.UserStep();
                    step.timestamp = System.currentTimeMillis();
                    step.setGesture(str3);
                    StringBuilder builder = new StringBuilder();
                    str3.getClass();
                    // Maps the gesture name to a message index. An unknown name gets -1 and leaves
                    // the builder empty, so the step is stored with an empty message.
                    switch (str3) {
                        case "ACTIVITY_DESTROYED":
                            break;
                        case "APPLICATION_CREATED":
                            i = 1;
                            break;
                        case "ACTIVITY_CREATED":
                            i = 2;
                            break;
                        case "ACTIVITY_RESUMED":
                            i = 3;
                            break;
                        case "ACTIVITY_STARTED":
                            i = 4;
                            break;
                        case "ACTIVITY_STOPPED":
                            i = 5;
                            break;
                        case "OPEN_DIALOG":
                            i = 6;
                            break;
                        case "ACTIVITY_PAUSED":
                            i = 7;
                            break;
                        default:
                            i = -1;
                            break;
                    }
                    String suffix;
                    switch (i) {
                        case 0:
                            builder.append(str4);
                            suffix = " was destroyed.";
                            builder.append(suffix);
                            break;
                        case 1:
                        // Application creation and activity creation use the same wording.
                        case 2:
                            builder.append(str4);
                            suffix = " was created.";
                            builder.append(suffix);
                            break;
                        case 3:
                            builder.append(str4);
                            suffix = " was resumed.";
                            builder.append(suffix);
                            break;
                        case 4:
                            builder.append(str4);
                            suffix = " was started.";
                            builder.append(suffix);
                            break;
                        case 5:
                            builder.append(str4);
                            suffix = " was stopped.";
                            builder.append(suffix);
                            break;
                        case 6:
                            // The name appears twice; for example "Main" gives "In container Main:
                            // dialog Main was displayed.".
                            builder.append("In container ");
                            builder.append(str4);
                            builder.append(": dialog ");
                            builder.append(str4);
                            suffix = " was displayed.";
                            builder.append(suffix);
                            break;
                        case 7:
                            builder.append(str4);
                            suffix = " was paused.";
                            builder.append(suffix);
                            break;
                        default:
                            break;
                    }
                    step.message = builder.toString();
                    // The data carries step.self and the name, with two null fields.
                    step.data = new steps.UserStep.Data(step.self, str4, null, null);
                    // The step is handed to storage only when recording is enabled.
                    reproStepsRecorder.storage.invoke(step);
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
        }
    }
}
