/*
 * Callbacks through which the update-polling presenter moves the screen to home, login, retry or
 * timeout.
 */
package app.login2;

import com.mivetor.app.presentation.base.BaseView;

public interface LoginStatusView extends BaseView {
    void onPollingTimeout();

    void onRetry();

    void showHome();

    void showLogin();

    void showMessage(String message);
}
