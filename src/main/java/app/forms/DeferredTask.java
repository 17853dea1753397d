/*
 * Defers building a stream or action until call() runs, choosing the work by mode and reading five
 * untyped slots whose meaning depends on that mode. Mode 0 follows the reward subscription names
 * and switches to a CompositeFunction stage. Mode 1 flatMaps the feed's chapter stream. Mode 2
 * combines seven course-list sources into one list. Any other mode submits a crash report and
 * returns a Runnable. For modes 0 to 2 call() returns a Flowable.
 */
package app.forms;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.IBG_CACHE_EXEC_MODE;
import app.config.RealmRepository;
import app.crash.early.CrashSubmitter;
import app.dispatch.ValueMapper;
import app.feed.CourseListMapper;
import app.feed.FeedItemFactory;
import app.feed.SubscriptionFlowMapper;
import app.wrapper.PublishOrganizationCompanyBinding;

import com.mivetor.app.models.realm.DownloadProgramState;
import com.mivetor.app.models.realm.User;
import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.RealmResults;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

import io.reactivex.Flowable;

import org.json.JSONObject;


import io.reactivex.BackpressureStrategy;
import io.reactivex.Scheduler;

public final class DeferredTask implements Callable {
    /**
     * The slots are cast only inside call(), so if the arguments do not fit the mode, the failure
     * is a ClassCastException at call time, not at construction.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DeferredTask(Object first, Object second, Object third, Object fourth, Object fifth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Reorders the arguments so that courseId lands in third and the scheduler in fourth, which is
     * where case 0 reads them; the mode is always 0.
     */
    public DeferredTask(RewardRepository repository, String userId, Scheduler scheduler, String courseId, Map subscriptions) {
        this(repository, userId, courseId, scheduler, subscriptions, 0);
    }

    /**
     * Stores userId in second, idTokenSubject in third, sc in fourth and ca in fifth, with the
     * mode left to the caller.
     */
    public DeferredTask(Object sm, Scheduler sc, String userId, io.reactivex.subjects.BehaviorSubject idTokenSubject, Object ca, int mode) {
        this(sm, userId, idTokenSubject, sc, ca, mode);
    }

    @Override
    public final Object call() {
        String courseId;
        Object subscriptionMapper = this.first;
        switch (this.mode) {
            case 0:
                RewardRepository repository = (RewardRepository) subscriptionMapper;
                String userId = (String) this.second;
                courseId = (String) this.third;
                Scheduler scheduler = (Scheduler) this.fourth;
                Map subscriptions = (Map) this.fifth;

                // LATEST keeps only the newest selection under backpressure, and switchMap
                // restarts the CompositeFunction stage each time the subscription names emit.
                return repository.api.getSubscriptionNames()
                        .toFlowable(BackpressureStrategy.LATEST)
                        .switchMap(new CompositeFunction(repository, userId, scheduler, courseId, subscriptions, 3));
            case 1:
                FeedItemFactory factory = (FeedItemFactory) subscriptionMapper;
                String userId1 = (String) this.second;
                // In this mode the third slot holds a Double, not a String id.
                Double groupTime = (Double) this.third;
                Scheduler scheduler1 = (Scheduler) this.fourth;
                Map subscriptions1 = (Map) this.fifth;

                return factory.localSource
                        .observeChapters(scheduler1)
                        .flatMap(new CompositeFunction(factory, scheduler1, userId1, groupTime, subscriptions1));
            case 2:
                CourseListMapper state = (CourseListMapper) subscriptionMapper;
                io.reactivex.subjects.BehaviorSubject chapterSubject = (io.reactivex.subjects.BehaviorSubject) this.third;
                io.reactivex.subjects.BehaviorSubject stateChanged = (io.reactivex.subjects.BehaviorSubject) this.fifth;

                courseId = (String) this.second;
                Scheduler scheduler2 = (Scheduler) this.fourth;

                RealmRepository dataSource = state.dataSource;

                Flowable<User> currentUser = dataSource.observeCurrentUser(scheduler2);
                // The workspace's followed programs, the list ValueMapper 5 reads as the subscriptions.
                Flowable userSubscription = dataSource.observeUserSubscriptions(scheduler2, courseId);
                Flowable organization = dataSource.observeOrganization(scheduler2, courseId);
                io.reactivex.Flowable observeCurrentUser = state.gateway.observeChapters(scheduler2);
                Flowable<RealmResults<DownloadProgramState>> cache = state.cache.observeState(scheduler2);

                // Both subjects are turned into Flowables with LATEST; the state subject also
                // drops repeated values, so re-publishing the same value does not re-run the
                // combine.
                BackpressureStrategy inputCombineLatest = BackpressureStrategy.LATEST;
                Flowable waitForUserCurrentChapter = chapterSubject.toFlowable(inputCombineLatest).subscribeOn(scheduler2).observeOn(scheduler2);
                Flowable waitForUserCurrentSubscription = stateChanged.toFlowable(inputCombineLatest).distinctUntilChanged().subscribeOn(scheduler2).observeOn(scheduler2);

                ValueMapper transpose = new ValueMapper(courseId, 5);
                // combineLatest emits nothing until all seven sources have emitted at least once;
                // for example, if the download-state cache never emits, no list is produced. After
                // that, any new item re-runs ValueMapper kind 5 with the latest value of every
                // source.
                return Flowable.combineLatest(
                        currentUser,
                        userSubscription,
                        organization,
                        observeCurrentUser,
                        cache,
                        waitForUserCurrentChapter,
                        waitForUserCurrentSubscription,
                        transpose
                )
                        .flatMap(new SubscriptionFlowMapper(state, chapterSubject, stateChanged, 1))
                        .subscribeOn(scheduler2);
            default:
                // Any mode other than 0, 1 or 2 ends here: secondary is cast to CrashSubmitter,
                // and the submit result is returned cast to Runnable.
                PublishOrganizationCompanyBinding publishBinding = (PublishOrganizationCompanyBinding) subscriptionMapper;
                String id = (String) this.second;
                JSONObject jsonObject = (JSONObject) this.third;
                IBG_CACHE_EXEC_MODE cacheExecMode = (IBG_CACHE_EXEC_MODE) this.fourth;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.fifth;

                return (Runnable) ((CrashSubmitter) publishBinding.secondary).submitCrash(id, jsonObject, cacheExecMode, callback);
        }
    }
}
