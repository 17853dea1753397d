/*
 * Presenter that holds the repositories, scheduler and disposables injected for the profile
 * screen, and passes data on to a ProfileView. Its two consumers forward a ProfileData or a list
 * of rows straight to the view, so whatever stream feeds them must only deliver between attachView
 * and detachView.
 */
package app.home;

import app.adapters.CourseRepository;
import app.config.RealmRepository;
import app.model.StaticRow;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import io.reactivex.functions.Consumer;
import java.util.List;
import javax.inject.Inject;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public final class ProfilePresenter extends BasePresenter<ProfilePresenter.ProfileView> {

    public interface ProfileView extends BaseView {
        void showItems(List<StaticRow> items);

        void showProfile(String firstLast, String description, String avatarUrl, boolean online);

        void showToast(String msg);

        void showLoading();

        void hideLoading();

        void showError(Throwable error);

        /** An invitation was sent: the invite field is cleared and the success shown. */
        void showInviteSuccess();
    }

    public final RealmRepository service;
    public ProfileView view;
    public final CourseRepository api;
    public final AnalyticsTracker userRepository;
    public final PreferencesStore answerRepository;

    /**
     * Unpacks the four ProfileData fields into showProfile in the order name, title, image URL,
     * online flag; it reads the view field at call time, so it needs a view attached.
     */
    public final Consumer<ProfileData> profileConsumer = new Consumer<ProfileData>() {
        @Override
        public void accept(ProfileData profileData) throws Exception {
            view.showProfile(profileData.name,
                    profileData.title,
                    profileData.imageUrl,
                    profileData.online);
        }
    };

    public final Consumer<List<StaticRow>> listConsumer = new Consumer<List<StaticRow>>() {
        @Override
        public void accept(List<StaticRow> prefs) throws Exception {
            view.showItems(prefs);
        }
    };

    /**
     * Immutable bundle of what showProfile displays.
     */
    public static final class ProfileData {
        public final String name;
        public final String title;
        public final String imageUrl;
        public final boolean online;

        public ProfileData(String name, String title, String imageUrl, boolean online) {
            this.name = name;
            this.title = title;
            this.imageUrl = imageUrl;
            this.online = online;
        }
    }


    /**
     * Immutable pair of a user id and an on/off flag.
     */
    public static final class ToggleState {
        public final String userId;
        public final boolean enable;

        public ToggleState(String userId, boolean enable) {
            this.userId = userId;
            this.enable = enable;
        }
    }

    @Inject
    public ProfilePresenter(RealmRepository service, CourseRepository api, AnalyticsTracker userRepository, PreferencesStore answerRepository, Scheduler scheduler, CompositeDisposable disposables) {
        this.service = service;
        this.api = api;
        this.userRepository = userRepository;
        this.answerRepository = answerRepository;
        // scheduler and disposables are not declared in this class, so they are fields inherited
        // from BasePresenter.
        this.scheduler = scheduler;
        this.disposables = disposables;
    }

    @Override
    public void detachView() {
        // Both references are cleared, the inherited one and the typed copy, so neither keeps the
        // screen reachable after detaching.
        attachedView = null;
        view = null;
    }

    public void attachView(BaseView view) {
        // The cast makes any BaseView that is not a ProfileView fail with ClassCastException
        // before either field is set; the typed copy spares the consumers a cast.
        ProfileView profileView = (ProfileView) view;
        attachedView = profileView;
        this.view = profileView;
    }
}
