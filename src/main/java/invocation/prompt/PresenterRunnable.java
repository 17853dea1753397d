package invocation.prompt;

/**
 * Runnable that finishes the presenter's view.
 */
public final class PresenterRunnable implements Runnable {
    public final PromptPresenter presenter;

    public PresenterRunnable(PromptPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Finishes through the presenter's view, so the runnable keeps the presenter alive until
        // it runs.
        presenter.view.finish2();
    }
}
