/*
 * Presents the session screen and holds its injected repositories and trackers, the current
 * chapter, a busy flag and pending params and selection. It wires up SessionEventHandler instances
 * that read and change this state as their streams emit. Each handler is one SessionEventHandler
 * built with a type code that picks its behaviour, and filtersConsumer is the only inline
 * consumer. attachView must run before any handler that touches sessionView. The nested classes
 * carry values from streams to handlers: screen params, progress, items tagged with their chapter
 * key, and a selection.
 */
package app.mentions;

import app.adapters.SuccessConsumer;
import app.config.RealmQueryScheduler;
import app.course.enroll.ManualReviewState;
import app.download.DeviceInfoProvider;
import app.dispatch.StateObserver;
import app.feed.DownloadDependencies;
import app.feed.ExploreUseCases;
import app.feed.TimerManager;
import app.forms.DataManager;
import app.forms.NotesRenderer;
import app.mapper.OnNextForwarder;
import app.util.ApiException;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import content.Block;
import java.util.List;
import java.util.Objects;
import javax.inject.Inject;

public final class SessionPresenter extends BasePresenter<SessionPresenter.SessionView> {
    public final AnalyticsTracker analytics;
    public final io.reactivex.Scheduler ioScheduler;
    public final NotesRenderer apiService;
    public final DataManager dataManager;
    public final StateObserver userSettings;
    public final ExploreUseCases interactor;
    public final TimerManager sessionManager;
    public final PreferencesStore preferenceStore;
    public final DownloadDependencies courseRepository;
    public final DeviceInfoProvider contentRepository;
    /**
     * Kept apart from the injected disposables, which the load branch adds its subscription to.
     */
    public final io.reactivex.disposables.CompositeDisposable sessionDisposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * As a PublishSubject, it gives subscribers only the values emitted after they subscribe. The
     * items handler pushes one value per accepted update.
     */
    public final io.reactivex.subjects.PublishSubject<Boolean> booleanSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Set by accept type 13 and read by the load and items branches. It stays null until the first
     * value arrives.
     */
    public String chapterId = null;
    /**
     * The gate that SessionEventHandler.test reads. filtersConsumer sets it from flagOne and
     * accept type 12 clears it.
     */
    public boolean isBusy = false;

    /**
     * When this is non-null, the items handler looks for a matching block after each update.
     */
    public SessionSelection pendingSelection = null;

    public SessionView sessionView;
    /**
     * As a BehaviorSubject, it hands a new subscriber the latest filters first. sessionRelay feeds
     * it.
     */
    public final io.reactivex.subjects.BehaviorSubject<ExploreUseCases.SearchFilters> sessionSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Written by the details handler and read by apply type 0. It is null until the first params
     * arrive.
     */
    public SessionParams pendingParams;
    public int selectedIndex = -1;

    public final SuccessConsumer chapterFilter;
    public final SuccessConsumer chapterMapper;

    public final OnNextForwarder sessionRelay;
    public final SessionEventHandler detailsHandler;
    public final SessionEventHandler expandedHandler;
    public final SessionEventHandler titleHandler;
    public final SessionEventHandler progressHandler;
    public final SessionEventHandler itemsHandler;
    public final SessionEventHandler loadHandler;
    public final SessionEventHandler statusHandler;
    public final SessionEventHandler sessionErrorHandler;
    public final SessionEventHandler surveyHandler;
    public final SessionEventHandler accessHandler;

    public final io.reactivex.functions.Consumer filtersConsumer;

