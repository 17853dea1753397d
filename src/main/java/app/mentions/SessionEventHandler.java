/*
 * One object stands in as an RxJava predicate, action, consumer, function or bi-function for
 * SessionPresenter. The integer type given at construction picks which branch of accept, apply or
 * the two-argument apply runs. Every branch reads or writes fields of the shared presenter, such
 * as chapterId, isBusy, pendingParams and sessionView, so handlers see each other's effects
 * through it. run always finishes the view, and test always reports whether the presenter is not
 * busy, whatever the type. Many branches call sessionView directly, so they expect attachView to
 * have run before their stream emits.
 */
package app.mentions;

import android.content.SharedPreferences;
import android.util.Pair;

import app.adapters.ResultMapper;
import app.adapters.SuccessConsumer;
import app.apollo.retry.SyncPredicate;
import app.course.enroll.RxFunctions;
import app.config.ClientDataLoader;
import app.config.DeferredTransformer;
import app.config.RealmQueryScheduler;
import app.course.enroll.ManualReviewState;
import app.dispatch.AssessmentManager;
import app.dispatch.CurationMapper;
import app.dispatch.RecordMapper;
import app.feed.ExploreUseCases;
import app.feed.MappingFunction;
import app.feed.ModelConverter;
import app.feed.TimerManager;
import app.feed.UserIdentifier;
import app.ids.BoolFlags;
import app.home.ItemFilter;
import app.support.InstabugLogger;
import events2.Logger2;
import app.reactive.ValueHolder;
import app.tasks2.ChatUiConsumer;
import app.util.ActionErrorCode;
import app.util.ActivityRouter;
import app.util.ApiException;
import app.util.StringUtils;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.models.queue.ChapterSeenTask;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.assessments.AssessmentResultsEvents;
import content.Block;
import java.util.HashMap;
import java.util.List;

