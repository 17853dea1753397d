/*
 * A single consumer for the options presenter, where the variant picks the action. Variant 0 finds
 * the first list item passing ItemFilter(2) and hands it, with the presenter, to ChatUiConsumer.
 * Variant 1 shows the list as options. Any other variant reports a selection change and ignores
 * its input.
 */
package com.mivetor.app.presentation.main;


import app.home.ItemFilter;
import app.tasks2.ChatUiConsumer;

import java.util.List;

/**
 * Shared consumer for the options presenter; the variant selects which view update runs.
 */
public final class ProgramListConsumer implements io.reactivex.functions.Consumer {

    public final int variant;
    public final ProgramOptionsPresenter presenter;

    public ProgramListConsumer(ProgramOptionsPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        int variant = this.variant;
        ProgramOptionsPresenter presenter = this.presenter;
        switch (variant) {
            case 0: {
                List list = (List) obj;
                // Only the first match is used; an empty list or a list with no match does
                // nothing.
                list.stream().filter(new ItemFilter(2)).findFirst().ifPresent(new ChatUiConsumer(3, presenter));
                return;
            }
            case 1: {
                List list = (List) obj;
                presenter.optionsView.showOptions(list);
                return;
            }
            default: {
                presenter.optionsView.onSelectionChanged();
                return;
            }
        }
    }
}
