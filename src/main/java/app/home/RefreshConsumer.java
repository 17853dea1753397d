/*
 * Routes ProfilePresenter's stream values to its view. Id 0 reports a sent invite and ignores the
 * value, id 1 shows a Throwable, and any other id reads a ToggleState.
 */
package app.home;

import io.reactivex.functions.Consumer;

// Dispatches to the ProfilePresenter callback selected by switching_field.
public final class RefreshConsumer implements Consumer {
    public final int switching_field;
    public final ProfilePresenter presenter;

    public RefreshConsumer(ProfilePresenter presenter, int switching_field) {
        this.switching_field = switching_field;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        int i = this.switching_field;
        ProfilePresenter profilePresenter = this.presenter;
        switch (i) {
            case 0:
                profilePresenter.view.showInviteSuccess();
                return;
            case 1:
                profilePresenter.view.showError((Throwable) t);
                return;
            default:
                {
                    ProfilePresenter.ToggleState state = (ProfilePresenter.ToggleState) t;
                    // An enabled toggle passes its userId to showToast; a disabled one only hides
                    // loading.
                    if (state.enable) {
                        profilePresenter.view.showToast(state.userId);
                    } else {
                        profilePresenter.view.hideLoading();
                    }
                    return;
                }
        }
    }
}
