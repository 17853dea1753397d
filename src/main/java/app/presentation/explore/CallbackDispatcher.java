/*
 * Packs several small callbacks into one class. The constructor stores a case number, a target
 * object and a boolean, and each interface method switches on the case number to cast the target
 * and act on it. The same case number means different things in accept, apply and onEmpty: case 0
 * logs a like event in accept but writes the liked state in apply. The boolean is passed on as a
 * liked state, loading state, direction or archived filter. buildQuery and test ignore the case
 * number, and test always reads the target as a MainPresenter.
 */
package app.presentation.explore;

import android.util.Pair;

import com.apollographql.apollo.api.Response;

import app.adapters.CourseRepository;

import app.changes.CompanyFragmentMapper;
import app.changes.ManageGroupDistributePresenter;

import app.config.RealmModelMapper;
import app.config.RealmQueries;
import app.config.RealmQueryHelper;

import app.course.OptionalStringKey;
import app.course.edit.EditCoursePresenter;
import app.course.edit.EditDataTask;

import app.curator.CuratorPresenter;

import app.dispatch.ConstantFlagFunction;

import app.fragments.CompanyDistributeFragment;

import app.ellazo.rx.GoodiebagPresenter;

import app.graphql2.UserSubscriptionsQuery;

import app.home.FlagConsumer;
import app.home.MainPresenter;

import app.reactive.ValueHolder;

import app.util.DateFormatter;
import app.util.OnboardingTourHelper;
import app.util.SelectionPredicate;
import app.util.StringUtils;

import com.mivetor.app.presentation.main.BaseProgramsPresenter;
import com.mivetor.app.presentation.main.ProgramOptionsPresenter;

import com.mivetor.app.view.home.DrawerActivity;

import com.mivetor.app.view.search.SearchProgramPresenter;

import com.mivetor.app.view.session.SessionFragment;
import com.mivetor.app.view.session.SessionAdapter;
import com.mivetor.app.view.session.SessionsMenuLayoutListener;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.stream.IntStream;

import java.util.concurrent.TimeUnit;

/**
 * Shared callback whose behaviour is selected by {@code caseId}; one instance serves as consumer,
 * function, predicate, realm query factory or onboarding callback depending on where it is passed.
 */
public final class CallbackDispatcher implements Consumer, Function, Predicate, RealmQueryHelper.QueryFactory, OnboardingTourHelper.OnboardingCallback {
    /**
     * Picks the branch in accept, apply and onEmpty. Any value not listed in a switch falls to its
     * default branch, which casts the target to that branch's type, so a target of the wrong type
     * throws ClassCastException.
     */
    public final int caseId;
    /**
     * Receiver whose type depends on caseId and on the interface method called; it is cast on
     * every use and never checked first.
     */
    public final Object target;
    /**
     * Carries one boolean whose meaning is set by the case: liked or unliked, loading, moving
     * forward, archived, or skipping the onboarding check.
     */
    public final boolean flag;

    @Override
    public RealmQuery buildQuery(Realm realm) {
        // Ignores caseId; the query filters on the archived state given by flag.
        return RealmQueries.queryByArchived(realm, flag);
    }

