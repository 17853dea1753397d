/*
 * Checks the server for an app update and sends the screen to home or login. checkForUpdate sends
 * a fixed number, limits the wait to ten seconds, and passes the answer together with the three
 * PollingHandler instances to a LambdaDispatcher. An error goes to an ActionConsumer that wraps
 * the poll handler. startPolling goes to home when logged in, first emitting a signal and watching
 * subscription names, and to login otherwise. notifyLoginSession pushes a refresh signal when the
 * stored session is past its refresh window.
 */
package app.login2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.changes.ActionHandler;
import app.download.DeviceInfoProvider;
import app.dispatch.ActionConsumer;
import app.dispatch.LambdaDispatcher;
import app.dispatch.SessionHolder;
import app.events.EmptySignal;
import app.events.RefreshSignal;
import app.forms.AccountSwitcher;
import app.forms.TransformFunction;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public final class UpdatePollingPresenter extends BasePresenter<LoginStatusView> {
    public final SessionManager sessionRepository;
    public final PreferencesStore userRepository;
    public final AccountSwitcher sessionEvents;
    public final DeviceInfoProvider settings;
    public final SessionHolder updateService;
    public LoginStatusView view;
    /**
     * Set by the kind 0 handler when the timeout tick arrives; the handlers' test rejects ticks
     * once it is true.
     */
    public boolean timedOut = false;

    /**
     * Kind 2: its run restarts the flow through startPolling.
     */
    public final PollingHandler pollHandler = new PollingHandler(this, 2);

    /**
     * Kind 0: accept marks timedOut, and run reports the timeout to the view.
     */
    public final PollingHandler timeoutHandler = new PollingHandler(this, 0);

    /**
     * Kind 1: accept checks for an update and a session refresh, and run asks the view to retry.
     */
    public final PollingHandler updateHandler = new PollingHandler(this, 1);

    @Inject
    public UpdatePollingPresenter(SessionHolder updateService, SessionManager sessionManager, PreferencesStore userRepository, AccountSwitcher sessionEvents, DeviceInfoProvider settings, CompositeDisposable disposable) {
        this.updateService = updateService;
        this.sessionRepository = sessionManager;
        this.userRepository = userRepository;
        this.sessionEvents = sessionEvents;
        this.settings = settings;
        this.disposables = disposable;
    }

    public final void checkForUpdate() {
        Integer valueOf = 1222;
        // The ten-second timeout turns a slow answer into an error, which goes to the
        // ActionConsumer instead of the dispatcher.
        this.disposables.add(this
                .updateService
                .session
                .api
                .hasUpdateRX(valueOf)
                .subscribeOn(Schedulers.io())
                .timeout(10L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new LambdaDispatcher(1, this.timeoutHandler, this.updateHandler, this.pollHandler), new ActionConsumer(this.pollHandler, 2)
                ));
    }

    public final void startPolling() {
        // Does nothing while no view is attached.
        if (this.view != null) {
            if (this.sessionRepository.isLoggedIn()) {
                // The signal is emitted before home is shown. Subscription names that pass the
                // filter are mapped and sent to resultHandler and errorHandler.
                EmptySignal.emit();
                this.disposables.add(
                        this
                                .sessionEvents
                                .getSubscriptionNames()
                                .filter(new TransformFunction(24))
                                .map(
                                        new ActionHandler(7, this))
                                .subscribe(
                                        this.resultHandler,
                                        this.errorHandler));
                this.view.showHome();
            } else {
                this.view.showLogin();
            }
        }
    }

    public final void notifyLoginSession() {
        LoginSession session;
        SessionManager sessionManager = this.sessionRepository;
        // Needs a login, a non-null session, and a session past its refresh window. Because of the
        // && order, the session is read only after isLoggedIn passes.
        if (sessionManager.isLoggedIn()
                && (session = sessionManager.session) != null
                && session.isBeyondRefreshWindow()) {
            Object obj = new Object();
            RefreshSignal.signal.onNext(obj);
        }
    }
}
