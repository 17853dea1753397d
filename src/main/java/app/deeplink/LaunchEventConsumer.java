/*
 * Acts as the subscribe-time and success callbacks of JoinProgramPresenter.loadProgram, chosen by
 * eventId: event 0 shows loading, and any other id turns the company and course pair into
 * LaunchParams for the view.
 */
package app.deeplink;

import androidx.core.util.Pair;

import app.course.ContentSource;
import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import app.util.StringUtils;

import io.reactivex.functions.Consumer;

/* Callbacks of JoinProgramPresenter, selected by eventId. */
public final class LaunchEventConsumer implements Consumer {
    public final int eventId;
    public final JoinProgramPresenter joinProgramPresenter;

    public LaunchEventConsumer(JoinProgramPresenter joinProgramPresenter, int eventId) {
        this.eventId = eventId;
        this.joinProgramPresenter = joinProgramPresenter;
    }

    @Override
    public final void accept(Object o) {
        int eventId = this.eventId;
        JoinProgramPresenter joinProgramPresenter = this.joinProgramPresenter;
        switch (eventId) {
            case 0:
                // Ignores its argument, the Disposable that doOnSubscribe passes.
                joinProgramPresenter.view.showLoading3();
                return;
            default:
                {
                    // The element order matches the map in loadProgram: company first, course
                    // second.
                    Pair pair = (Pair) o;
                    CompanyFragment company = (CompanyFragment) pair.first;
                    CourseFragment course = (CourseFragment) pair.second;
                    JoinProgramPresenter.LaunchView view = joinProgramPresenter.view;
                    StringUtils.joinIds(company.id, course.id);
                    String title = course.title;
                    String subtitle = course.tagline;
                    String scormUrl = course.imageUrl;
                    int width = course.chaptersCount;
                    int height = course.actionsCount;
                    int progress = course.interactionTime;
                    String author = course.curatorName;
                    String language = course.language;
                    String thumbnail = course.curatorPhotoUrl;
                    String description = course.description;
                    String category = course.category;
                    // isScorm compares the enum by reference, so it is true only when the course
                    // type is exactly SCORM, and false for a null type.
                    ContentSource scorm = ContentSource.SCORM;
                    boolean isScorm = course.type == scorm;
                    view.showLaunch(new JoinProgramPresenter.LaunchParams(title, subtitle, scormUrl, width, height, progress,
                            author, language, thumbnail, description, category, isScorm));
                    return;
                }
        }
    }
}
