/*
 * Wraps a per-course data load in an RxJava Observable that chains a loader callable, a flatMap
 * step and a per-notification callback, each built with the course id.
 */
package app.apollo.retry;

import app.adapters.CourseRepository;

import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.PreferencesStore;

import app.config.ClientDataLoader;
import app.config.ContentRepository;

import app.dispatch.DispatchingMapper;

import io.reactivex.Observable;

import javax.inject.Inject;

public final class SyncUseCase {
    public final CourseRepository appRepository;
    public final ContentRepository cacheSource;
    public final PreferencesStore dataSource;

    @Inject
    public SyncUseCase(CourseRepository appRepository, ContentRepository cacheSource, PreferencesStore dataSource) {
        this.appRepository = appRepository;
        this.cacheSource = cacheSource;
        this.dataSource = dataSource;
    }

    /**
     * Nothing runs until subscription, because fromCallable defers the loader. Each emitted value
     * goes through DispatchingMapper, which also receives this use case, and every notification
     * reaches SwitchingCallbackAdapter.
     */
    public final Observable<Object> fetchData(String courseId) {
        ContentRepository cacheSource = this.cacheSource;
        return Observable.fromCallable(new ClientDataLoader(cacheSource, courseId, 5)).flatMap(new DispatchingMapper(this, 3, courseId)).doOnEach(new SwitchingCallbackAdapter(2, courseId));
    }
}
