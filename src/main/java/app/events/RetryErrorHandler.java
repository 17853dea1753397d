/*
 * Decides what an emitter receives after a failed request, and forwards a successful token. accept
 * counts consecutive HTTP failures with one status code in the shared RetryState. It then either
 * schedules a CallbackDispatcher after RetryPolicy's delay, or reports the failure and errors the
 * emitter. A stream-reset or socket-timeout cause instead emits one item and leaves the emitter
 * open.
 */
package app.events;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import app.diagnostics.Diagnostics;
import app.dispatch.CallbackDispatcher;
import reporting.Report;
import logging.Reporter;
import app.sync2.RetryPolicy;
import com.google.android.gms.tasks.OnSuccessListener;
import app.util.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.BiConsumer;

import okhttp3.internal.http2.StreamResetException;

public final class RetryErrorHandler implements OnSuccessListener, BiConsumer<RetryPolicy.RetryState, Throwable> {
        public final ObservableEmitter<Object> downstream;

        public RetryErrorHandler(ObservableEmitter<Object> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void accept(RetryPolicy.RetryState state, Throwable error) {
            if (error instanceof ApiException && ((ApiException) error).kind.equals(ApiException.ApiExceptionKind.HTTP)) {
                ApiException ApiException = (ApiException) error;
                int errorCode = ApiException.code;

                // The same code extends the run and a new code restarts it at 1: the sequence 500,
                // 500, 502 yields counts 1, 2, 1.
                if (state.lastCode == errorCode) {
                    state.count += 1;
                } else {
                    state.lastCode = errorCode;
                    state.count = 1;
                }

                // Each retryable status code has its own limit of consecutive attempts
                int count = state.count;
                boolean retry;
                // For example, repeated 400s retry twice and stop on the third (3 < 3 is false);
                // 500 and 502 stop on the tenth; 429, 503, 504, 598 and 599 never stop; 401, 404
                // and other codes never retry.
                switch (errorCode) {
                    case 400:
                    case 403:
                    case 409:
                        retry = count < 3;
                        break;
                    case 408:
                        retry = count < 5;
                        break;
                    case 500:
                    case 502:
                        retry = count < 10;
                        break;
                    case 429:
                    case 503:
                    case 504:
                    case 598:
                    case 599:
                        retry = true;
                        break;
                    default:
                        retry = false;
                        break;
                }
                if (retry) {
                    int delay = RetryPolicy.retryDelaySeconds(errorCode);
                    // accept returns right after scheduling, leaving the emitter open for the
                    // dispatcher.
                    Observable.timer(delay, TimeUnit.SECONDS)
                        .subscribe(new CallbackDispatcher(state, 20, downstream));
                    return;
                }

                Report.ReportBuilder reportBuilder = new Report.ReportBuilder(error);
                // Three 400s in a row give Exiting after 3 tries, while a first 404 gives No
                // retries for this error.
                String message = "Task execution failed with error code " + errorCode + ". "
                    + (state.count > 1 ? ("Exiting after " + state.count + " tries.") : "No retries for this error.");
                Diagnostics.log("fingerprint", message);
                reportBuilder.tag = message;
                reportBuilder.level = Report.Level.INFO;
                Reporter.send(reportBuilder.build());
            } else if (
                (error instanceof ApiException && error.getCause() instanceof StreamResetException)
                    || error.getCause() instanceof SocketTimeoutException
            ) {
                error.getCause().toString();
                downstream.onNext(new Object());
                return;
            } else {
                error.getMessage();
            }
            downstream.onError(error);
            downstream.onComplete();
        }

        @Override
        public void onSuccess(Object result) {
            String token = (String) result;
            ObservableEmitter<Object> downstream = this.downstream;
            if (!downstream.isDisposed()) {
                downstream.onNext(token);
                downstream.onComplete();
            }
        }
    }
