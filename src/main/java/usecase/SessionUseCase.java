package usecase;

import app.adapters.CourseRepository;
import app.apollo.retry.SyncManager;
import app.apollo.retry.SyncUseCase;
import app.config.ContentRepository;
import app.config.RealmRepository;
import app.di.AppComponent;
import app.download.DeviceInfoProvider;
import app.feed.ExploreUseCases;
import app.forms.LocalStore;
import com.mivetor.app.repository.app.PreferencesStore;
import repositories.StudyRepository;

/**
 * What the session screen's streams read: the open program and session, the stored chapters and
 * their actions, the user, and the GraphQL client. The explore use cases are the same
 * repositories in the shape the feed's stream functions take them.
 */
public final class SessionUseCase {
    public final RealmRepository realmRepository;
    public final CourseSelection courseRepository;
    public final PreferencesStore userRepository;
    public final app.chapter.ChapterRepository chapterRepository;
    public final DeviceInfoProvider taskQueue;
    public final app.di2.UserRepository accountRepository;
    public final StudyRepository studyRepository;
    public final SyncManager syncManager;
    public final CourseRepository apiClient;
    public final LocalStore localStore;
    public final ContentRepository contentRepository;
    public final QuizRepository quizRepository;
    public final AssessmentService assessmentService;
    public final ExploreUseCases exploreUseCases;
    /** Syncs a chat channel's messages into Realm (the session chat's count in the header row). */
    public final SyncUseCase syncUseCase;

    public SessionUseCase(AppComponent component, RealmRepository realmRepository, CourseRepository courseRepository,
            PreferencesStore preferencesStore, app.chapter.ChapterRepository chapterRepository,
            DeviceInfoProvider taskQueue, app.di2.UserRepository userRepository, StudyRepository studyRepository,
            SyncManager syncManager, CourseRepository apiClient, LocalStore localStore) {
        this.realmRepository = realmRepository;
        this.courseRepository = new CourseSelection(localStore.loader);
        this.userRepository = preferencesStore;
        this.chapterRepository = chapterRepository;
        this.taskQueue = taskQueue;
        this.accountRepository = userRepository;
        this.studyRepository = studyRepository;
        this.syncManager = syncManager;
        this.apiClient = apiClient;
        this.localStore = localStore;
        this.contentRepository = AppComponent.contentRepository();
        this.quizRepository = new QuizRepository(contentRepository);
        this.assessmentService = new AssessmentService(apiClient);
        this.exploreUseCases = new ExploreUseCases(realmRepository, localStore.loader, preferencesStore, localStore,
                taskQueue, component.assessmentManager(), component.notesRenderer(), component.userSearch(),
                courseRepository, contentRepository);
        this.syncUseCase = component.syncUseCase();
    }
}
