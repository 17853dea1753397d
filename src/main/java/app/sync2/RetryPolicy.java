/*
 * Supplies the retry rules for task requests. apply is the retryWhen handler TaskCallback
 * installs, and RetryState carries the per-code failure run that RetryErrorHandler updates.
 * ErrorBodyMapper decides which errors stay fatal, and retryDelaySeconds maps an HTTP status to a
 * delay in seconds.
 */
package app.sync2;

import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.net.UnknownHostException;

import app.util.ApiException;

import okhttp3.ResponseBody;

public final class RetryPolicy implements Function {

    public static final int DEFAULT_DELAY = 0;

    /**
     * Starts at code 0 and count 0; the int constructor argument is ignored.
     */
    public static final class RetryState {
        public int lastCode = 0;
        public int count = 0;

        private RetryState() {}

        public RetryState(int unused) {
            this();
        }
    }

    @Override
    public Object apply(Object result) throws Exception {
        Observable errors = (Observable) result;
        return Observable.create(new SwitchingCallbackAdapter(27, errors));
    }

    public static final class ErrorBodyMapper implements Function<Throwable, ResponseBody> {
        @Override
        public ResponseBody apply(Throwable error) throws Exception {
            // Fatal cases are rethrown wrapped: a 401 (delay -2), a TaskSyncError, an unknown host
            // or a network-kind ApiException.
            if (error instanceof ApiException && ((ApiException) error).kind.equals(ApiException.ApiExceptionKind.HTTP)){
                ApiException ApiException = (ApiException) error;
                int code = ApiException.code;
                if (retryDelaySeconds(code) == -2) {
                    throw new RuntimeException(error);
                }
            }else if (error instanceof TaskSyncManager.TaskSyncError) {
                throw new RuntimeException(error);
            } else if (error instanceof UnknownHostException || (error instanceof ApiException && ((ApiException)error).kind.equals(ApiException.ApiExceptionKind.NETWORK))) {
                throw new RuntimeException(error);
            }
            // Other errors become a body with no media type holding the message, or an empty
            // string when the message is null.
            return ResponseBody.create(null, error.getMessage() != null ? error.getMessage() : "");
        }
    }

    /**
     * For example, 429 gives 30, 408 gives 3, 401 gives -2 and an unlisted 404 gives -1.
     */
    public static int retryDelaySeconds(int code) {
        switch (code) {
            case 400:
            case 403:
                return 1;
            case 409:
                return 1;
            case 401:
                return -2;
            case 429:
                return 30;
            case 598:
            case 599:
            case 500:
                return 5;
            case 502:
                return 5;
            case 503:
            case 504:
                return 5;
            case 408:
                return 3;
        }
        return -1;
    }
}
