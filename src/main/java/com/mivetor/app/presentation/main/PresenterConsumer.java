package com.mivetor.app.presentation.main;

import com.mivetor.app.view.home.fragments.ProgramsFragment;

/**
 * Loading state around a programs screen request: kind 7 (on subscribe) shows the screen's loading
 * indicator, kind 8 (on each event: result, error or completion) hides it.
 */
public final class PresenterConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final BaseProgramsPresenter presenter;

    public PresenterConsumer(BaseProgramsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        ProgramsFragment fragment = (ProgramsFragment) presenter.view;
        if (fragment == null) {
            return;
        }
        switch (kind) {
            case 7:
                fragment.showLoading();
                return;
            default:
                fragment.hideLoading();
        }
    }
}
