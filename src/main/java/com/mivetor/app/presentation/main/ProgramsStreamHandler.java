/*
 * Implements MainPresenter2's stream callbacks in one class. As a Consumer it updates presenter
 * state or the view, as a Function it builds inner streams per subscription value, and as a
 * Predicate it filters emissions; the action number picks the branch in each role. Several
 * branches share presenter fields. Case 5 stores companyIdCourseId, which case 1 and the default
 * read. Case 4 writes isHandled, which test case 0 reads. Case 12 stores pendingState, which case
 * 3 reuses. An action number means different things in accept, apply and test, so a handler must
 * be used only in the role it was built for.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.repository.app.NetworkTypeEvents;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.download.CourseCacheStore;
import app.chapter.ChapterMappers;
import app.config.RealmQueryBuilder;
import app.config.RealmQueryHelper;
import app.config.RealmQueries;
import app.config.RealmRepository;
import app.course.ContentSource;
import app.view.dialog.ThemedDialog;
import app.dispatch.RecordMapper;
import app.feed.ChapterTimestampUpdater;
import app.members.companymembers.MultiActionFunction;
import events2.Logger2;
import app.curator.SessionMapper2;
import app.reactive.ValueHolder;
import app.util.StringUtils;

public final class ProgramsStreamHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Predicate, io.reactivex.functions.Function {

    public final int action;

    public final MainPresenter2 presenter;

    public ProgramsStreamHandler(MainPresenter2 presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    /**
     * Casts value according to action, so a value of the wrong type for the action throws
     * ClassCastException.
     */
    @Override
    public void accept(Object value) {
        MainPresenter2 presenter = this.presenter;
        switch (action) {
            case 0: {
                // The dialog is hidden only when flag is false and appOpenedCount is a multiple of
                // 5, for example 0, 5 or 10. A missing count reads as 0, so it also qualifies.
                Boolean flag = (Boolean) value;
                // Only on every fifth app start
                if (!flag && presenter.userStore.preferences.getInt("appOpenedCount", 0) % 5 == 0) {
                    presenter.view.hideDialog();
                }
                return;
            }
            case 1: {
                ChapterTimestampUpdater.DeeplinkRequest request = (ChapterTimestampUpdater.DeeplinkRequest) value;
                // The analytics event is sent only when pinned is true.
                if (request.pinned) {
                    HashMap<String, Object> groupProps = new HashMap<>();
                    // Both ids come from presenter.companyIdCourseId, which is set by case 5 and may
                    // still be null when this runs.
                    groupProps.put("groupId", StringUtils.getGroupId(presenter.companyIdCourseId));
                    groupProps.put("programId", StringUtils.getProgramId(presenter.companyIdCourseId));
                    presenter.analytics.trackWithProperties("Program Completed", groupProps);
                }
                return;
            }
            case 2: {
                Throwable error = (Throwable) value;
                presenter.view.showException(error, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                return;
            }
            case 3: {
                // Replays the pendingState stored by case 12, then cancels
                // presenter.chapterSubscription. The field is passed straight to cancel, so it
                // must be non-null here.
                presenter.handleDeeplink(presenter.pendingState);
                io.reactivex.internal.subscribers.LambdaSubscriber subscription = presenter.chapterSubscription;
                io.reactivex.internal.subscriptions.SubscriptionHelper.cancel(subscription);
                return;
            }
            case 4: {
                ChapterTimestampUpdater.DeeplinkRequest request = (ChapterTimestampUpdater.DeeplinkRequest) value;
                // The assignment both stores pinned into isHandled and picks the branch: true
                // shows the deeplink dialog, false hides the splash. After this, test case 0 lets
                // values through only while isHandled is false.
                if (presenter.isHandled = request.pinned) {
                    presenter.view.showDeeplinkDialog(request.deeplink, request.allowed, request.expanded,
                            request.visible);
                } else {
                    presenter.view.hideSplash();
                }
                return;
            }
            case 5: {
                ValueHolder payload = (ValueHolder) value;
                // payload.value may be null and is stored as is. Case 1 later passes it to the
                // group and program id helpers, and the default branch logs it.
                presenter.companyIdCourseId = (String) payload.value;
                return;
            }
            case 6: {
                Boolean state = (Boolean) value;
                presenter.view.setFavorite(state);
                return;
            }
            case 7: {
                Boolean visible = (Boolean) value;
                presenter.view.setDialogVisible(visible);
                return;
            }
            case 8: {
                MainPresenter2.CourseRef courseRef = (MainPresenter2.CourseRef) value;
                presenter.view.showChapterInfo(courseRef);
                return;
            }
            case 9: {
                String message = (String) value;
                presenter.view.showMessage(message);
                return;
            }
            case 10:
                // Only SCORM content shows a certificate; any other source, including null, shows
                // the error.
                if ((ContentSource) value == ContentSource.SCORM) {
                    presenter.view.showCertificate();
                } else {
                    presenter.view.showError();
                }
                return;
            case 11: {
                androidx.core.util.Pair pair = (androidx.core.util.Pair) value;
                MainView view = presenter.view;
                // pair.first is unboxed, so a null first element throws NullPointerException. The
                // view receives the time first and the flag second, the reverse of the pair's
                // order.
                boolean enabled = (Boolean) pair.first;
                view.showProgressTime((Long) pair.second, enabled);
                return;
            }
            case 12: {
                // Stores the new state before handling it so case 3 can replay it later. The
                // deeplink subscription is then disposed if it is still live, so at most one state
                // is handled through it.
                presenter.handleDeeplink(presenter.pendingState = (MainPresenter2.DeeplinkState) value);
                io.reactivex.disposables.Disposable subscription = presenter.deeplinkSubscription;
                if (subscription != null && !subscription.isDisposed()) {
                    presenter.deeplinkSubscription.dispose();
                }
                return;
            }
            case 13: {
                Integer step = (Integer) value;
                presenter.view.showStep(step);
                return;
            }
            case 14: {
                String actionId = (String) value;
                presenter.view.openAction(actionId, true);
                return;
            }
            default: {
                // Logs the list size with the current companyIdCourseId before showing the list; a
                // null list throws at size().
                List items = (List) value;
                Logger2.debug(String.format("Loaded #right items %d for subscription %s", Integer.valueOf(items.size()),
                        presenter.companyIdCourseId));
                presenter.view.showCourseList(items);
                return;
            }
        }
    }

    /**
     * Builds the inner Flowable that switchMap subscribes to for each ValueHolder. Cases 0 and 1
     * watch the user's subscription for the held id and differ only in the ChapterMappers filter
     * and the SessionMapper2 selector.
     */
    @Override
    public Object apply(Object value) {
        MainPresenter2 presenter = this.presenter;
        switch (action) {
            case 0: {
                ValueHolder valueHolder = (ValueHolder) value;
                String companyIdCourseId = (String) valueHolder.value;
                io.reactivex.Scheduler scheduler = presenter.scheduler;
                return presenter.courseDataSource.observeUserSubscription(scheduler, companyIdCourseId)
                        .filter(new ChapterMappers(valueHolder, 4))
                        .switchMap(new SessionMapper2(16));
            }
            case 1: {
                ValueHolder valueHolder = (ValueHolder) value;
                String companyIdCourseId = (String) valueHolder.value;
                io.reactivex.Scheduler scheduler = presenter.scheduler;
                return presenter.courseDataSource.observeUserSubscription(scheduler, companyIdCourseId)
                        .filter(new ChapterMappers(valueHolder, 5))
                        .switchMap(new SessionMapper2(17));
            }
            default: {
                ValueHolder valueHolder = (ValueHolder) value;
                // Network type events become a Flowable that keeps only the latest value under
                // backpressure. They are then debounced by 500 ms, so a burst of changes within
                // half a second yields one emission, delivered on the main thread.
                io.reactivex.Flowable networkTypes = NetworkTypeEvents.types.subscribeOn(io.reactivex.schedulers.Schedulers.io()).toFlowable(io.reactivex.BackpressureStrategy.LATEST);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                io.reactivex.Flowable networkChanges = networkTypes.debounce(500L, unit, io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                String companyId = (String) valueHolder.value;
                CourseCacheStore eventTracker = presenter.eventTracker;
                io.reactivex.Scheduler mainScheduler = eventTracker.scheduler;
                RealmRepository realmRepository = eventTracker.repository;
                // combineLatest emits nothing until both the network stream and the download-state
                // query have emitted once. After that it emits on every new value from either,
                // combining the latest pair through MultiActionFunction(5).
                return io.reactivex.Flowable.combineLatest(networkChanges,
                        RealmQueryHelper.observeSingleQuery(new RealmQueryBuilder(realmRepository, companyId, 11),
                                realmRepository.downloadStateCache, companyId, mainScheduler).map(new RecordMapper(27)),
                        new MultiActionFunction(5));
            }
        }
    }

    /**
     * Case 0 passes values only while no deeplink has been handled. The default passes a
     * ValueHolder whose id equals the deeplink's companyIdCourseId; a null held value throws
     * NullPointerException at equals.
     */
    @Override
    public boolean test(Object value) {
        MainPresenter2 presenter = this.presenter;
        switch (action) {
            case 0:
                return !presenter.isHandled;
            default: {
                ValueHolder valueHolder = (ValueHolder) value;
                return ((String) valueHolder.value).equals(presenter.deeplink.getCompanyIdCourseId());
            }
        }
    }
}
