/*
 * Runs one queued task picked by an int code, casting its three captured objects as that code
 * needs. The tasks are: resetting a course's stored answers, completing the previous session's
 * flows, reporting a rate-limited crash sync, submitting a feature request, running an action once
 * the context is ready, or checking whether the soft keyboard is shown. Each case uses only the
 * fields its caller filled and returns at once, and an unknown code throws.
 */
package androidx.emoji2.text;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.mivetor.app.view.progress.MyProgressFragment;

import app.adapters.SuccessConsumer;
import app.bootstrap.PresenterHolder;
import app.cache.IBG_CACHE_EXEC_MODE;
import app.control.ActionHandler;
import app.crash.early.EarlyCrashesSyncer;
import app.flow.handler.FlowCompleter;
import app.presentation.progress.ProgressPresenter;
import app.presentation.progress.ProgressResultConsumer;
import app.session2.SessionStartListener;
import app.support.InstabugLogger;
import app.support.KeyboardFocusListener;
import app.util.StringUtils;
import model.FeatureRequest;
import session.Session;
import submit.SubmitManager;

/**
 * R8 merged-lambda group: the int selects which captured lambda body runs; each case casts the
 * objects its caller captured.
 */
public final class ExecutorTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ExecutorTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                // Confirmed "reset answers" on the progress screen: the stored answers of the
                // course's subscription are deleted.
                MyProgressFragment fragment = (MyProgressFragment) this.first;
                ProgressPresenter presenter = fragment.presenter34;
                String key = StringUtils.toCompanyCourseId((String) this.second, (String) this.third);
                presenter.disposables.add(presenter.realmRepository.resetAnswers(key)
                        .subscribe(new SuccessConsumer(26), new ProgressResultConsumer(presenter, 1)));
                return;
            }
            case 13: {
                // A new session started: the flows of the previous one are completed off the
                // caller's thread.
                SessionStartListener listener = (SessionStartListener) this.first;
                // The completer comes from a lazy provider on each run; when it gives null, the
                // new session is not passed on.
                FlowCompleter completer = (FlowCompleter) listener.lazyScheduler.invoke();
                if (completer != null) {
                    completer.onNewSessionStarted((Session) this.second, (Session) this.third);
                }
                return;
            }
            case 22:
                ((EarlyCrashesSyncer) this.first).reportRateLimited((String) this.second, (IBG_CACHE_EXEC_MODE) this.third);
                return;
            case 23: {
                FeatureRequest featureRequest = (FeatureRequest) this.second;
                PresenterHolder presenterHolder = (PresenterHolder) this.third;
                // A failing submit is logged and passed to the holder's onFailed, so the caller
                // hears of the error instead of the exception leaving run().
                try {
                    ((SubmitManager) this.first).submit(featureRequest, presenterHolder);
                } catch (Exception e) {
                    InstabugLogger.logErrorWithThrowable("IBG-FR", "Error while sending feature request", e);
                    presenterHolder.onFailed(e);
                }
                return;
            }
            case 27:
                ActionHandler.runWhenContextReady((String) this.second, (Runnable) this.third);
                return;
            case 29: {
                // Keyboard check: the keyboard counts as shown when the visible frame leaves more
                // than a fifth of the root view's height uncovered at the bottom.
                KeyboardFocusListener listener = (KeyboardFocusListener) this.first;
                final View rootView = KeyboardFocusListener.findRootView((Activity) this.second);
                // With no root view or no registered callback there is nothing to report.
                if (rootView == null || listener.callback == null) {
                    return;
                }
                Rect frame = new Rect();
                rootView.getWindowVisibleDisplayFrame(frame);
                int height = rootView.getRootView().getHeight();
                // Worked example: root height 2000 and frame.bottom 1400 give 600, which is above
                // 400, so the keyboard is shown. frame.bottom 1900 gives 100, not above 400, so it
                // is hidden. height / 5 is integer division.
                final boolean visible = height - frame.bottom > height / 5;
                // Read once, so the posted lambda uses the callback present at check time.
                final KeyboardFocusListener.KeyboardCallback callback = listener.callback;
                // The result is delivered through the view's post, on the thread that runs the
                // view's UI.
                rootView.post(() -> callback.onVisibilityChanged(visible));
                return;
            }
            default:
                // Codes without a case are a caller error and throw.
                throw new IllegalStateException("Unknown task kind " + this.kind);
        }
    }
}
