/*
 * Applied to each ProgramFilter in turn, selects the one whose ordinal equals targetOrdinal and
 * clears every other; for example, target 0 selects only the first constant.
 */
package com.mivetor.app.view.main;

import com.mivetor.app.presentation.main.ProgramFilter;

import java.util.function.Consumer;

public final class FilterSelectionConsumer implements Consumer<ProgramFilter> {
    public final int targetOrdinal;

    public FilterSelectionConsumer(int targetOrdinal) {
        this.targetOrdinal = targetOrdinal;
    }

    @Override
    public final void accept(ProgramFilter filter) {
        filter.isSelected = filter.ordinal() == targetOrdinal;
    }
}
