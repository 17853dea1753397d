/*
 * Wraps a single ProgramFilter action as a row that reports layout id 21, without overriding
 * equals or hashCode.
 */
package app.model;

import com.mivetor.app.presentation.main.ProgramFilter;

public final class ActionRow extends Row {
    public final ProgramFilter action;

    public ActionRow(ProgramFilter action) {
        this.action = action;
    }

    @Override
    public final int getLayoutResId() {
        return 21;
    }
}
