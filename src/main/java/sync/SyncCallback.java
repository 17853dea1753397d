package sync;

import com.instabug.library.networkv2.RequestResponse;

/**
 * What the caller of a sync request hears back: the server's response when the sync went
 * through, the failure otherwise.
 */
public interface SyncCallback {
    void onSucceeded(RequestResponse response);

    void onFailed(Throwable error);
}
