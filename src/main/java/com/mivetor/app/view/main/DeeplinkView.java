/*
 * View contract with two calls taking DeeplinkData, and one that shows options for a program's
 * session given pending, pinned and shared flags.
 */
package com.mivetor.app.view.main;

import com.mivetor.app.view.gcm.DeeplinkData;

public interface DeeplinkView {

    void openDeeplink(DeeplinkData deeplinkData);

    void handleDeeplink(DeeplinkData data);

    void showSessionOptions(String programId,
                            String sessionId,
                            boolean pending,
                            boolean pinned,
                            boolean shared);
}
