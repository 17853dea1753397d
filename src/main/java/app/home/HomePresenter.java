/*
 * Presenter for the home screen. It holds the injected services, keeps a typed reference to the
 * attached HomeView, and sends analytics events tagged with the screen they came from.
 * HomeConsumer instances read homeView and reloadSubject, so attachView must run before they
 * receive values.
 */
package app.home;

import app.dispatch.StateObserver;
import app.feed.CourseListMapper;
import app.forms.AccountSwitcher;
import app.model.Row;
import app.util.GroupUtils;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public final class HomePresenter extends BasePresenter<HomePresenter.HomeView> {
    public final CourseListMapper userSettings;
    public final StateObserver feedService;
    public final AccountSwitcher cacheService;
    public final AnalyticsTracker tracker;
    /**
     * HomeConsumer id 0, which passes each emitted Boolean to homeView.setEnabled.
     */
    public final HomeConsumer viewConsumer = new HomeConsumer(this, 0);
    /**
     * Emits TRUE from HomeConsumer id 2 after loading ends. As a PublishSubject, it delivers only
     * to observers subscribed at that moment and replays nothing to later ones.
     */
    public final PublishSubject<Boolean> reloadSubject = PublishSubject.create();
    public HomeView homeView;

    public interface HomeView extends BaseView {
        void hideLoading();

        void refreshList();

        void setEmptyStateVisible(boolean visible);

        void setEnabled(boolean enabled);

        void showLoading();

        void showRows(List<Row> rows);
    }

    @Inject
    public HomePresenter(CourseListMapper userRepository, StateObserver feedFetchHelper, AccountSwitcher cacheStore, AnalyticsTracker trackUtils, Scheduler schedulerProvider, CompositeDisposable compositeDisposable) {
        this.userSettings = userRepository;
        this.feedService = feedFetchHelper;
        this.cacheService = cacheStore;
        this.tracker = trackUtils;
        this.scheduler = schedulerProvider;
        this.disposables = compositeDisposable;
    }

    /**
     * Stores the view twice: in the base view field and in homeView, the typed copy the consumers
     * use. A view that does not implement HomeView fails the cast.
     */
    public final void attachView(BaseView baseView) {
        HomeView view = (HomeView) baseView;
        this.view = view;
        this.homeView = view;
    }

    public final void trackHomeEvent(String name) {
        HashMap<String, Object> traits = new HashMap<>();
        // This method sends capitalised "Home", while trackProgramEvent sends lowercase "home".
        traits.put("onScreen", "Home");
        this.tracker.trackWithProperties(name, traits);
    }

    public final void trackProgramEvent(String programId, String eventName) {
        HashMap<String, Object> traits = new HashMap<>();
        // Both ids are derived from the one programId string through GroupUtils, so the event
        // carries its group part and its program part as separate traits.
        traits.put("groupId", GroupUtils.groupIdOf(programId));
        traits.put("programId", GroupUtils.programIdOf(programId));
        traits.put("onScreen", "home");
        this.tracker.trackWithProperties(eventName, traits);
    }
}
