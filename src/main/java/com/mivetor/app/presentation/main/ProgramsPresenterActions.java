package com.mivetor.app.presentation.main;

import io.reactivex.functions.Consumer;

/**
 * Callbacks of the programs list's server calls; kind picks the step. Kind 1: a call has started,
 * so the list shows its loading state.
 */
public final class ProgramsPresenterActions implements Consumer<Object> {
    public final ProgramsPresenter presenter;
    public final int kind;

    public ProgramsPresenterActions(ProgramsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 1:
                this.presenter.programsView.setLoading(true);
                return;
            default:
                throw new IllegalStateException("No callback for kind " + this.kind);
        }
    }
}
