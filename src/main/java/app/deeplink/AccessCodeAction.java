/*
 * Turns one AccessCodePresenter into the many RxJava callbacks of its streams. Each instance
 * stores the presenter and an actionId, and accept or run switches on that id to act on the
 * presenter's view and state. The presenter creates these for the join-mutation chain of
 * redeemAccessCode and for the Realm query that chain starts in case 5, whose results come back
 * through instances with ids 1 and 3. Case 0 stores the access code that case 2 later reads.
 */
package app.deeplink;

import androidx.core.util.Pair;

import app.common.ListMapper;
import app.config.RealmQueryHelper;
import app.config.RealmQueryScheduler;
import app.config.RealmRepository;
import app.dispatch.CallbackDispatcher;
import app.util.ApiException;
import app.graphql.JoinGroupMutation;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.stream.Collectors;

import java.util.List;

import io.reactivex.Flowable;

/* Callbacks of AccessCodePresenter, selected by actionId. */
public final class AccessCodeAction implements Consumer, Action {
    /**
     * Chosen once at construction. Ids 0 to 5 have their own accept branch, and any other id, such
     * as the 6 used for doOnSubscribe, falls to the default branch, which shows loading.
     */
    public final int actionId;
    public final AccessCodePresenter accessCodePresenter;

    public AccessCodeAction(AccessCodePresenter accessCodePresenter, int actionId) {
        this.actionId = actionId;
        this.accessCodePresenter = accessCodePresenter;
    }

    @Override
    public void accept(Object o) {
        int actionId = this.actionId;
        AccessCodePresenter accessCodePresenter = this.accessCodePresenter;
        switch (actionId) {
            case 0:
                {
                    // Expects a pair whose first element is itself a pair of the granted flag and
                    // the code, and whose second element is the message; any other shape throws
                    // ClassCastException.
                    Pair pair = (Pair) o;
                    Pair subscription = (Pair) pair.first;
                    // Stored before the view call so that a later BAD_USER_INPUT error (case 2)
                    // can show the code the user entered.
                    accessCodePresenter.accessCode = (String) subscription.second;
                    AccessCodePresenter.AccessCodeView view = accessCodePresenter.view;
                    boolean granted = (Boolean) subscription.first;
                    view.showSubscription((String) ((Pair) pair.first).second, (String) pair.second, granted);
                    return;
                }
            case 1:
                {
                    // Receives the Realm result of case 5 through accessGrantedHandler, so that
                    // result must already be a Boolean after ListMapper.
                    Boolean granted = (Boolean) o;
                    accessCodePresenter.view.setAccessGranted(granted);
                    return;
                }
            case 2:
                {
                    Throwable error = (Throwable) o;
                    // Only an ApiException whose code equals BAD_USER_INPUT counts as a user-input
                    // problem, and calling equals on the constant also handles a null code. The
                    // message is shown next to the code that case 0 last stored, which is still
                    // null if case 0 never ran.
                    if (error instanceof ApiException && "BAD_USER_INPUT".equals(((ApiException) error).code)) {
                        accessCodePresenter.view.showBadInput(error.getMessage(), accessCodePresenter.accessCode);
                    } else {
                        accessCodePresenter.view.showError(error);
                    }
                    return;
                }
            case 3:
                {
                    // Used as errorHandler for the Realm query of case 5, so errors there go
                    // straight to showError without the bad-input check.
                    Throwable error = (Throwable) o;
                    accessCodePresenter.view.showError(error);
                    return;
                }
            case 4:
                accessCodePresenter.view.showLoading();
                return;
            case 5:
                {
                    // Runs from doOnNext in redeemAccessCode before observeOn, so it executes on
                    // the course repository's executor thread with the raw mutation result.
                    JoinGroupMutation.JoinCompany joinCompany = (JoinGroupMutation.JoinCompany) o;
                    // Mapper id 1 turns each joined course into a joined company and course id, and
                    // these ids are the keys for the Realm query below.
                    List subscriptionIds = (List) joinCompany.courses.stream()
                            .map(new SubscriptionMapper(joinCompany, 1)).collect(Collectors.toList());
                    CompositeDisposable disposables = accessCodePresenter.disposables;
                    Scheduler scheduler = accessCodePresenter.scheduler;
                    RealmRepository courseRepository = accessCodePresenter.courseRepository;
                    // Queries the course Realm for the rows matching these ids; ListMapper then
                    // maps each query result together with the same id list before it is sent on.
                    Flowable subscriptionsResult = RealmQueryHelper.query(new CallbackDispatcher(courseRepository, 22, subscriptionIds),
                            courseRepository.realmConfig, "subscriptionIds", null, null, scheduler)
                            .map(new ListMapper(1, subscriptionIds));
                    Scheduler observeScheduler = accessCodePresenter.scheduler;
                    Scheduler queryScheduler = RealmQueryScheduler.getInstance();
                    io.reactivex.functions.BiPredicate<Object, Object> defaultValue = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
                    // The query runs on the RealmQueryScheduler. distinctUntilChanged drops
                    // identical consecutive results, so the view is not updated twice with the
                    // same flag, and delivery happens on the presenter's scheduler. The disposable
                    // joins the presenter's composite, so it is cancelled when that composite is
                    // cleared.
                    disposables.add(subscriptionsResult.subscribeOn(queryScheduler).distinctUntilChanged().observeOn(observeScheduler)
                            .subscribe(accessCodePresenter.accessGrantedHandler, accessCodePresenter.errorHandler));
                    return;
                }
            default:
                // Ignores its argument, which fits doOnSubscribe, where the argument is the
                // Disposable.
                accessCodePresenter.view.showLoading();
                return;
        }
    }

    @Override
    public void run() {
        // Both branches hide the loading state, so any actionId used as a doFinally action, such
        // as 1 in redeemAccessCode, behaves the same.
        int actionId = this.actionId;
        AccessCodePresenter accessCodePresenter = this.accessCodePresenter;
        switch (actionId) {
            case 0:
                accessCodePresenter.view.hideLoading2();
                return;
            default:
                accessCodePresenter.view.hideLoading2();
                return;
        }
    }
}
