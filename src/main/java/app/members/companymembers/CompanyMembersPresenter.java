/*
 * Presents a company's member list. search and setSortOrder each clear all subscriptions, then
 * rebuild an RxJava Flowable from either the current searchText or the values emitted by the user
 * repository. That stream is mapped through dispatch functions into a MembersResult, which
 * onMembersLoaded shows in the view. loadForSettings first checks the privacy flags against the
 * anonymity setting, then either shows the no-access state or subscribes to the group ids. All
 * these pipelines share one disposables container, so starting a search or sort cancels whatever
 * was running before.
 */
package app.members.companymembers;

import android.text.TextUtils;

import app.adapters.CourseRepository;
import app.config.ContentRepository;
import app.config.RealmQueryScheduler;
import app.config.RealmRepository;
import app.course.ContentUtils;
import app.dispatch.DispatchingMapper;
import app.dispatch.LambdaDispatcher;
import app.dispatch.MarketingMetadataUpdater;
import app.feed.MappingFunction;
import app.forms.AccountSwitcher;
import app.view.rows.BaseRow;

import com.mivetor.app.models.other.AnonymitySettings;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.companymembers.MembersSortOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

public final class CompanyMembersPresenter extends BasePresenter<CompanyMembersPresenter.MembersView> {
    public final RealmRepository memberRepo;
    public final CourseRepository accountRepo;
    public final AccountSwitcher userRepo;
    public final PreferencesStore companyRepo;
    public final AnalyticsTracker membershipRepo;
    public final MarketingMetadataUpdater leaderboardRepo;
    public final ContentRepository settingsRepo;
    /**
     * Receives every result and error from the consumers below; nothing in this class assigns it,
     * so it must be set before any pipeline emits.
     */
    public MembersView view2;
    /**
     * A non-empty searchText makes queryOrAll and groupIds emit that text once instead of
     * observing the repository.
     */
    public String searchText;
    /**
     * Starts as NAME; setSortOrder replaces it before restarting the pipeline.
     */
    public MembersSortOption sortBy = MembersSortOption.NAME;

    /**
     * Success path of search and setSortOrder: sets the title, then the rows, then hides progress.
     */
    public final io.reactivex.functions.Consumer<MembersResult> onMembersLoaded = new io.reactivex.functions.Consumer<MembersResult>() {
        @Override
        public void accept(MembersResult result) throws Exception {
            view2.showTitle(result.title);
            view2.showMembers(result.members);
            view2.hideProgress2();
        }
    };

    public final GroupActionHandler onRetryLoad = new GroupActionHandler(this, 1);

    public final io.reactivex.functions.Consumer<Throwable> onLoadError = new io.reactivex.functions.Consumer<Throwable>() {
        @Override public void accept(Throwable error) throws Exception {
            view2.showError(error);
        }
    };

    /**
     * Used as the success consumer of loadForSettings, with onLoadError as its error consumer.
     */
    public final GroupActionHandler onRetryError = new GroupActionHandler(this, 2);

