/*
 * Handles the result of a user attribute sync. A non-empty list is mapped through the request's
 * mapper with this callback's uuid, then inserted into the attributes table. A failure is only
 * logged.
 */
package userattrs;

import java.util.List;

import app.sdk.api.Request2;
import app.userattrs.UserAttrsSyncRequest;
import attributes.AttributesDbHelper;
import logging.SdkLogger;

/**
 * Keeps the user attributes a sync brought for the user (by uuid) in the attributes table.
 */
public final class UserAttrsSyncCallback implements Request2.RequestCallback {
    public final UserAttrsSyncRequest request;
    public final String uuid;

    public UserAttrsSyncCallback(UserAttrsSyncRequest request, String uuid) {
        this.request = request;
        this.uuid = uuid;
    }

    @Override
    public void onSucceeded(Object response) {
        List<?> synced = (List<?>) response;
        if (synced != null && !synced.isEmpty()) {
            // A null or empty response skips the insert entirely, so nothing is written for a sync
            // that brought no attributes.
            AttributesDbHelper.insertAll(this.request.callback.map((List) synced, this.uuid));
        }
    }

    @Override
    public void onFailed(Object error) {
        // Nothing is retried or stored on failure; the error is only logged with its throwable.
        SdkLogger.logErrorWithThrowable("IBG-Core", "Syncing user attributes failed", (Throwable) error);
    }
}
