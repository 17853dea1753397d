/*
 * Loads the course and company that a join link names and shows them as launch details on a
 * LaunchView. loadProgram runs JoinCompanyInfoQuery on the repository executor, pairs the company
 * and course fragments, and observes on the presenter's scheduler. There, LaunchEventConsumer
 * shows loading on subscribe and turns the pair into LaunchParams. bindView must run first,
 * because the callbacks read the view field.
 */
package app.deeplink;

import app.adapters.CourseRepository;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import androidx.core.util.Pair;

import app.graphql2.JoinCompanyInfoQuery;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;

public final class JoinProgramPresenter extends BasePresenter<JoinProgramPresenter.LaunchView> {
    public final CourseRepository launchRepository;
    public LaunchView view;

    /**
     * LaunchEventConsumer fills scormUrl with the course image URL, width with its chapter count,
     * height with its action count and progress with its interaction time.
     */
    public static final class LaunchParams {
        public final String author;
        public final String category;
        public final String description;
        public final int height;
        public final boolean isScorm;
        public final String language;
        public final int progress;
        public final String scormUrl;
        public final String subtitle;
        public final String thumbnail;
        public final String title;
        public final int width;

        /**
         * Parameters follow this order, not the field order, so callers pass title and subtitle
         * first and isScorm last.
         */
        public LaunchParams(String title, String subtitle, String scormUrl, int width, int height, int progress, String author, String language, String thumbnail, String description, String category, boolean isScorm) {
            this.title = title;
            this.subtitle = subtitle;
            this.scormUrl = scormUrl;
            this.width = width;
            this.height = height;
            this.progress = progress;
            this.author = author;
            this.language = language;
            this.thumbnail = thumbnail;
            this.description = description;
            this.category = category;
            this.isScorm = isScorm;
        }
    }

    public interface LaunchView extends BaseView {
        void hideLoading3();

        void showLoading3();

        void showLaunch(LaunchParams launchParams);
    }

    @Inject
    public JoinProgramPresenter(CourseRepository courseRepository, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        this.launchRepository = courseRepository;
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
    }

    public final void bindView(BaseView baseView) {
        // The cast throws ClassCastException for any view that is not a LaunchView.
        LaunchView launchView = (LaunchView) baseView;
        this.attachedView = launchView;
        this.view = launchView;
    }

    /**
     * Loads the program a join link names (its course id and access code, as DeeplinkJoinGroupActivity
     * parses them): the company and course of joinCompanyInfo go to LaunchEventConsumer, which shows them.
     */
    public final void loadProgram(String courseId, String accessCode) {
        // A null courseId becomes an absent optional input, while accessCode is passed as is.
        JoinCompanyInfoQuery query = new JoinCompanyInfoQuery(Input.fromNullable(courseId), accessCode);
        disposables.add(Rx2Apollo.from(launchRepository.apiClient.query(query))
                .map(response -> {
                    JoinCompanyInfoQuery.JoinCompanyInfo info = ((JoinCompanyInfoQuery.Data) ((Response) response).getData()).joinCompanyInfo;
                    return new Pair<>(info.company.fragments.companyFragment, info.course.fragments.courseFragment);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(launchRepository.executor))
                .observeOn(scheduler)
                .doOnSubscribe(new LaunchEventConsumer(this, 0))
                .doFinally(() -> view.hideLoading3())
                .subscribe(new LaunchEventConsumer(this, 1), errorHandler));
    }
}
