package com.mivetor.app.presentation.main;

/**
 * Shows the loading state when the program stream is subscribed to.
 */
public final class LoadingConsumer implements io.reactivex.functions.Consumer {
    public final int variant;
    public final ProgramsPresenter presenter;

    public LoadingConsumer(ProgramsPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    /**
     * Both branches do the same thing; only the type of the value received differs by variant.
     */
    @Override
    public final void accept(Object o) {
        int variant = this.variant;
        ProgramsPresenter presenter = this.presenter;
        switch (variant) {
            case 0: {
                // Receives a org.reactivestreams.Subscriber subscription
                presenter.programsView.setLoading(true);
                return;
            }
            default: {
                // Receives a io.reactivex.disposables.Disposable disposable
                presenter.programsView.setLoading(true);
                return;
            }
        }
    }
}
