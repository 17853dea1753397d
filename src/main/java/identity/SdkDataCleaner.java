package identity;

import attributes.AttributesCache;
import tasks.Action2;

/**
 * A logout step: drops the user attributes held in memory for the user who logged out, so none of
 * them is written for the next user.
 */
public final class SdkDataCleaner implements Action2 {
    @Override
    public void run() {
        AttributesCache.clear();
    }
}
