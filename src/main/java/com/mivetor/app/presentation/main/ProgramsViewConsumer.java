/*
 * A single consumer for BaseProgramsPresenter, where the variant picks the action on the
 * presenter's listView. Variant 0 shows a Throwable in a regular dialog. Variant 1 tells the list
 * adapter its data changed. Any other variant scrolls to the top. listView must be set, and be a
 * RewardFragment or ProgramsFragment, before an event arrives, or the cast fails.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.view.base.RewardFragment;
import com.mivetor.app.view.home.fragments.ProgramsFragment;

import app.view.dialog.ThemedDialog;

/**
 * Shared consumer for the programs list: shows errors, refreshes the adapter or scrolls to the top.
 */
public final class ProgramsViewConsumer implements io.reactivex.functions.Consumer {

    public final int variant;
    public final BaseProgramsPresenter presenter;

    public ProgramsViewConsumer(BaseProgramsPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        int variant = this.variant;
        BaseProgramsPresenter presenter = this.presenter;
        switch (variant) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                ProgramsView view = presenter.listView;
                ThemedDialog.DialogStyle style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
                ((RewardFragment) view).showException(throwable, style);
                return;
            }
            case 1: {
                ProgramsView view = presenter.listView;
                ((ProgramsFragment) view).getAdapter().notifyDataSetChanged();
                return;
            }
            default: {
                ((ProgramsFragment) presenter.listView).scrollToTop();
                return;
            }
        }
    }
}
