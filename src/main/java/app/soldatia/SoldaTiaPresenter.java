package app.soldatia;

import app.adapters.CourseRepository;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public final class SoldaTiaPresenter extends BasePresenter<SoldaTiaPresenter.LaunchView> {
    public final CourseRepository launchRepository;
    public LaunchView view;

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
         * Twelve positional parameters, several of them strings or ints in a row, so swapping two
         * of them still compiles without any warning.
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
    public SoldaTiaPresenter(CourseRepository courseRepository, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        this.launchRepository = courseRepository;
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
    }

    /**
     * Sets both attachedView and view; LaunchEventConsumer reads view, so this has to happen
     * before events arrive.
     */
    public final void bindView(BaseView baseView) {
        LaunchView launchView = (LaunchView) baseView;
        this.attachedView = launchView;
        this.view = launchView;
    }
}
