package tasks;

import push.PushTokenManager;

/**
 * An identify step: reports the device's push token for the newly identified user (the token
 * service sends it only while the SDK has not marked it sent).
 */
public final class RefreshAction implements Action2 {
    @Override
    public final void run() {
        PushTokenManager.getInstance().start();
    }
}
