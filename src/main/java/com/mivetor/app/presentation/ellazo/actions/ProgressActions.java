package com.mivetor.app.presentation.ellazo.actions;

import com.mivetor.app.presentation.main.ProgramsPresenter;

/**
 * Ends the loading state of a list request once it terminates. Kind 13 is the programs list
 * (archive screen): its spinner is cleared whether the request succeeded or failed.
 */
public final class ProgressActions implements io.reactivex.functions.Action {

    public final int kind;
    public final Object target;

    public ProgressActions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                ProgramsPresenter presenter = (ProgramsPresenter) target;
                if (presenter.programsView != null) {
                    presenter.programsView.setLoading(false);
                }
                break;
            }
        }
    }
}
