/*
 * Bundles many unrelated small tasks behind one Callable. The integer kind picks the branch in
 * call, and target and arg are cast to whatever that branch needs, so a mismatched pairing fails
 * with ClassCastException at the first cast. Branches build RxJava Flowable or Observable
 * pipelines from repositories, assemble progress list items, capture a wrapped callable's result
 * while releasing a latch, upload or defer a crash report, gather rectangles from an activity's
 * root views, draw onto a Canvas, and manage screenshot files. The three fields are final and set
 * only by the constructor, so each instance always runs one fixed task.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.Window;

import app.adapters.MultiFunctionAdapter;
import app.adapters.ResultMapper;
import app.attachments.NetworkLogs;
import app.wrapper.PublishOrganizationCompanyBinding;
import app.callbacks.DeferredCallback;
import capture.RectCollector;
import app.capture2.RootViewFinder;
import app.capture2.ViewLocation;
import kotlin.jvm.internal.Intrinsics;
import app.collections.CollectionSizes;
import app.concurrent.DeferredResult;
import app.config.ContentRepository;
import app.config.RealmQueryScheduler;
import app.config.RealmRepository;
import app.control.ContextProvider;
import app.control.Filter2;
import app.course.ContentSource;
import app.course.ContentUtils;
import app.course.edit.EditCoursePresenter;
import app.course.edit.EditViewModelHandler;
import app.crash.ratelimit.CrashRateLimiter;
import app.crash5.CrashUploadCallback;
import app.crash5.CrashUploader;
import crashmodel.CrashReport;
import app.di3.ServiceLocator;
import app.dispatch.DispatchingMapper;
import app.feed.DownloadDependencies;
import app.feed.IntExtractor;
import app.feed.PostMapper2;
import app.forms.RewardRepository;
import transformers.ResponseTransformer;
import app.gesture2.GenericViewTarget;
import app.gesture2.ViewTarget;
import app.gesture2.ViewTargetTransformer;
import app.home.ItemFilter;
import app.item.ProgressHeaderItem;
import app.item.TypeElevenItem;
import app.item.TypeTenItem;
import app.item.TypeTwelveItem;
import logging.SdkLogger;
import app.mapper.MappingFunction;
import app.monitoring.MonitoringDataStore;
import app.monitoring.MonitoringDirectory;
import app.presentation.actions.AssessmentPresenter;
import app.presentation.progress.ChapterCompletionMapper;
import app.presentation.progress.ProgressPresenter;
import app.presenter.action.BaseActionPresenter;
import app.reporting.ScreenshotUtils;
import app.reporting.VisualUserStepManager;
import app.session.sync.DataReadiness;
import app.session.sync.SessionDataController;
import session2.SessionRecord;
import app.settings.ViewInflater;
import app.support.InstabugLogger;
import app.sync3.OfflineSyncHelper;
import app.util.StringUtils;

import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.view.session.SessionTaskRunnable;
import com.instabug.library.util.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.realm.RealmResults;


import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class SwitchCallable implements Callable {
    /**
     * Selects the branch of call: kinds 0 to 8 and 10 to 19 each have their own case, while 9 and
     * every other value, negatives included, fall to the default branch that deletes a single
     * screenshot.
     */
    public final int kind;
    /**
     * The receiver and the single input of the selected task; their runtime types must match the
     * casts in that kind's case.
     */
    public final Object target, arg;

    /**
     * The parameter order is target, kind, arg, which differs from the order of the field
     * declarations, so callers must pass the kind second.
     */
    public SwitchCallable(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    // Runs the task selected by kind on the given target and argument.
    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 0: {
                PublishOrganizationCompanyBinding this$0 = (PublishOrganizationCompanyBinding) target;
                Callable callable = (Callable) arg;
                // Both checks throw when the value is null, so the wrapped callable never runs and
                // the latch is never touched in that case.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(callable, "$callable");
                try {
                    // The result is stored on the binding instead of returned, so a waiter blocked
                    // on the latch reads it from there (the result slot is secondary).
                    this$0.secondary = callable.call();
                    // If callable.call throws, secondary keeps its previous value and the
                    // exception leaves call only after the finally block has counted the latch
                    // down.
                    return null;
                } finally {
                    // The countdown sits in finally so a waiter on the latch is released even when
                    // the wrapped callable throws; with no latch set, nothing is counted down.
                    // The kind-2 binding keeps its latch in primary.
                    CountDownLatch countDownLatch = (CountDownLatch) this$0.primary;
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                }
            }
            case 1: {
                RewardRepository returnObservable = (RewardRepository) target;
                String rewardId = (String) arg;
                // toFlowable with LATEST keeps only the newest undelivered name list when
                // downstream is slow, and switchMap drops the inner stream built for an older
                // emission as soon as a newer one arrives; the mapper gets kind 7 and the reward
                // id.
                return returnObservable.api.getSubscriptionNames().toFlowable(BackpressureStrategy.LATEST).switchMap(new DispatchingMapper(returnObservable, 7, rewardId));
            }
            case 2: {
                DownloadDependencies this$02 = (DownloadDependencies) target;
                Scheduler subscribeOnScheduler = (Scheduler) arg;
                // flatMap, unlike switchMap in kind 1, keeps the inner streams of earlier chapter
                // emissions running and merges them; the mapper gets kind 17 and the same
                // scheduler.
                return this$02.chapterRepository.observeChapters(subscribeOnScheduler).flatMap(new DispatchingMapper(this$02, 17, subscribeOnScheduler));
            }
            case 3: {
                PostMapper2 publish = (PostMapper2) target;
                Scheduler scheduler = (Scheduler) arg;
                // Returns the gateway's subscription stream as is, with no threading or mapping
                // added here.
                return publish.gateway.observeSubscriptions(scheduler);
            }
            case 4: {
                BaseActionPresenter markEngagementAsStaleWorkaround = (AssessmentPresenter) target;
                Scheduler scheduler = (Scheduler) arg;
                // The chapter id is read twice from the action model, once for the chapter stream
                // and once for the engagement stream, and the engagement key is the subscription
                // id built from the company and course ids.
                String action = markEngagementAsStaleWorkaround.actionModel.getChapterId();
                RealmRepository realmRepository = markEngagementAsStaleWorkaround.realmObservableRepository;
                Flowable action2 = realmRepository.observeChapter(scheduler, action);
                String subscriptionId = StringUtils.subscriptionId(markEngagementAsStaleWorkaround.actionModel.getCompanyId(), markEngagementAsStaleWorkaround.actionModel.getCourseId());
                String action3 = markEngagementAsStaleWorkaround.actionModel.getChapterId();
                Flowable course = realmRepository.observeUserEngagement(subscriptionId, action3, scheduler);
                // combineLatest emits nothing until both the chapter and the engagement flows have
                // emitted once, then re-emits the pair of latest values through ResultMapper(28)
                // whenever either side changes.
                Flowable chapter = Flowable.combineLatest(action2, course, new ResultMapper(28));
                return chapter;
            }
            case 5: {
                String state3 = (String) arg;
                EditCoursePresenter s3 = (EditCoursePresenter) target;
                Observable userData = s3.userRepository.getSubscriptionNames();
                ContentRepository res = s3.courseRepository;
                // Three sources feed combineLatest: subscription names, the user subscription for
                // id state3 filtered by MultiFunctionAdapter(6) and mapped with code 21, and the
                // user; EditViewModelHandler with kind 3 merges them, and the first output waits
                // for all three.
                Observable subscribersData1 = Observable.combineLatest(userData, ContentUtils.mapWithCode(21, res.fetchUserSubscription(state3).filter(new MultiFunctionAdapter(6))), res.fetchUser(), new EditViewModelHandler(s3, 3));
                return subscribersData1;
            }
            case 6: {
                ProgressPresenter progressPresenter1 = (ProgressPresenter) target;
                ProgressPresenter.ProgressData progressData = (ProgressPresenter.ProgressData) arg;
                progressPresenter1.getClass();
                ArrayList list;
                list = new ArrayList();
                // A SCORM course yields a list holding just one TypeTwelveItem; any other course
                // type gets a header, up to two optional sections and a trailing TypeTenItem.
                if (ContentSource.fromValue(progressData.subscription.getCourseType()) == ContentSource.SCORM) {
                    list.add(new TypeTwelveItem());
                } else {
                    RealmResults<Chapter> chapters = progressData.chapters;
                    RealmResults<UserStudy> studies = progressData.studies;
                    // The header's sums come from streams: per-chapter completion through
                    // ChapterCompletionMapper with the engagements, chapter values mapped via the
                    // studies and then summed, a sum over studies, and two study counts from
                    // filters 7 and 8; the Integer getters are unboxed, so a null there throws
                    // NullPointerException.
                    list.add(new ProgressHeaderItem(progressData.subscription.realmGet$imageUrl(), progressData.subscription.getTitle(), progressData.subscription.getName(), chapters.stream().mapToInt(new ChapterCompletionMapper(progressPresenter1, progressData.engagements)).sum(), progressData.subscription.getChaptersCount().intValue(), progressData.subscription.getNumOfCompletedActions().intValue(), progressData.subscription.getNumOfActions().intValue(), chapters.stream().map(new MappingFunction(5, studies)).mapToInt(new IntExtractor(3)).sum(), progressData.subscription.getInteractionTime().intValue(), studies.stream().mapToInt(new IntExtractor(2)).sum(), studies.stream().filter(new ItemFilter(7)).count(), studies.stream().filter(new ItemFilter(8)).count()));
                    // toCourseProgress runs twice, once as the null test and once to produce the
                    // added item, and the same holds for toSubscriptionSummary below.
                    if (ProgressPresenter.toCourseProgress(progressData.subscription, studies, chapters) != null) {
                        // Each optional section is preceded by a TypeElevenItem, so a non-SCORM
                        // list has 2 to 6 items; with both sections present it is header, eleven,
                        // progress, eleven, summary, ten, which makes 6.
                        list.add(new TypeElevenItem());
                        list.add(ProgressPresenter.toCourseProgress(progressData.subscription, studies, chapters));
                    }
                    if (ProgressPresenter.toSubscriptionSummary(progressData.subscription) != null) {
                        list.add(new TypeElevenItem());
                        list.add(ProgressPresenter.toSubscriptionSummary(progressData.subscription));
                    }
                    // The TypeTenItem is always the final item of a non-SCORM list.
                    list.add(new TypeTenItem());
                }
                return list;
            }
            case 7: {
                Flowable c23 = (Flowable) target;
                Scheduler scheduler = (Scheduler) arg;
                // Touches the scheduler holder so that it is initialized.
                RealmQueryScheduler lockFor = RealmQueryScheduler.instance;
                // Subscription and disposal both run on the given scheduler, while emissions are
                // delivered on the Android main thread; kind 8 repeats this for Observable.
                return c23.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
            }
            case 8: {
                Observable c44 = (Observable) target;
                Scheduler scheduler = (Scheduler) arg;
                // Touches the scheduler holder so that it is initialized.
                RealmQueryScheduler lockFor = RealmQueryScheduler.instance;
                return c44.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
            }
            case 10: {
                CrashUploader sync = (CrashUploader) target;
                CrashReport crash = (CrashReport) arg;
                Intrinsics.checkNotNullParameter(sync, "this$0");
                Intrinsics.checkNotNullParameter(crash, "$crash");
                CrashRateLimiter crashRateLimiter = sync.uploadState;
                Runnable runnable;
                // A rate-limited crash is not uploaded now; the branch returns a
                // BackgroundRunnable built with kind 6 and the crash instead.
                if (crashRateLimiter.isRateLimited()) {
                    runnable = new com.instabug.chat.BackgroundRunnable(sync, 6, crash);
                } else {
                    // The request start time is stored on the rate limiter before the upload is
                    // started.
                    crashRateLimiter.setLastCrashRequestStartedAt(TimeUtils.currentTimeMillis());
                    StringBuilder build = new StringBuilder("Uploading crash: ");
                    build.append(crash.id);
                    build.append(" is handled: ");
                    build.append(crash.handled);
                    InstabugLogger.logVerbose("IBG-CR", build.toString());
                    DeferredCallback key = new CrashUploadCallback(sync, crash);
                    // The upload is handed the callback whose deferred result is read below.
                    sync.store.upload(crash, key, false);
                    SessionTaskRunnable value = new SessionTaskRunnable(15);
                    DeferredResult future2 = key.queue;
                    // Completing only when not yet done means a value already placed in the
                    // deferred result by the time upload returns is kept; otherwise the
                    // SessionTaskRunnable(15) becomes the result.
                    if (!future2.isDone()) {
                        future2.complete(value);
                    }
                    Object obj2 = key.queue.task.get();
                    // The value read from the deferred result must be non-null, or the check
                    // throws, and it is then cast to Runnable.
                    Intrinsics.checkNotNullExpressionValue(obj2, "deferredCallable.get()");
                    runnable = (Runnable) obj2;
                }
                return runnable;
            }
            case 11: {
                ViewLocation viewLocation = (ViewLocation) target;
                Canvas canvas = (Canvas) arg;
                // The location's view draws itself onto the given canvas; the branch returns null.
                viewLocation.view.draw(canvas);
                return null;
            }
            case 12: {
                Activity activity = (Activity) target;
                RectCollector rectCollector = (RectCollector) arg;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(rectCollector, "this$0");
                // Collects whatever RectCollector.collect appends: first for the activity's own
                // decor view, then for each other root that survives the filters below.
                ArrayList list = new ArrayList();
                int[] decorViewIds = ServiceLocator.decorViewIds;
                Window window = activity.getWindow();
                ResponseTransformer limiter = rectCollector.limiter;
                if (window != null) {
                    // peekDecorView returns null when no decor view exists yet instead of creating
                    // one, so in that case the first collect step is skipped.
                    View peekDecorView = window.peekDecorView();
                    if (peekDecorView != null) {
                        // limiter.invoke supplies the transformer, and it is invoked once per view
                        // that is transformed, here and in the loop over roots.
                        ViewTargetTransformer viewTargetTransformer = (ViewTargetTransformer) limiter.invoke();
                        GenericViewTarget target2 = viewTargetTransformer.transform(peekDecorView);
                        if (target2 != null) {
                            rectCollector.collect(target2, list, decorViewIds);
                        }
                    }
                }
                boolean shouldAttachComposeWindows2 = ViewInflater.getInstance().shouldAttachComposeWindows;
                // The roots are found using the same decorViewIds array that every collect call
                // receives.
                ArrayList locations = RootViewFinder.findRoots(activity, decorViewIds);
                ArrayList list2 = new ArrayList();
                for (Object object2 : locations) {
                    ViewLocation viewLocation2 = (ViewLocation) object2;
                    // Dialog-type and bottom-sheet windows are skipped unless compose windows are attached.
                    if ((viewLocation2.layoutParams.type == 2
                            || viewLocation2.view.getClass().getName().equals("androidx.compose.material3.ModalBottomSheetWindow"))
                            && !shouldAttachComposeWindows2) {
                        continue;
                    }
                    list2.add(object2);
                }
                ArrayList list4 = new ArrayList();
                for (Object object4 : list2) {
                    ViewLocation viewLocation3 = (ViewLocation) object4;
                    Intrinsics.checkNotNullExpressionValue(viewLocation3, "root");
                    // A second pass drops roots of layout type 1; for example roots of types 1, 2
                    // and 1000 with compose windows not attached leave only the 1000 root, since
                    // the first pass already removed the type-2 one.
                    if (viewLocation3.layoutParams.type != 1) {
                        list4.add(object4);
                    }
                }
                // The list is presized to the number of remaining roots, and each remaining root
                // whose transformed target is non-null adds that target.
                ArrayList collection5 = new ArrayList(CollectionSizes.sizeOrDefault(list4));
                // Roots whose transformer yields null are skipped, so collection5 can end up
                // shorter than its presized capacity.
                for (ViewLocation viewLocation5 : (ArrayList<ViewLocation>) list4) {
                    ViewTargetTransformer viewTargetTransformer2 = (ViewTargetTransformer) limiter.invoke();
                    View arg6 = viewLocation5.view;
                    Intrinsics.checkNotNullExpressionValue(arg6, "root.view");
                    GenericViewTarget target4 = viewTargetTransformer2.transform(arg6);
                    if (target4 != null) {
                        collection5.add(target4);
                    }
                }
                // Rects are collected for the remaining roots in the order RootViewFinder returned
                // them, after the decor view's rects.
                for (ViewTarget target3 : (ArrayList<ViewTarget>) collection5) {
                    rectCollector.collect(target3, list, decorViewIds);
                }
                return list;
            }
            case 13: {
                DataReadiness dataReadiness1 = (DataReadiness) target;
                List ids1 = (List) arg;
                OfflineSyncHelper syncHelper1 = OfflineSyncHelper.instance;
                Intrinsics.checkNotNullParameter(ids1, "$sessionIds");
                // The session ids list is checked for null before readiness is evaluated for it,
                // and the result is returned unchanged.
                return dataReadiness1.isDataReady(ids1);
            }
            case 14: {
                SessionDataController dataController = (SessionDataController) target;
                SessionRecord collector = (SessionRecord) arg;
                Intrinsics.checkNotNullParameter(dataController, "$dataController");
                Intrinsics.checkNotNullParameter(collector, "$this_collectNorlaVoData");
                // Looks up session data by the record's sessionId after both inputs pass the null
                // checks.
                return dataController.getSessionData(collector.sessionId);
            }
            case 15: {
                Filter2 it = (Filter2) target;
                NetworkLogs it5 = (NetworkLogs) arg;
                Intrinsics.checkNotNullParameter(it, "$this_runCatching");
                Intrinsics.checkNotNullParameter(it5, "$metadata");
                // Returns whatever the filter's accept reports for the network log metadata.
                return it.accept(it5);
            }
            case 16: {
                MonitoringDataStore this$0 = (MonitoringDataStore) target;
                MonitoringDirectory monitoringDirectory = (MonitoringDirectory) arg;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(monitoringDirectory, "$operationsDirectory");
                SdkLogger.log("[Monitoring] Initializing data store", "IBG-SR");
                // Storing the directory as currentStore is the only state change, logged just
                // before it, and the branch then always returns TRUE.
                this$0.currentStore = monitoringDirectory;
                Boolean bool = Boolean.TRUE;
                return bool;
            }
            case 17: {
                Canvas canvas2 = (Canvas) arg;
                Drawable drawable = (Drawable) target;
                // The bounds span the whole canvas from the origin, so a canvas of 1080 by 1920
                // gives bounds 0, 0, 1080, 1920 and the drawable fills it; the same canvas is
                // returned.
                drawable.setBounds(0, 0, canvas2.getWidth(), canvas2.getHeight());
                drawable.draw(canvas2);
                return canvas2;
            }
            case 18: {
                Context context = (Context) target;
                String stepId = (String) arg;
                // Zips the repro files for the given step id from the lifecycle monitor's
                // directory.
                return ScreenshotUtils.zipReproFiles(context, ServiceLocator.getLifecycleMonitor().getDirectory(), stepId);
            }
            case 19: {
                // messages works as an out-parameter: every path writes a status text to element
                // 0, so the array needs at least one element or an ArrayIndexOutOfBoundsException
                // follows.
                String[] messages = (String[]) arg;
                VisualUserStepManager eachKey = (VisualUserStepManager) target;
                String str2;
                Boolean bool2;
                // The checks run in order, application context, then directory null, then
                // directory existence, and each failure stores its own message and returns FALSE;
                // only a successful directory delete yields TRUE.
                if (ContextProvider.getApplicationContext() != null) {
                    File file = ServiceLocator.getLifecycleMonitor().getDirectory();
                    if (file != null) {
                        if (file.exists()) {
                            String[] list5 = file.list();
                            if (list5 != null) {
                                for (String name : list5) {
                                    // file.list gives bare names, not paths, and each name goes to
                                    // deleteScreenshot with its result ignored.
                                    VisualUserStepManager.deleteScreenshot(name);
                                }
                            }
                            // File.delete fails on a directory that still holds entries, so any
                            // screenshot left behind makes this branch return FALSE.
                            if (file.delete()) {
                                StringBuilder build2 = new StringBuilder("VisualUserStep screenshot directory {");
                                build2.append(file);
                                build2.append("} deleted");
                                str2 = build2.toString();
                                messages[0] = str2;
                                InstabugLogger.logDebug("IBG-Core", str2);
                                bool2 = Boolean.TRUE;
                            } else {
                                // Unlike the success message, this failure text is stored in
                                // messages only and not logged.
                                str2 = "Couldn't delete directory " + file + ". Something went wrong";
                                messages[0] = str2;
                                bool2 = Boolean.FALSE;
                            }
                            return bool2;
                        }
                        messages[0] = "Couldn't execute deleteFile(). Directory does not exist";
                        bool2 = Boolean.FALSE;
                        return bool2;
                    }
                    messages[0] = "Couldn't execute deleteFile(). directory is null";
                    bool2 = Boolean.FALSE;
                    return bool2;
                }
                messages[0] = "Couldn't execute deleteFile(). Context is null";
                Boolean file2 = Boolean.FALSE;
                return file2;
            }
            default: {
                String str3 = (String) arg;
                VisualUserStepManager arrayList2 = (VisualUserStepManager) target;
                // Used for kind 9 and every unlisted kind: deletes the single screenshot named by
                // arg and returns deleteScreenshot's result.
                Boolean bool3 = VisualUserStepManager.deleteScreenshot(str3);
                return bool3;
            }
        }
    }
}
