package chats;

import com.instabug.library.networkv2.RequestResponse;

import app.sdk.api.Request2;
import app.support.InstabugLogger;

import sync.SyncCallback;

/**
 * The request callback of the messages sync: logs the outcome and hands the response (or the
 * failure) on to the sync callback.
 */
public final class CacheKeyUrl implements Request2.RequestCallback {
    public final SyncCallback callback;

    public CacheKeyUrl(SyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSucceeded(Object response) {
        InstabugLogger.logVerbose("IBG-BR", "Syncing messages succeeded");
        this.callback.onSucceeded((RequestResponse) response);
    }

    @Override
    public void onFailed(Object error) {
        InstabugLogger.logErrorWithThrowable("IBG-BR", "Syncing messages got error", (Throwable) error);
        this.callback.onFailed((Throwable) error);
    }
}
