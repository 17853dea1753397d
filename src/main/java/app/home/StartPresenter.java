/*
 * Presenter for the start screen. It holds the injected repositories, preferences and analytics,
 * and keeps a typed reference to the attached StartView. PageStateConsumer reads startView, so
 * attachView must run before that consumer receives values.
 */
package app.home;

import app.config.RealmRepository;
import app.feed.SessionHolder;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public final class StartPresenter extends BasePresenter<StartPresenter.StartView> {
    public final RealmRepository navigator;
    /**
     * The injected SessionHolder. Its ContentState and UserDetails types are what
     * PageStateConsumer casts to.
     */
    public final SessionHolder settings;
    public StartView startView;
    public final PreferencesStore preferences;
    /**
     * Holds the injected AnalyticsTracker.
     */
    public final AnalyticsTracker userRepository;

    public interface StartView extends BaseView {
        void showContent();

        void showEmptyState();

        void showError(String message);

        void showLoading();

        void showUserDetails(String name, String email, String avatarUrl, String companyName, String jobTitle,
                String location, int startedCount, int completedCount, int sessionCount, int actionCount,
                int certificateCount, int rank, boolean verified, boolean publicProfile, String language,
                long joinedAt, boolean premium);
    }

    @Inject
    public StartPresenter(RealmRepository navigator, SessionHolder repository, AnalyticsTracker analyticsTracker, PreferencesStore preferenceHelper, Scheduler schedulerProvider, CompositeDisposable compositeDisposable) {
        this.navigator = navigator;
        this.settings = repository;
        this.userRepository = analyticsTracker;
        this.preferences = preferenceHelper;
        this.scheduler = schedulerProvider;
        this.disposables = compositeDisposable;
    }

    /**
     * The cast rejects any view that is not a StartView. After it, the base field and startView
     * point to the same object.
     */
    public final void attachView(BaseView baseView) {
        StartView view = (StartView) baseView;
        this.view = view;
        this.startView = view;
    }
}
