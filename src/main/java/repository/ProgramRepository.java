package repository;

import app.config.ContentRepository;
import app.forms.AccountSwitcher;

import data.UserRepository;

/**
 * What the session editor reads about the program being edited: the program selected in the
 * account switcher (its key is the stored client data's subscription id), the signed-in user, and
 * the action writes of the course API.
 */
public final class ProgramRepository {
    public final ContentRepository contentRepository;
    public final AccountSwitcher selection;
    public final UserRepository userRepository;
    public final ActionRepository actionRepository;

    public ProgramRepository(ContentRepository contentRepository, AccountSwitcher selection, app.adapters.CourseRepository courseApi) {
        this.contentRepository = contentRepository;
        this.selection = selection;
        this.userRepository = new UserRepository(contentRepository);
        this.actionRepository = new ActionRepository(courseApi);
    }

    /** The key ("companyId:courseId") of the program being edited, or null when none is selected. */
    public String getProgramKey() {
        return selection.getClientName();
    }

    /** Action writes of the course API under the names the editor calls. */
    public static final class ActionRepository {
        public final app.adapters.CourseRepository courseApi;

        public ActionRepository(app.adapters.CourseRepository courseApi) {
            this.courseApi = courseApi;
        }

        public io.reactivex.Observable<Object> deleteAction(String actionId, String chapterId, String courseId) {
            return courseApi.submitAction(actionId, chapterId, courseId);
        }
    }
}
