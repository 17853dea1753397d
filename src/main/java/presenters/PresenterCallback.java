package presenters;

import app.home.ProfilePresenter;

import io.reactivex.functions.Consumer;

/**
 * Result callbacks of the co-curator invite tab's presenter; kind picks the step. Kind 0: the
 * invitation went through. Kind 1: the invitation failed. Kind 2: the upgrade card's text (shown
 * when there is one, hidden otherwise).
 */
public final class PresenterCallback implements Consumer<Object> {
    public final ProfilePresenter presenter;
    public final int kind;

    public PresenterCallback(ProfilePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        ProfilePresenter.ProfileView view = this.presenter.view;
        if (view == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                view.showInviteSuccess();
                return;
            case 1:
                view.showError((Throwable) value);
                return;
            case 2:
                if (value instanceof String && !((String) value).isEmpty()) {
                    view.showToast((String) value);
                } else {
                    view.showLoading();
                }
                return;
            default:
                throw new IllegalStateException("No callback for kind " + this.kind);
        }
    }
}
