/*
 * Presents a program's co-curator list and invites new co-curators, reporting through view40.
 * loadCurators runs two streams. One queries the program's editors and pushes the converted list
 * into curatorApi.items. The other combines that list with the expanded flag and the typed email
 * to build the rows shown. inviteCoCurator sends the invite, records it in analytics, and drives
 * refresh, progress and the success or error feedback through CoCuratorCallback ids. attachView
 * must run before any stream delivers, because the handlers call view40 directly and detachView
 * sets it to null.
 */
package app.course.edit;

import app.apollo.retry.GraphQlException;
import app.changes.ActionHandler;
import app.dispatch.ObservableUtils;
import app.forms.AccountSwitcher;
import app.mapper.ProgramListStore;
import app.model.StaticRow;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class CoCuratorPresenter extends BasePresenter<CoCuratorPresenter.CoCuratorView> {

    public interface CoCuratorView extends BaseView {
        void showRemoveFailed();
        void showEditors(List<StaticRow> editors);
        void hideProgress();
        void showInviteError(Throwable e);
        void showLicensesExceeded();
        void refresh();
        void showInviteSuccess();
        void showInviteFailed();
    }

    /**
     * The same object as the base view field, held under the narrower type; attachView sets it and
     * detachView clears it.
     */
    public CoCuratorView view40;
    /**
     * Each list that onCuratorsLoaded receives is appended, never replaced, so a later emission of
     * the rows stream adds its rows after the earlier ones.
     */
    public final ArrayList<StaticRow> curators = new ArrayList<>();

    public final Consumer<List<StaticRow>> onCuratorsLoaded = new Consumer<List<StaticRow>>() {
        @Override
        public void accept(List<StaticRow> editors) throws Exception {
            curators.addAll(editors);
            view40.showEditors(editors);
        }
    };

    public final CoCuratorCallback onInviteSuccess = new CoCuratorCallback(this, 1);
    public final Consumer<Throwable> onInviteError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable e) throws Exception {
            GraphQlException error = (e instanceof GraphQlException) ? (GraphQlException) e : null;
            // Only a GraphQlException whose code is LICENSES_EXCEEDED takes the licenses path.
            // That path reloads the subscription names through ActionHandler 1 into resultHandler
            // and shows the licenses-exceeded message at once, without waiting for the reload.
            // Every other error, GraphQL or not, goes to showInviteError.
            if (error != null && error.code.equals("LICENSES_EXCEEDED")) {
                disposables.add(userRepository.getSubscriptionNames()
                        .map(new ActionHandler(1, CoCuratorPresenter.this))
                        .subscribe(resultHandler, errorHandler));
                view40.showLicensesExceeded();
            } else {
                view40.showInviteError(e);
            }
        }
    };
    public final BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.createDefault(Boolean.TRUE);
    /**
     * The typed email filter. Its "" start value, together with expandedSubject starting at TRUE,
     * lets the rows combineLatest emit as soon as curatorApi.items does.
     */
    public final BehaviorSubject<String> emailSubject = BehaviorSubject.createDefault("");
    /**
     * Whether the curator list is expanded under its header; the header row flips it, and it
     * starts expanded so the list shows at first.
     */
    public final BehaviorSubject<Boolean> expandedSubject = BehaviorSubject.createDefault(Boolean.TRUE);

    /**
     * curatorApi holds the curator item list (items), and its own userSession reaches the query
     * client and the invite call. The userSession field here is the store whose user id goes into
     * the analytics events.
     */
    public final ProgramListStore curatorApi;
    public final AccountSwitcher userRepository;
    public final PreferencesStore userSession;
    public final AnalyticsTracker analyticsTracker;

    @Inject
    public CoCuratorPresenter(ProgramListStore curatorApi, AccountSwitcher userRepository,
                              PreferencesStore store, AnalyticsTracker analyticsTracker,
                              CompositeDisposable compositeDisposable, Scheduler scheduler) {
        this.curatorApi = curatorApi;
        this.userRepository = userRepository;
        this.userSession = store;
        this.analyticsTracker = analyticsTracker;
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
    }

    @Override
    public final void detachView() {
        super.detachView();
        view40 = null;
    }

    /**
     * The cast throws for a view that is not a CoCuratorView; both view fields then hold the same
     * object.
     */
    public final void attachView(BaseView baseView) {
        CoCuratorView coCuratorView = (CoCuratorView) baseView;
        this.view = coCuratorView;
        this.view40 = coCuratorView;
    }

    /**
     * Loads the program's curators (GetCourseEditors: registered users and invited e-mails, ModelConverter 27
     * and 28) into curatorApi's list; that list (each entry a CuratorEmailItem, MappingFunction 0), the
     * expanded flag and the typed filter give the rows (RecordMapper 20) that onCuratorsLoaded shows.
     */
    public final void loadCurators(String companyCourseId, String organizationId) {
        app.graphql2.GetCourseEditorsQuery query = new app.graphql2.GetCourseEditorsQuery(
                com.apollographql.apollo.api.Input.optional(organizationId), app.util.StringUtils.extractCourseId(companyCourseId));
        // The mapped result is cast to CourseEditors. Registered users come first in the list,
        // then invited users, each converted by its own ModelConverter mode.
        Observable<List> editors = ObservableUtils.mapResult(5, bridge.RxCalls.fromQuery(curatorApi.userSession.apiClient.query(query)))
                .map(result -> {
                    app.graphql2.GetCourseEditorsQuery.CourseEditors found = (app.graphql2.GetCourseEditorsQuery.CourseEditors) result;
                    List<Object> items = new ArrayList<>();
                    found.users.stream().map(new app.feed.ModelConverter(27)).forEach(items::add);
                    found.invitedUsers.stream().map(new app.feed.ModelConverter(28)).forEach(items::add);
                    return (List) items;
                });
        disposables.add(ObservableUtils.applySchedulers(scheduler, editors)
                .subscribe(items -> curatorApi.items.onNext(items), new CoCuratorCallback(this, 1)));
        // combineLatest runs RecordMapper 20 again whenever the flag, the filter or the item list
        // changes. Toggling the header or typing therefore rebuilds the rows from the latest list
        // without a new query.
        Observable<List> rows = Observable.combineLatest(expandedSubject, emailSubject,
                curatorApi.items.map(items -> (List) items.stream().map(new app.mapper.MappingFunction(0, curatorApi))
                        .collect(java.util.stream.Collectors.toList())), new app.dispatch.RecordMapper(20));
        disposables.add(ObservableUtils.applySchedulers(scheduler, rows).subscribe((Consumer) onCuratorsLoaded, new CoCuratorCallback(this, 1)));
    }

    public final void inviteCoCurator(String email, String courseId, boolean isMentor) {
        ProgramListStore curatorApi = this.curatorApi;
        // SwitchingCallbackAdapter 3 sees each raw invite item before scheduling is applied.
        Observable<ProgramListStore.Item> invites = curatorApi.userSession.toggleCourseFollow(email, courseId, isMentor, true)
                .doOnNext(new SwitchingCallbackAdapter(3, curatorApi));
        // Order for one invite: id 5 refreshes on subscribe, each item is tracked as Co-curator
        // Invited before id 3 shows success, and on completion or error id 2's run hides progress
        // before onInviteError receives any error.
        disposables.add(
                ObservableUtils.applySchedulers(scheduler, invites)
                        .doOnNext(new CoCuratorEventTracker(this, email, courseId, 1))
                        .doOnSubscribe(new CoCuratorCallback(this, 5))
                        .doOnTerminate(new CoCuratorCallback(this, 2))
                        .subscribe(new CoCuratorCallback(this, 3), onInviteError));
    }
}
