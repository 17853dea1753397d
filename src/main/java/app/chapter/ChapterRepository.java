/*
 * Holds the stores and services that this package's stream classes read directly through its
 * public fields, and sends the chapter update mutation. fetchChapter builds an
 * UpdateChapterMutation from the ids and the day update. It runs the mutation through the course
 * repository's Apollo client and flat-maps each response with an ActionMapper.
 */
package app.chapter;

import com.mivetor.app.repository.app.PreferencesStore;

import app.config.ContentRepository;
import app.config.RealmModelMapper;
import app.config.RealmRepository;
import app.forms.AccountSwitcher;
import app.forms.LocalStore;
import app.adapters.CourseRepository;
import account.ActionMapper;
import app.course.CourseDayUpdate;
import app.graphql.UpdateChapterMutation;

import javax.inject.Inject;

public final class ChapterRepository {

    public final RealmRepository subscriptionStore;
    public final ContentRepository chapterStore;
    public final RealmModelMapper cacheStore;
    public final AccountSwitcher remoteSource;
    public final PreferencesStore syncService;
    public final LocalStore templateRenderer;
    public final CourseRepository dispatcher;

    /**
     * Built by the dependency injector; several fields are named differently from their types, for
     * example the CourseRepository is kept as dispatcher.
     */
    @Inject
    public ChapterRepository(RealmRepository realmRepository, ContentRepository contentRepository, RealmModelMapper realmModelMapper, AccountSwitcher remoteSource, PreferencesStore syncService, LocalStore templateRenderer, CourseRepository courseRepository) {
        this.subscriptionStore = realmRepository;
        this.chapterStore = contentRepository;
        this.cacheStore = realmModelMapper;
        this.remoteSource = remoteSource;
        this.syncService = syncService;
        this.templateRenderer = templateRenderer;
        this.dispatcher = courseRepository;
    }

    // sends the chapter update mutation and maps its response on the course executor
    public final io.reactivex.Observable<Object> fetchChapter(CourseDayUpdate courseDayUpdate, String companyId, String chapterId, String courseId) {
        CourseRepository courseRepository = this.dispatcher;
        courseRepository.getClass();
        String operationDocument = UpdateChapterMutation.QUERY_DOCUMENT;
        UpdateChapterMutation.Builder builder = new UpdateChapterMutation.Builder();
        builder.chapterId = chapterId;
        // companyId may be null; it is wrapped in an Apollo Input instead of being checked.
        builder.companyId = com.apollographql.apollo.api.Input.fromNullable(companyId);
        builder.courseId = courseId;
        builder.chapterUpdate = courseDayUpdate;
        // chapterId and courseId are required; a null in either throws NullPointerException with
        // the given message before the mutation object is built.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.chapterId, "chapterId == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.courseId, "courseId == null");
        UpdateChapterMutation updateChapterMutation = new UpdateChapterMutation(builder.companyId, builder.chapterUpdate, builder.chapterId, builder.courseId);
        // Rx2Apollo.from adapts the Apollo call to an Observable; ActionMapper case 3 gets the
        // course repository, the day update and the chapter id to handle each response.
        io.reactivex.Observable observable = com.apollographql.apollo.rx2.Rx2Apollo.from(courseRepository.apiClient.mutate(updateChapterMutation)).flatMap(new ActionMapper(3, courseRepository, courseDayUpdate, chapterId));
        io.reactivex.Scheduler defaultScheduler = io.reactivex.schedulers.Schedulers.single();
        // Subscription happens on a scheduler that wraps the course repository's executor, not on
        // the caller's thread.
        return observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(courseRepository.executor));
    }
}
