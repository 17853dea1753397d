/*
 * Sets up a presenter for a course-selection screen: it receives two repositories, a scheduler and
 * a disposable container through injection and keeps a typed reference to the attached
 * CourseSelectView. PresenterEventConsumer instances read that view field at call time and skip
 * their work when it is null, so attachView must run before events arrive and destroy clears it
 * afterwards.
 */
package app.course.select;

import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.base.BasePresenter;

import app.adapters.CourseRepository;

import app.config.ContentRepository;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter for course subscription.
 */
public final class CourseSelectPresenter extends BasePresenter<CourseSelectPresenter.CourseSelectView> {
    /**
     * Typed copy of the attached view, set together with attachedView in attachView and nulled in
     * destroy; callbacks check it for null before use.
     */
    public CourseSelectView view;
    public final CourseRepository apolloRepository;
    public final ContentRepository realmDataRepository;

    @Inject
    public CourseSelectPresenter(
            CourseRepository apolloRepository,
            ContentRepository realmDataRepository,
            Scheduler scheduler,
            CompositeDisposable compositeDisposable) {
        // Each check throws before any field is assigned if an injected dependency is null.
        Intrinsics.checkNotNullParameter(apolloRepository, "apolloRepository");
        Intrinsics.checkNotNullParameter(realmDataRepository, "realmDataRepository");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.apolloRepository = apolloRepository;
        this.realmDataRepository = realmDataRepository;
        this.scheduler = scheduler;
        disposables = compositeDisposable;
    }

    @Override
    public final void destroy() {
        // Clearing view after the base teardown makes callbacks that arrive later find null and do
        // nothing.
        super.destroy();
        view = null;
    }

    public final void attachView(BaseView baseView) {
        // The cast throws ClassCastException for any view that is not a CourseSelectView, leaving
        // both fields unchanged.
        CourseSelectView courseSelectView = (CourseSelectView) baseView;
        attachedView = courseSelectView;
        view = courseSelectView;
    }

    public interface CourseSelectView extends BaseView {
        void showEnabled();

        void refresh();

        void hideProgress();

        void showCourseSelected(String organizationId, String courseId);

        void showDisabled();
    }
}
