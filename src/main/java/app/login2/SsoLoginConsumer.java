/*
 * Handles the answer to SsoLoginPresenter's connect-URL request: success picks how the URL is
 * opened, and an error goes to the view's onError. The open mode is the first AuthFlowOpenMode
 * value, in declaration order, that matchesMode accepts for the response, or SYSTEM_INTERNAL when
 * none does.
 */
package app.login2;

import io.reactivex.functions.Consumer;
import com.mivetor.app.models.api.ConnectUrlResponse;


// kind 0 opens the connect url, any other kind reports the error
public final class SsoLoginConsumer implements Consumer {
    public final int kind;
    public final SsoLoginPresenter presenter;

    public SsoLoginConsumer(SsoLoginPresenter ssoLoginPresenter, int kind) {
        this.kind = kind;
        this.presenter = ssoLoginPresenter;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        SsoLoginPresenter ssoLoginPresenter = this.presenter;
        switch (kind) {
            case 0: {
                ConnectUrlResponse connectUrlResponse = (ConnectUrlResponse) object;
                ConnectUrlResponse.AuthFlowOpenMode openMode = java.util.Arrays.stream(ConnectUrlResponse.AuthFlowOpenMode.values())
                        .filter(mode -> ConnectUrlResponse.matchesMode(connectUrlResponse, mode))
                        .findFirst()
                        .orElse(ConnectUrlResponse.AuthFlowOpenMode.SYSTEM_INTERNAL);
                // INTERNAL calls openInternalBrowser. SYSTEM_INTERNAL calls openSystemBrowser only
                // when the view reports it can. For example, SYSTEM_INTERNAL with
                // canUseSystemBrowser false ends in openExternalBrowser, just like SYSTEM.
                switch (openMode) {
                    case INTERNAL:
                        ssoLoginPresenter.view.openInternalBrowser(connectUrlResponse.getConnectUrl());
                        break;
                    case SYSTEM_INTERNAL:
                        if (ssoLoginPresenter.view.canUseSystemBrowser()) {
                            ssoLoginPresenter.view.openSystemBrowser(connectUrlResponse.getConnectUrl());
                            break;
                        }
                        // falls back to the external browser
                    case SYSTEM:
                        ssoLoginPresenter.view.openExternalBrowser(connectUrlResponse.getConnectUrl());
                        break;
                    // Any other mode opens nothing.
                    default:
                        break;
                }
                return;
            }
            default: {
                Throwable error = (Throwable) object;
                ssoLoginPresenter.view.onError(error);
                return;
            }
        }
    }
}
