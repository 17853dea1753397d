/*
 * Holds the course, realm user and preferences repositories passed in by injection as public final
 * fields, with no behaviour of its own.
 */
package app.feed;

import app.adapters.CourseRepository;
import app.config.RealmRepository;
import com.mivetor.app.repository.app.PreferencesStore;

import javax.inject.Inject;

public final class ChapterDependencies {
    public final CourseRepository localStore;
    public final RealmRepository userRepository;
    public final PreferencesStore appRepository;

    @Inject
    public ChapterDependencies(CourseRepository localStore, RealmRepository userRepository, PreferencesStore appRepository) {
        this.localStore = localStore;
        this.userRepository = userRepository;
        this.appRepository = appRepository;
    }
}
