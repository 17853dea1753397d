package app.course.edit;

import app.adapters.CourseRepository;
import app.chapter.ApolloRepositoryHolder;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.templates.CourseTemplateModel;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Presents the course template search: the screen combines the templates with the sort order and
 * the search text and hands the list to templatesConsumer; saving a picked template creates the
 * course and opens it.
 */
public final class SearchPresenter extends BasePresenter<SearchPresenter.SearchView> {

    /**
     * The one sort order of the template list; the screen flips its direction in place.
     */
    public enum SortType {
        DEFAULT;

        public boolean ascending = true;
    }

    public interface SearchView extends BaseView {
        void showCategories(List list);

        void openCourse(String subscriptionId);

        void onCourseCreationStarted(String templateId);
    }

    public final CourseRepository courseRepository;
    public final ApolloRepositoryHolder apolloRepositoryHolder;
    public final AnalyticsTracker analytics;
    public final Scheduler uiScheduler;
    public SearchView view;
    public CourseTemplateModel templateModel;
    public final CourseActionConsumer templatesConsumer = new CourseActionConsumer(this, 0);
    public final CourseActionConsumer onSaved = new CourseActionConsumer(this, 1);
    public final CourseActionConsumer errorConsumer = new CourseActionConsumer(this, 2);
    public final CourseActionConsumer onSaveError = errorConsumer;

    public SearchPresenter(CourseRepository courseRepository, ApolloRepositoryHolder apolloRepositoryHolder, AnalyticsTracker analytics,
                           CompositeDisposable disposables, Scheduler uiScheduler) {
        super();
        this.courseRepository = courseRepository;
        this.apolloRepositoryHolder = apolloRepositoryHolder;
        this.analytics = analytics;
        this.disposables = disposables;
        this.scheduler = uiScheduler;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public void attachView(BaseView view) {
        super.attachView(view);
        this.view = (SearchView) view;
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
    }
}