    @Override
    public void accept(Object obj) {
        int caseId = this.caseId;
        boolean flag = this.flag;
        Object target = this.target;
        // Cases 0, 1 and 5 log the same Program Liked or Unliked event, with flag as the new liked
        // state. The notification's value is the composite id that the presenter splits into group
        // and program parts.
        switch (caseId) {
            case 0:
                HomePresenter homePresenter = (HomePresenter) target;
                Notification notification = (Notification) obj;
                String programId = (String) notification.getValue();
                if (flag) {
                    homePresenter.trackProgramEvent(programId, "Program Liked");
                    return;
                } else {
                    homePresenter.trackProgramEvent(programId, "Program Unliked");
                    return;
                }
            case 1:
                SearchPresenter searchPresenter = (SearchPresenter) target;
                Notification notification2 = (Notification) obj;
                String programId2 = (String) notification2.getValue();
                if (flag) {
                    searchPresenter.trackSearchEvent(programId2, "Program Liked");
                    return;
                } else {
                    searchPresenter.trackSearchEvent(programId2, "Program Unliked");
                    return;
                }
            case 2:
                // Shows the distribute button only when flag is set, then shows the group id and
                // name. Each step is skipped while manageView is null.
                ManageGroupDistributePresenter manageGroupDistributePresenter = (ManageGroupDistributePresenter) target;
                CompanyDistributeFragment companyFragment = (CompanyDistributeFragment) obj;
                if (flag) {
                    ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView = manageGroupDistributePresenter.manageView;
                    if (manageGroupDistributeView != null) {
                        manageGroupDistributeView.showDistributeButton();
                    }
                }
                ManageGroupDistributePresenter.ManageGroupDistributeView manageGroupDistributeView2 = manageGroupDistributePresenter.manageView;
                if (manageGroupDistributeView2 != null) {
                    String groupId = companyFragment.id;
                    String groupName = companyFragment.name;
                    manageGroupDistributeView2.showGroupName(groupId, groupName);
                    return;
                }
                return;
            case 3:
                ((EditCoursePresenter) target).courseView.setLoading(flag);
                return;
            case 4:
                long index;
                CuratorPresenter curatorPresenter = (CuratorPresenter) target;
                CuratorPresenter.Span span = (CuratorPresenter.Span) obj;
                // Moving forward prefers the stored page and falls back to the span's end; otherwise use its start.
                if (flag) {
                    index = curatorPresenter.requestBuilder.build().disabledUntilDay.value != null ? (long) curatorPresenter.requestBuilder.build().disabledUntilDay.value.intValue() : span.total;
                } else {
                    index = span.start;
                }
                // Example: flag true, no stored disabledUntilDay and span.total 20000 push page
                // 20000, and the view is enabled only if 20000 equals today's epoch day. With flag
                // false the start page is pushed and the view is always disabled.
                ValueHolder valueHolder = new ValueHolder((int) index);
                curatorPresenter.pageSubject.onNext(valueHolder);
                curatorPresenter.view.setEnabled(flag && ((Integer) valueHolder.value).intValue() == DateFormatter.getTodayEpochDay());
                return;
            case 5:
                app.home.HomePresenter homePresenter2 = (app.home.HomePresenter) target;
                Notification notification3 = (Notification) obj;
                String programId3 = (String) notification3.getValue();
                if (flag) {
                    homePresenter2.trackProgramEvent(programId3, "Program Liked");
                    return;
                } else {
                    homePresenter2.trackProgramEvent(programId3, "Program Unliked");
                    return;
                }
            default:
                // The pair holds a string and a boolean. The program is reported unavailable only
                // when all three hold: the string differs from the use case's client name, the
                // boolean is false and flag is false. Otherwise the string is opened as the
                // program id. For example, ("other", false) with flag false shows unavailable,
                // while ("other", true) opens "other".
                ProgramOptionsPresenter programOptionsPresenter = (ProgramOptionsPresenter) target;
                if (!programOptionsPresenter.useCase.getClientName().equals(((Pair) ((ValueHolder) obj).value).first) && !((Boolean) ((Pair) ((ValueHolder) obj).value).second).booleanValue() && !flag) {
                    programOptionsPresenter.optionsView.showProgramUnavailable();
                    return;
                } else {
                    programOptionsPresenter.optionsView.openProgram((String) ((Pair) ((ValueHolder) obj).value).first);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object obj) {
        int caseId = this.caseId;
        boolean flag = this.flag;
        Object target = this.target;
        // Cases 0, 1, 4, 5 and the default all write flag as the liked state for the program id
        // string through the target's repository, and return that call's result unchanged.
        switch (caseId) {
            case 0:
                return ((HomePresenter) target).likeRepository.setProgramLiked((String) obj, flag);
            case 1:
                return ((SearchPresenter) target).userRepository.setProgramLiked((String) obj, flag);
            case 2:
                ManageGroupDistributePresenter manageGroupDistributePresenter = (ManageGroupDistributePresenter) target;
                CompanyDistributeFragment companyFragment = (CompanyDistributeFragment) obj;
                // Without flag the fragment is emitted at once. With flag an invite is first
                // requested for the group id, its result is mapped through CompanyFragmentMapper
                // with the fragment, and emission is delayed by one second.
                Observable companyInfoObservable = Observable.just(companyFragment);
                if (flag) {
                    String groupId = companyFragment.id;
                    Observable map = manageGroupDistributePresenter.manageGroupInteractor.inviteByEmail(groupId).map(new CompanyFragmentMapper(companyFragment, 0));
                    companyInfoObservable = map.delay(1L, TimeUnit.SECONDS);
                }
                return companyInfoObservable;
            case 3:
                GoodiebagPresenter goodiebagPresenter = (GoodiebagPresenter) target;
                OptionalStringKey.Builder uploadState = goodiebagPresenter.uploadState;
                // A new key is built from the current upload state on each call. The program part
                // is taken from the holder's string, and the loaded chapters are mapped with flag
                // by ConstantFlagFunction case 7.
                OptionalStringKey optionalStringKey = new OptionalStringKey(uploadState.value);
                String programId = StringUtils.extractProgramId((String) ((ValueHolder) obj).value);
                return goodiebagPresenter.chapterRepository.loadForProgram(optionalStringKey, programId).map(new ConstantFlagFunction(7, flag));
            case 4:
                app.home.HomePresenter homePresenter = (app.home.HomePresenter) target;
                return homePresenter.userSettings.setProgramLiked((String) obj, flag);
            case 5:
                return ((BaseProgramsPresenter) target).repository.setProgramLiked((String) obj, flag);
            case 6:
                CourseRepository programRepository = (CourseRepository) target;
                Response response = (Response) obj;
                // Takes the subscriptions from the GraphQL response data and hands them, with flag
                // and the repository's data store, to an EditDataTask run through
                // RealmQueryHelper.fromRealmOnIo.
                UserSubscriptionsQuery.GetUserSubscriptions2 subscriptions = ((UserSubscriptionsQuery.Data) response.data()).getUserSubscriptions2;
                RealmModelMapper realmModelMapper = programRepository.dataStore;
                return RealmQueryHelper.fromRealmOnIo(new EditDataTask(realmModelMapper, flag, subscriptions));
            default:
                return ((SearchProgramPresenter) target).programService.setProgramLiked((String) obj, flag);
        }
    }

    @Override
    public void onEmpty() {
        int caseId = this.caseId;
        boolean flag = this.flag;
        Object target = this.target;
        switch (caseId) {
            case 3:
                // Case 3 loads the group through the main presenter's settings on its scheduler.
                // Results go to FlagConsumer case 1 with flag, errors go to the presenter's error
                // handler, and the subscription is added to the presenter's disposables.
                MainPresenter mainPresenter = ((DrawerActivity) target).mainPresenter;
                mainPresenter.disposables.add(mainPresenter.settings.loadGroup(mainPresenter.scheduler).subscribe(new FlagConsumer(mainPresenter, flag, 1), mainPresenter.errorHandler));
                return;
            default:
                SessionFragment sessionFragment = ((SessionsMenuLayoutListener) target).fragment;
                // Example: with items 0 to 4 where SelectionPredicate case 2 first accepts index
                // 2, the scroll target is 3; with no match findFirst gives -1 and the target is 0.
                // flag is passed to scrollToSession unchanged.
                SessionAdapter sessionAdapter = sessionFragment.sessionAdapter;
                // Scroll to the position after the first matching session, or to the top when none matches.
                sessionFragment.scrollToSession(IntStream.range(0, sessionAdapter.items.size()).filter(new SelectionPredicate(2, sessionAdapter)).findFirst().orElse(-1) + 1, flag);
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        MainPresenter mainPresenter = (MainPresenter) this.target;
        // Passes when preferences do not record the onboarding as viewed (false if the key is
        // missing), or whenever flag is set. The tested object is ignored.
        return !mainPresenter.preferences.preferences.getBoolean("onboardingViewed", false) || this.flag;
    }

    /**
     * The caller must pair caseId with a target of the type that case casts to.
     */
    public CallbackDispatcher(int caseId, Object target, boolean flag) {
        this.caseId = caseId;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Shortcut for case 2 with a ManageGroupDistributePresenter target; flag comes first in the
     * argument order.
     */
    public CallbackDispatcher(boolean flag, ManageGroupDistributePresenter presenter) {
        this.caseId = 2;
        this.flag = flag;
        this.target = presenter;
    }
}
