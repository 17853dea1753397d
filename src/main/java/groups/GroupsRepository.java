package groups;

import app.adapters.CourseRepository;

import com.mivetor.app.repository.app.PreferencesStore;

import io.reactivex.Observable;

import java.util.List;

/**
 * The user's favourite (pinned) groups: the stored session says who the user is, and the api saves
 * the whole list of pinned group ids for that user.
 */
public final class GroupsRepository {
    public final PreferencesStore session;
    public final Api api;

    public GroupsRepository(PreferencesStore session, CourseRepository repository) {
        this.session = session;
        this.api = new Api(repository);
    }

    public static final class Api {
        public final CourseRepository repository;

        public Api(CourseRepository repository) {
            this.repository = repository;
        }

        /** Replaces the user's pinned groups with the given ids (the UpdatePinnedGroup mutation). */
        public final Observable updateFavorites(String userId, List<String> companyIds) {
            return repository.updateUserCourseIds(userId, companyIds);
        }
    }
}
