package course;

import app.config.RealmRepository;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The course detail screen's state: the store its course, chapters, studies and progress are
 * read from, and a refresh signal that re-emits the latest values when pushed.
 */
public final class CourseDetailPresenter {
    public final RealmRepository courseStore;
    public final BehaviorSubject<Boolean> refreshSubject = BehaviorSubject.createDefault(Boolean.TRUE);

    public CourseDetailPresenter(RealmRepository courseStore) {
        this.courseStore = courseStore;
    }
}
