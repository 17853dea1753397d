/*
 * Runnable that closes the onboarding screen through the presenter's view, and does nothing when
 * no view is held.
 */
package onboarding;

public final class DismissTask implements Runnable {

    public final OnboardingPresenter presenter;

    public DismissTask(OnboardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        OnboardingView view = this.presenter.view;
        if (view != null)
            view.dismiss();
    }
}