    @Inject
    public SessionPresenter(DeviceInfoProvider deviceInfoProvider, ExploreUseCases exploreUseCases, NotesRenderer notesRenderer, PreferencesStore preferencesStore, DataManager dataManager, TimerManager timerManager, StateObserver userSettings, DownloadDependencies downloadDependencies, AnalyticsTracker analyticsManager, io.reactivex.disposables.CompositeDisposable compositeDisposable, io.reactivex.Scheduler scheduler) {
        // This scheduler comes from RealmQueryScheduler rather than from the injected one, which
        // is stored as scheduler. The load and chapter-observing branches run on this one.
        this.ioScheduler = RealmQueryScheduler.createScheduler();
        // Handlers keep only the reference to this presenter, so they read the fields assigned
        // further down when they run, not now.
        this.sessionErrorHandler = new SessionEventHandler(this, 1);
        this.surveyHandler = new SessionEventHandler(this, 4);
        this.chapterFilter = new SuccessConsumer(24);
        this.itemsHandler = new SessionEventHandler(this, 5);
        this.detailsHandler = new SessionEventHandler(this, 6);
        this.chapterMapper = new SuccessConsumer(25);
        this.titleHandler = new SessionEventHandler(this, 7);
        this.progressHandler = new SessionEventHandler(this, 8);
        this.expandedHandler = new SessionEventHandler(this, 9);
        this.accessHandler = new SessionEventHandler(this, 10);
        // isBusy follows flagOne. The details card shows only when the presenter is busy and
        // flagResults is false, so flagOne true with flagResults true hides the card, and so does
        // flagOne false.
        this.filtersConsumer = new io.reactivex.functions.Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                ExploreUseCases.SearchFilters searchFilters = (ExploreUseCases.SearchFilters) obj;
                SessionPresenter sessionPresenter = SessionPresenter.this;
                sessionPresenter.isBusy = searchFilters.flagOne;
                if (sessionPresenter.isBusy && !searchFilters.flagResults) {
                    sessionPresenter.sessionView.showSessionDetails(searchFilters.flagOnline, searchFilters.flagUnread);
                } else {
                    sessionPresenter.sessionView.hideSessionCard();
                }
            }
        };
        this.loadHandler = new SessionEventHandler(this, 2);
        this.statusHandler = new SessionEventHandler(this, 3);
        // Forwards emitted values into sessionSubject.
        this.sessionRelay = new OnNextForwarder(sessionSubject, 5);
        this.contentRepository = deviceInfoProvider;
        this.interactor = exploreUseCases;
        this.apiService = notesRenderer;
        this.preferenceStore = preferencesStore;
        this.dataManager = dataManager;
        this.sessionManager = timerManager;
        this.userSettings = userSettings;
        this.courseRepository = downloadDependencies;
        this.analytics = analyticsManager;
        // disposables and scheduler are fields inherited from BasePresenter.
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
    }

    public final void attachView(BaseView view) {
        SessionView sessionView = (SessionView) view;
        // Stores the view both in the base field and in the typed sessionView that the handlers
        // read.
        this.view = sessionView;
        this.sessionView = sessionView;
    }

    /**
     * These are the screen operations the handlers call. Some parameter names differ from what
     * callers pass: updateProgress gets a tick's total and then remaining seconds, and showPreview
     * gets companyId first.
     */
    public interface SessionView extends BaseView {
        void showSessionDetails(boolean showBack, boolean showNext);

        void showError(ApiException apiException);

        void updateProgress(long elapsedMillis, long totalMillis);

        void showChapter(String title, boolean showBack);

        void showStatus(ManualReviewState visibility);

        void hideSessionCard();

        void setTitle(String title);

        void showRetry();

        void hideStatus();

        void showPreview(String chapterId, String courseId, String lessonId);

        void dismissDialog();

        void showHeader(String title, int index, String details);

        void showItems(List<Block> items);

        void finish();

        void showMessage(String message);

        void showExpanded(long elapsedMillis, long totalMillis, boolean finished);

        void showFree();

        void showPremium();

        void showNetworkError();

        // What the session screen does for the session's handlers and timers.
        void startTour();

        void prepareChatIntent(String companyId, String courseId, String chapterId);

        void showLoading();

        void openMapsFeedback(String companyIdCourseId);

        void onVisibilityChanged(boolean onMainScreen);

        void scrollToNextAction(int index);

        void showScormHeader(String text);

        void showOfflineError();

        void openAssessmentEvaluation();

        void scrollToLastItem();

        void refreshAssessmentItem();

        void dismissSessionCompletedDialog();

        void openAdjacentAction(String actionId, boolean previous);

        void showTimer(long totalTime, long leftTime, boolean timeActive);

        void confirmRemoveStudy(String companyCourseId, String mobile);
    }

    /**
     * Holds the selection the items handler tries to match against incoming blocks.
     */
    public static final class SessionSelection {
        public final String label;
        public final boolean selected;

        public SessionSelection(String label, boolean selected) {
            this.label = label;
            this.selected = selected;
        }
    }

    public static final class SessionParams {
        public final String sessionTitle;
        public final int position;
        public final String companyId;
        public final String courseId;
        public final String chapterId;
        public final String summary;

        /**
         * The constructor takes position first, unlike the field order, so callers must pass it
         * before the title.
         */
        public SessionParams(int position, String sessionTitle, String companyId, String courseId, String chapterId, String summary) {
            this.sessionTitle = sessionTitle;
            this.position = position;
            this.companyId = companyId;
            this.courseId = courseId;
            this.chapterId = chapterId;
            this.summary = summary;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || SessionParams.class != o.getClass()) {
                return false;
            }
            SessionParams other = (SessionParams) o;
            if (!Objects.equals(this.sessionTitle, other.sessionTitle)) {
                return false;
            }
            if (!Objects.equals(this.companyId, other.companyId)) {
                return false;
            }
            if (!Objects.equals(this.courseId, other.courseId)) {
                return false;
            }
            if (!Objects.equals(this.chapterId, other.chapterId)) {
                return false;
            }
            if (this.position != other.position) {
                return false;
            }
            return Objects.equals(this.summary, other.summary);
        }

        @Override
        public final int hashCode() {
            // Hashes the same six fields that equals compares, so equal params always give the
            // same hash.
            return Objects.hash(sessionTitle, position, companyId, courseId, chapterId, summary);
        }
    }

    /**
     * accept type 9 passes these to showExpanded as elapsed, total, then finished.
     */
    public static final class ProgressUpdate {
        public final boolean finished;
        public final long elapsedMillis;
        public final long totalMillis;

        public ProgressUpdate(long elapsed, long total, boolean finished) {
            this.finished = finished;
            this.elapsedMillis = elapsed;
            this.totalMillis = total;
        }
    }

    public static final class ItemsUpdate {
        /**
         * Compared with the presenter's chapterId, so updates for any other chapter are dropped.
         */
        public final String key;
        public final List<Block> items;

        public ItemsUpdate(String key, List<Block> items) {
            this.key = key;
            this.items = items;
        }
    }
}