public final class SessionEventHandler implements io.reactivex.functions.Predicate, io.reactivex.functions.BiFunction, io.reactivex.functions.Action, io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Selects the branch in accept, apply(Object) and apply(Object, Object). The same code means
     * different things in each: for example, 1 is error display in accept but chapter observation
     * in apply.
     */
    public final int type;
    /**
     * Shared presenter whose fields every branch reads or updates.
     */
    public final SessionPresenter presenter;

    public SessionEventHandler(SessionPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        // Codes 0 to 15 have their own branch, and any other code shows the retry view.
        switch (this.type) {
            case 0:
                ExploreUseCases.SearchFilters searchFilters = (ExploreUseCases.SearchFilters) obj;
                SessionPresenter sessionPresenter = this.presenter;
                // Only filters with flagOne set are tracked. The property keys differ from the
                // field names: groupId takes courseId, sessionId takes query and programId takes
                // companyId.
                if (searchFilters.flagOne) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("groupId", searchFilters.courseId);
                    hashMap.put("sessionId", searchFilters.query);
                    hashMap.put("programId", searchFilters.companyId);
                    sessionPresenter.analytics.trackWithProperties("Session Completed", hashMap);
                    return;
                }
                return;
            case 1:
                Throwable th = (Throwable) obj;
                SessionPresenter.SessionView sessionView = this.presenter.sessionView;
                // With no view attached, the error is dropped without being logged.
                if (sessionView != null) {
                    Logger2.error(String.format("Error happened %s", th.getMessage()));
                    sessionView.showException(th, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                    return;
                }
                return;
            case 2:
                String str = (String) obj;
                SessionPresenter sessionPresenter2 = this.presenter;
                io.reactivex.disposables.CompositeDisposable compositeDisposable = sessionPresenter2.disposables;
                String str2 = sessionPresenter2.chapterId;
                AssessmentManager assessmentManager = sessionPresenter2.interactor.sessionManager;
                // combineLatest emits nothing until each of the four sources has emitted at least
                // once. After that, it emits one combined value for every later emission from any
                // of them. The combining function receives the assessment manager, and the result
                // passes one more filter.
                io.reactivex.Observable observable = io.reactivex.Observable.combineLatest(io.reactivex.Observable.fromCallable(new ClientDataLoader(assessmentManager.userStore, str2, 1)), assessmentManager.userStore.fetchChapterList(StringUtils.secondId(str2)), io.reactivex.Observable.fromCallable(new ClientDataLoader(assessmentManager.userStore, str2, 11)), assessmentManager.userStore.fetchUserSubscription(str2).filter(new SuccessConsumer(24)).map(new RecordMapper(2)), new app.combine.CombineFunctions(4, assessmentManager)).filter(new RxFunctions(9));
                RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;
                // Results go to accessHandler (type 10) and failures go to errorHandler. Adding
                // the subscription to the composite lets it be disposed together with the
                // presenter's other subscriptions.
                compositeDisposable.add(observable.compose(new DeferredTransformer(sessionPresenter2.ioScheduler)).subscribe(sessionPresenter2.accessHandler, sessionPresenter2.errorHandler));
                return;
            case 3:
                ManualReviewState manualReviewState = (ManualReviewState) obj;
                SessionPresenter.SessionView sessionView2 = this.presenter.sessionView;
                // NONE hides the status, and any other state is shown as it is.
                if (manualReviewState == ManualReviewState.NONE) {
                    sessionView2.hideStatus();
                    return;
                } else {
                    sessionView2.showStatus(manualReviewState);
                    return;
                }
            case 4:
                String str3 = (String) obj;
                SessionPresenter.SessionView sessionView3 = this.presenter.sessionView;
                if (sessionView3 != null) {
                    PreferencesStore preferencesStore = this.presenter.preferenceStore;
                    // The counter is raised only while it is 2 or less, so it stops at 3. A stored
                    // 2 becomes 3 and passes the check below on the same call, while a stored 3
                    // stays 3.
                    boolean z2 = preferencesStore.preferences.getInt("sessionsCompleted", 0) <= 2;
                    SharedPreferences sharedPreferences = preferencesStore.preferences;
                    if (z2) {
                        // commit writes synchronously, so the read below sees the new count.
                        sharedPreferences.edit().putInt("sessionsCompleted", sharedPreferences.getInt("sessionsCompleted", 0) + 1).commit();
                    }
                    if (sharedPreferences.getInt("sessionsCompleted", 0) >= 3) {
                        // A survey is shown only for codes in ActionErrorCode.errorCodes that have
                        // not been answered yet, and only when BoolFlags.DEFAULT is set.
                        if (ActionErrorCode.errorCodes.contains(str3)) {
                            if (!((Boolean) com.instabug.survey.Surveys.hasRespondToSurvey(str3)).booleanValue()) {
                                if (BoolFlags.DEFAULT) {
                                    ((Boolean) com.instabug.survey.Surveys.showSurvey(str3)).booleanValue();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                SessionPresenter.ItemsUpdate itemsUpdate = (SessionPresenter.ItemsUpdate) obj;
                SessionPresenter sessionPresenter3 = this.presenter;
                // Updates keyed to a chapter other than the current chapterId are ignored, so a
                // late result for an earlier chapter cannot replace the items on screen.
                if (ActivityRouter.objectsEqual(sessionPresenter3.chapterId, itemsUpdate.key)) {
                    SessionPresenter.SessionView sessionView4 = sessionPresenter3.sessionView;
                    List<Block> list = itemsUpdate.items;
                    sessionView4.showItems(list);
                    // z is true when the list is non-empty and either no block passes the filter
                    // or the first block that does maps to false. An empty list always gives
                    // false, and a list whose first matching block maps to true also gives false.
                    boolean z = !list.isEmpty() && !((Boolean) list.stream().filter(new ItemFilter(12)).findFirst().map(new ModelConverter(19)).orElse(Boolean.FALSE)).booleanValue();
                    sessionPresenter3.booleanSubject.onNext(Boolean.valueOf(z));
                    // With a pending selection, the first block that matches it is handed to the
                    // consumer. If none matches, nothing happens.
                    if (sessionPresenter3.pendingSelection != null) {
                        list.stream().filter(new SyncPredicate(11, sessionPresenter3)).findFirst().ifPresent(new ChatUiConsumer(5, sessionPresenter3));
                        return;
                    }
                    return;
                }
                return;
            case 6:
                SessionPresenter.SessionParams sessionParams2 = (SessionPresenter.SessionParams) obj;
                SessionPresenter sessionPresenter4 = this.presenter;
                // Stored for apply type 0, which builds its lookup key from these params.
                sessionPresenter4.pendingParams = sessionParams2;
                sessionPresenter4.sessionView.showHeader(sessionParams2.sessionTitle, sessionParams2.position, sessionParams2.summary);
                // showPreview receives companyId, courseId and chapterId, in that order.
                sessionPresenter4.sessionView.showPreview(sessionParams2.companyId, sessionParams2.courseId, sessionParams2.chapterId);
                return;
            case 7:
                this.presenter.sessionView.setTitle((String) obj);
                return;
            case 8:
                TimerManager.Tick tick = (TimerManager.Tick) obj;
                // Passes the tick's total seconds first, then its remaining seconds.
                this.presenter.sessionView.updateProgress(tick.totalSeconds, tick.remainingSeconds);
                return;
            case 9:
                SessionPresenter.ProgressUpdate progressUpdate = (SessionPresenter.ProgressUpdate) obj;
                this.presenter.sessionView.showExpanded(progressUpdate.elapsedMillis, progressUpdate.totalMillis, progressUpdate.finished);
                return;
            case 10:
                Boolean bool = (Boolean) obj;
                SessionPresenter sessionPresenter5 = this.presenter;
                // The choice rests on the repository's connected flag, not on the emitted Boolean.
                if (sessionPresenter5.userSettings.stateRepository.connected) {
                    sessionPresenter5.sessionView.showPremium();
                    return;
                } else {
                    sessionPresenter5.sessionView.showFree();
                    return;
                }
            case 11:
                this.presenter.sessionView.dismissDialog();
                return;
            case 12:
                // Clearing isBusy lets test pass again, so streams gated by this handler's
                // predicate resume.
                this.presenter.isBusy = false;
                return;
            case 13:
                ValueHolder valueHolder2 = (ValueHolder) obj;
                SessionPresenter sessionPresenter6 = this.presenter;
                // The load and items branches read this chapterId.
                sessionPresenter6.chapterId = (String) valueHolder2.value;
                return;
            case 14:
                // The cast to ApiException means only streams that fail with that type may use
                // this branch.
                this.presenter.sessionView.showError((ApiException) ((Throwable) obj));
                return;
            case 15:
                this.presenter.sessionView.showMessage((String) ((ValueHolder) obj).value);
                return;
            default:
                this.presenter.sessionView.showRetry();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        String key;
        // LATEST keeps only the newest value when downstream is slow, for each conversion to
        // Flowable below.
        io.reactivex.BackpressureStrategy backpressureStrategy = io.reactivex.BackpressureStrategy.LATEST;
        SessionPresenter sessionPresenter = this.presenter;
        switch (this.type) {
            case 0:
                // The input is ignored and pendingParams is read instead, so the details branch
                // (accept type 6) must have stored the params first.
                SessionPresenter.SessionParams sessionParams = sessionPresenter.pendingParams;
                key = StringUtils.combineIds(sessionParams.companyId, sessionParams.courseId);
                // The key joins companyId and courseId, and the repository is observed under that
                // combined key.
                return sessionPresenter.interactor.userRepository.observeByKey(key).filter(new ResultMapper(7)).map(new MappingFunction(6)).map(new MappingFunction(7)).toFlowable(backpressureStrategy);
            case 1:
                String str2 = (String) ((ValueHolder) obj).value;
                AssessmentManager assessmentManager = sessionPresenter.interactor.sessionManager;
                // switchMap drops the inner stream of an earlier chapter emission as soon as a new
                // one arrives.
                return assessmentManager.chapterStore.observeChapter(sessionPresenter.ioScheduler, str2).switchMap(new CurationMapper(assessmentManager, str2, sessionPresenter.ioScheduler, 1));
            default:
                Pair pair = (Pair) obj;
                String first = (String) pair.first;
                String second = (String) pair.second;
                // Listens on the shared results stream and keeps only events that match the pair's
                // two strings.
                return AssessmentResultsEvents.updates.filter(new UserIdentifier(first, 0, second)).map(new MappingFunction(9)).toFlowable(backpressureStrategy);
        }
    }

    @Override
    public void run() {
        // Every type finishes the view here.
        this.presenter.sessionView.finish();
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        String f;
        String g;
        switch (this.type) {
            // Cases 1 and 2 do the same work. Each splits the composite id in the first holder
            // into its two parts and queues a ChapterSeenTask with the second holder's value.
            case 1:
                SessionPresenter sessionPresenter = this.presenter;
                ValueHolder valueHolder = (ValueHolder) obj;
                ValueHolder valueHolder2 = (ValueHolder) obj2;
                String str = (String) valueHolder.value;
                f = StringUtils.firstId(str);
                g = StringUtils.secondId(str);
                ExploreUseCases interactor = sessionPresenter.interactor;
                ChapterSeenTask task = new ChapterSeenTask(f, g, (String) valueHolder2.value);
                interactor.profileRepository.enqueueTask(task);
                // RxJava does not allow a function to return null, so a fresh Object serves as the
                // result.
                return new Object();
            case 2:
                SessionPresenter sessionPresenter2 = this.presenter;
                ValueHolder valueHolder3 = (ValueHolder) obj;
                ValueHolder valueHolder4 = (ValueHolder) obj2;
                String str2 = (String) valueHolder3.value;
                f = StringUtils.firstId(str2);
                g = StringUtils.secondId(str2);
                ExploreUseCases interactor2 = sessionPresenter2.interactor;
                ChapterSeenTask task2 = new ChapterSeenTask(f, g, (String) valueHolder4.value);
                interactor2.profileRepository.enqueueTask(task2);
                return new Object();
            default:
                SessionPresenter sessionPresenter3 = this.presenter;
                ValueHolder valueHolder5 = (ValueHolder) obj;
                ValueHolder valueHolder6 = (ValueHolder) obj2;
                String str3 = (String) valueHolder5.value;
                f = StringUtils.firstId(str3);
                g = StringUtils.secondId(str3);
                // Tracks the expanded description with the two id parts and the second holder's
                // value.
                sessionPresenter3.analytics.trackEvent("Session Description Expanded", f, g, (String) valueHolder6.value);
                return new Object();
        }
    }

    @Override
    public boolean test(Object obj) {
        // True while the presenter is not busy. filtersConsumer sets the flag and accept type 12
        // clears it.
        return !this.presenter.isBusy;
    }
}
