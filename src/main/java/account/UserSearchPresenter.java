/*
 * Presenter for searching users that holds its injected repositories and the mutable search state,
 * query and searching. Results and errors are routed through two OtherUserMapper variants bound to
 * this presenter. Result pairs a UserProfile2 with its profile items, as built by ActionMapper
 * branch 0.
 */
package account;

import app.apollo.retry.SyncManager;
import app.config.RealmRepository;
import app.download.DeviceInfoProvider;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class UserSearchPresenter extends BasePresenter<UserSearchPresenter.View2> {
    public final PreferencesStore appRepository;
    public final SyncManager cache;
    public final DeviceInfoProvider repository;
    public final RealmRepository dataSource;
    /**
     * Variants 1 and 2 of OtherUserMapper, one for results and one for errors, both bound to this
     * presenter.
     */
    public final OtherUserMapper resultsConsumer = new OtherUserMapper(this, 1);
    public final OtherUserMapper errorConsumer = new OtherUserMapper(this, 2);
    /**
     * Start as null and false until set from outside.
     */
    public String query;
    public boolean searching;
    public View2 view;

    /**
     * Holds the searched user's profile and the items that ActionMapper branch 0 has already
     * filtered to a non-empty title and a positive session count.
     */
    public static final class Result {
        public final List<ProfileItem> items;
        public final UserProfile2 user;

        public Result(UserProfile2 userProfile2, ArrayList arrayList) {
            this.user = userProfile2;
            this.items = arrayList;
        }
    }

    public interface View2 extends BaseView {
        void showResults(List<ProfileItem> list);

        void showUser(UserProfile2 userProfile2, boolean z);
    }

    @Inject
    public UserSearchPresenter(DeviceInfoProvider deviceInfoProvider, RealmRepository realmRepository, PreferencesStore preferencesStore, SyncManager syncManager, io.reactivex.disposables.CompositeDisposable compositeDisposable, io.reactivex.Scheduler scheduler) {
        this.repository = deviceInfoProvider;
        this.dataSource = realmRepository;
        this.appRepository = preferencesStore;
        this.cache = syncManager;
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
    }
}
