/*
 * Packs the polling callbacks of UpdatePollingPresenter into one class, where kind decides what
 * accept and run do, while test ignores kind. accept with kind 0 sets the presenter's timedOut
 * flag, after which test rejects further ticks. accept with any other kind checks for an update
 * and may raise a session-refresh signal. run shows the timeout or the retry on the view, or, for
 * any other kind, restarts by calling startPolling.
 */
package app.login2;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
// kind 0 marks the timeout, other kinds run the update check and polling steps
public final class PollingHandler implements Action, Predicate, Consumer {
    public final int kind;
    public final UpdatePollingPresenter presenter;

    public PollingHandler(UpdatePollingPresenter updatePollingPresenter, int kind) {
        this.kind = kind;
        this.presenter = updatePollingPresenter;
    }

    @Override
    public void accept(Object object) {
        int kind = this.kind;
        UpdatePollingPresenter updatePollingPresenter = this.presenter;
        switch (kind) {
            case 0: {
                Long tick = (Long) object;
                updatePollingPresenter.timedOut = true;
                return;
            }
            default: {
                Long tick = (Long) object;
                updatePollingPresenter.checkForUpdate();
                updatePollingPresenter.notifyLoginSession();
                return;
            }
        }
    }

    @Override
    public void run() {
        int kind = this.kind;
        UpdatePollingPresenter updatePollingPresenter = this.presenter;
        switch (kind) {
            case 0:
                updatePollingPresenter.view.onPollingTimeout();
                return;
            case 1:
                updatePollingPresenter.view.onRetry();
                return;
            default:
                updatePollingPresenter.startPolling();
                return;
        }
    }

    @Override
    public boolean test(Object object) {
        Long tick = (Long) object;
        // Lets a tick through only while the presenter's timedOut flag is false.
        return !this.presenter.timedOut;
    }
}
