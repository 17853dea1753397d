package sessionpresenter;

import app.adapters.CourseRepository;
import app.config.ContentRepository;
import app.dispatch.StateObserver;
import app.download.DeviceInfoProvider;
import com.mivetor.app.models.queue.ViewedTask;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.repository.app.PreferencesStore;
import repositories.StudyRepository;
import review.PresenterConsumer;
import usecase.CourseSelection;
import usecase.CourseStatusUseCase;
import usecase.ReviewUseCase;
import usecase.SessionUseCase;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

/**
 * The session screen's presenter as the screen builds and reads it: the screen wires the streams
 * in onCreateView and hands each result to the consumers below, which drive the view.
 */
public final class SessionPresenter extends BasePresenter<SessionPresenter.SessionView> {
    public final DeviceInfoProvider accountStore;
    public final SessionUseCase sessionUseCase;
    public final CourseRepository apiRepository;
    public final CourseSelection courseRepository;
    public final PreferencesStore preferencesStore;
    public final StudyRepository noteRepository;
    public final ReviewUseCase reviewUseCase;
    public final StateObserver stateObserver;
    public final CourseStatusUseCase courseStatusUseCase;
    public final ContentRepository contentRepository;
    public final Scheduler uiScheduler = AndroidSchedulers.mainThread();
    public final CompositeDisposable resumeDisposables = new CompositeDisposable();

    /** The ids of the open session, set as the course and chapter streams emit. */
    public final SessionInfo session = new SessionInfo();
    /** Action views opened outside the app, handed to the task queue that reports them. */
    public final TaskQueue viewedTaskQueue = new TaskQueue();
    /** Ids of actions whose screen reported back; the screen opens what comes after them. */
    public final PublishSubject<Object> actionEvents = PublishSubject.create();
    /** Whether the screen is on top of the main screen's pages. */
    public final PublishSubject<Boolean> visibilityEvents = PublishSubject.create();

    public int selectedIndex = -1;
    public PendingCertificate pendingCertificate;
    public boolean nextChapterAvailable;
    public boolean wallDisabled;
    public String sessionDescription;
    public com.mivetor.app.repository.app.AnalyticsTracker analytics;
    /** The session's use cases in the shape the feed's stream functions take them. */
    public final app.feed.ExploreUseCases useCases;

    public final PresenterConsumer successConsumer = new PresenterConsumer(this, 0);
    public final PresenterConsumer errorConsumer = new PresenterConsumer(this, 1);
    public final PresenterCallback errorHandler = new PresenterCallback(this, 5);
    public final PresenterCallback itemsConsumer = new PresenterCallback(this, 6);
    public final PresenterCallback chapterConsumer = new PresenterCallback(this, 7);
    public final PresenterCallback chapterStateConsumer = new PresenterCallback(this, 8);
    public final PresenterCallback courseStateConsumer = new PresenterCallback(this, 9);
    public final PresenterCallback reviewStatusConsumer = new PresenterCallback(this, 10);
    public final PresenterCallback assessmentConsumer = new PresenterCallback(this, 14);
    public final PresenterCallback timerConsumer = new PresenterCallback(this, 17);
    public final PresenterCallback courseConsumer = new PresenterCallback(this, 18);
    public final PresenterCallback statusConsumer = new PresenterCallback(this, 19);
    public final PresenterCallback completionConsumer = new PresenterCallback(this, 20);
    public final PresenterCallback actionEventConsumer = new PresenterCallback(this, 21);
    public final PresenterCallback assessmentStartConsumer = new PresenterCallback(this, 22);
    public final PresenterCallback quizConsumer = new PresenterCallback(this, 23);

    public SessionPresenter(DeviceInfoProvider accountStore, SessionUseCase sessionUseCase, CourseRepository courseRepository,
            PreferencesStore preferencesStore, StudyRepository studyRepository, ReviewUseCase reviewUseCase,
            StateObserver stateObserver, CourseStatusUseCase courseStatusUseCase, ContentRepository contentRepository,
            CompositeDisposable disposables, Scheduler scheduler) {
        this.accountStore = accountStore;
        this.sessionUseCase = sessionUseCase;
        this.apiRepository = courseRepository;
        this.courseRepository = sessionUseCase.courseRepository;
        this.useCases = sessionUseCase.exploreUseCases;
        this.preferencesStore = preferencesStore;
        this.noteRepository = studyRepository;
        this.reviewUseCase = reviewUseCase;
        this.stateObserver = stateObserver;
        this.courseStatusUseCase = courseStatusUseCase;
        this.contentRepository = contentRepository;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    @Override
    public void detachView() {
        super.detachView();
        disposables.clear();
        resumeDisposables.clear();
    }

    /**
     * The screen the presenter drives: what the session's handlers call, and the request
     * parameters its item streams are keyed by.
     */
    public interface SessionView extends app.mentions.SessionPresenter.SessionView {
        default HashMap getItemStates() {
            return getRequestParams();
        }
    }

    /** Queues tasks on the app's task queue (the account store's). */
    public final class TaskQueue {
        public void add(ViewedTask task) {
            accountStore.enqueueTask(task);
        }
    }

    /** The company, course and chapter of the open session. */
    public static final class SessionInfo {
        public String companyId;
        public String courseId;
        public String chapterId;
    }

    /**
     * A certificate reached after an unfinished action: opened once that action is done.
     */
    public static final class PendingCertificate {
        public final String actionId;
        public final boolean fromBottom;

        public PendingCertificate(String actionId, boolean fromBottom) {
            this.actionId = actionId;
            this.fromBottom = fromBottom;
        }
    }
}
