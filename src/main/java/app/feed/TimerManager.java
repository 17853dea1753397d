/*
 * Singleton that owns one java.util.Timer per countdown key and, when a timer is cancelled, ends
 * that chapter's assessments on the server. observeTimers zips a subscription's chapters and
 * subscription data from RealmRepository into a CallbackDispatcher. CountdownTask runs on a Timer,
 * emits Tick values and calls cancelTimer once time is up. UserIdentifier's predicate picks out
 * the ticks for one key.
 */
package app.feed;

import app.adapters.CourseRepository;
import app.dispatch.ObservableUtils;
import app.config.RealmRepository;
import app.dispatch.AssessmentManager;
import app.forms.AccountSwitcher;
import app.graphql.EndChapterAssessmentsMutation;
import app.course.enroll.RxFunctions;
import app.util.StringUtils;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Timer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class TimerManager {
    public final AccountSwitcher progressRepository;
    /**
     * Maps a countdown key to its running Timer; cancelTimer removes an entry, so this map holds
     * at most one Timer per key.
     */
    public final HashMap<String, Timer> timers = new HashMap<>();
    public final AssessmentManager syncService;
    public final RealmRepository sessionRepository;

    /**
     * One countdown update: the full duration and the seconds left, both in whole seconds, for the
     * timer key.
     */
    public static final class Tick {
        public final String key;
        public final long remainingSeconds;
        public final long totalSeconds;

        public Tick(long j, long j2, String str) {
            this.key = str;
            this.totalSeconds = j;
            this.remainingSeconds = j2;
        }
    }

    @Inject
    public TimerManager(AccountSwitcher accountSwitcher, RealmRepository realmRepository, AssessmentManager assessmentManager) {
        this.progressRepository = accountSwitcher;
        this.sessionRepository = realmRepository;
        this.syncService = assessmentManager;
    }

    /**
     * Runs the countdown of each started timed chapter of a subscription (companyId-courseId) as its
     * chapters and engagements change, and cancels the others (CallbackDispatcher kind 9).
     */
    public final io.reactivex.Flowable observeTimers(String subscriptionId, Scheduler scheduler) {
        // Chapters are observed in ascending order under the key that StringUtils.key derives from
        // the subscription id.
        return app.reactive.Zipper.zip(sessionRepository.observeChapters(StringUtils.key(subscriptionId), io.realm.Sort.ASCENDING, scheduler),
                sessionRepository.observeSubscription(scheduler, subscriptionId),
                new app.dispatch.CallbackDispatcher(this, 9, new app.reactive.ValueHolder(subscriptionId)));
    }

    public final void cancelTimer(String str) {
        // Does nothing for a key with no Timer, so cancelling the same key a second time sends no
        // further mutation.
        if (this.timers.containsKey(str)) {
            // purge and cancel stop the Timer and drop its tasks before the entry is removed.
            this.timers.get(str).purge();
            this.timers.get(str).cancel();
            this.timers.remove(str);
            // Company, course and chapter ids are parts 0, 1 and 2 of the key split on "-".
            String companyId = StringUtils.splitPart(str, 0, "-");
            String courseId = StringUtils.splitPart(str, 1, "-");
            String chapterId = StringUtils.splitPart(str, 2, "-");
            CourseRepository assessmentApi = this.syncService.assessmentApi;
            assessmentApi.getClass();
            String document = EndChapterAssessmentsMutation.QUERY_DOCUMENT;
            EndChapterAssessmentsMutation.Builder builder = new EndChapterAssessmentsMutation.Builder();
            builder.companyId = companyId;
            builder.courseId = courseId;
            builder.chapterId = chapterId;
            // A null id throws here, before any request is built.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(chapterId, "chapterId == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.courseId, "courseId == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.companyId, "companyId == null");
            EndChapterAssessmentsMutation mutation = new EndChapterAssessmentsMutation(builder.chapterId, builder.courseId, builder.companyId);
            // The mutation starts only on subscribe. The subscribeOn nearest the source, the
            // assessment API's executor, is where it starts, and results or errors reach the
            // RxFunctions handlers on the Android main thread.
            Observable observable = ObservableUtils.mapResult(4, com.apollographql.apollo.rx2.Rx2Apollo.from(assessmentApi.apiClient.mutate(mutation)));
            Scheduler scheduler = Schedulers.single();
            observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(assessmentApi.executor)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxFunctions(0), new RxFunctions(1));
        }
    }
}