    @Inject public CompanyMembersPresenter(RealmRepository memberRepo, CourseRepository accountRepo, AccountSwitcher userRepo, PreferencesStore companyRepo, AnalyticsTracker membershipRepo, MarketingMetadataUpdater leaderboardRepo, ContentRepository settingsRepo, CompositeDisposable disposables, Scheduler scheduler) {
        this.memberRepo = memberRepo;
        this.accountRepo = accountRepo;
        this.userRepo = userRepo;
        this.companyRepo = companyRepo;
        this.membershipRepo = membershipRepo;
        this.leaderboardRepo = leaderboardRepo;
        this.settingsRepo = settingsRepo;
        // disposables and scheduler are not declared in this class, so they are fields inherited
        // from BasePresenter.
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    public final void loadForSettings(PrivacyFlags privacyFlags, AnonymitySettings anonymitySettings) {
        // No access is shown when members are not hidden and the setting is GROUP_MEMBERS_LIST, or
        // when the leaderboard is not hidden and the setting is GROUP_LEADERBOARDS. For example,
        // hideMembers false with GROUP_MEMBERS_LIST shows no access without subscribing.
        if ((!privacyFlags.hideMembers && anonymitySettings == AnonymitySettings.GROUP_MEMBERS_LIST) || (!privacyFlags.hideLeaderboard && anonymitySettings == AnonymitySettings.GROUP_LEADERBOARDS)) {
            view2.showNoAccess();
        } else {
            disposables.add(groupIds()
                    .flatMap(new LambdaDispatcher(23, this, privacyFlags, anonymitySettings)) .subscribe(onRetryError, onLoadError));
        }
    }

    public final void search(final String query) {
        // Clearing disposes every running subscription, including one started by loadForSettings
        // or setSortOrder, before the new query starts.
        disposables.clear();
        // switchMap drops the previous inner stream whenever a new value arrives, and
        // distinctUntilChanged skips repeats, so only the latest distinct input reaches the
        // members mapping together with the query.
        io.reactivex.Flowable members = queryOrAll()
                .switchMap(new GroupActionHandler(this, 1))
                .filter(new MappingFunction(10))
                .distinctUntilChanged((io.reactivex.functions.Function) new MappingFunction(11))
                .switchMap(new DispatchingMapper(this, 25, query));
        RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;
        io.reactivex.functions.BiPredicate<Object, Object> defaultAction = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
        // defer builds the pipeline per subscription through SwitchCallable with the injected
        // scheduler; errors go to the inherited errorHandler.
        disposables.add(io.reactivex.Flowable.defer(new app.tasks.SwitchCallable(members, 7, this.scheduler))
                .subscribe(onMembersLoaded , errorHandler));
    }

    public final io.reactivex.Flowable<String> queryOrAll() {
        // Null or empty searchText switches to a live stream of chapter values from the user
        // repository, filtered and then mapped to strings.
        return TextUtils.isEmpty(searchText) ? userRepo.observeChapters(scheduler).filter(new MappingFunction(14))
                .map(new MultiActionFunction(2)) : io.reactivex.Flowable.just(searchText);
    }

    public final Observable<String> groupIds() {
        // The Observable counterpart of queryOrAll, used by loadForSettings and built from
        // subscription names instead of chapters.
        return TextUtils.isEmpty(searchText) ? ContentUtils.mapWithCode(0, userRepo.getSubscriptionNames().filter(new MappingFunction(9))) : Observable.just(searchText);
    }

    public final void setSortOrder(MembersSortOption sortBy) {
        // sortBy is stored before the clear, so the restarted pipeline and later calls see the new
        // order.
        this.sortBy = sortBy;
        disposables.clear();
        io.reactivex.Flowable members = queryOrAll()
                .distinctUntilChanged((io.reactivex.functions.BiPredicate) new MappingFunction(8))
                .switchMap(new DispatchingMapper(this, 24, sortBy));
        RealmQueryScheduler queryScheduler = RealmQueryScheduler.instance;
        io.reactivex.functions.BiPredicate<Object, Object> defaultAction = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
        disposables.add(io.reactivex.Flowable.defer(new app.tasks.SwitchCallable(members, 7, this.scheduler))
                .subscribe(onMembersLoaded, errorHandler));
    }

    public interface MembersView extends BaseView {
        void showEmpty();
        void showTitle(String title);
        void showHeader(String name, String title, String note);
        void showNoAccess();
        void showError(Throwable e);
        void showPrivacy(PrivacyFlags privacyFlags);
        void showMembers(List<BaseRow> entries);
        void hideProgress2();
    }

    public static final class MembersResult {
        public final String title;
        public final List<BaseRow> members;

        /**
         * The passed list is stored as is, without copying.
         */
        public MembersResult(String title, ArrayList<BaseRow> entries) {
            this.title = title;
            this.members = entries;
        }
    }

    /**
     * Four independent visibility switches; in this class only hideMembers and hideLeaderboard are
     * read, by loadForSettings.
     */
    public static final class PrivacyFlags implements Serializable {
        public final boolean hideMembers;
        public final boolean hideLeaderboard;
        public final boolean showNames;
        public final boolean showPhotos;

        public PrivacyFlags(boolean hideMembers, boolean hideLeaderboard, boolean showNames, boolean showPhotos) {
            this.hideMembers = hideMembers;
            this.hideLeaderboard = hideLeaderboard;
            this.showNames = showNames;
            this.showPhotos = showPhotos;
        }
    }
}
