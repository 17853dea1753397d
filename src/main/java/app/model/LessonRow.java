package app.model;

import com.mivetor.app.view.base.BaseLayoutResProvider;

/**
 * Pairs one lesson with its selection flag. No equals override, so equality is by identity.
 */
public final class LessonRow extends BaseLayoutResProvider {

    public final ProgramRow.Lesson lesson;
    public final boolean selected;

    public LessonRow(ProgramRow.Lesson lesson, boolean selected) {
        this.lesson = lesson;
        this.selected = selected;
    }

    @Override
    public final int getLayoutResId() {
        // The adapters that list these rows have a single item layout.
        return 0;
    }
}
