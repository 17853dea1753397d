/*
 * Holds the dependencies and the view of the landing page screen; LandingPageHandler reads view,
 * scheduler and userRepository from here to show the landing page and its title.
 */
package app.landing;

import app.config.RealmRepository;
import app.forms.AccountSwitcher;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public final class LandingPagePresenter extends BasePresenter<LandingPagePresenter.LandingPageView> {
    public final PreferencesStore sessionRepository;
    public final AccountSwitcher settingsRepository;
    public LandingPageView view;
    public final RealmRepository userRepository;

    public interface LandingPageView extends BaseView {
        void showLandingTitle(String title);

        void showLandingPage(boolean enabled);
    }

    @Inject
    public LandingPagePresenter(AccountSwitcher accountSwitcher, RealmRepository realmRepository, PreferencesStore preferencesStore, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        this.settingsRepository = accountSwitcher;
        this.userRepository = realmRepository;
        this.sessionRepository = preferencesStore;
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
    }

    public final void bindView(BaseView baseView) {
        // bindView must run before any LandingPageHandler callback, since those read the typed
        // view field; the cast throws ClassCastException for any other view type.
        LandingPageView landingPageView = (LandingPageView) baseView;
        this.attachedView = landingPageView;
        this.view = landingPageView;
    }
}
