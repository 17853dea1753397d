/*
 * Packs many single-purpose tests into one Predicate, chosen by the kind given at construction.
 * The tests cover ProgramFilter flags, whether share metadata allows inviting users, lesson
 * visibility, progress and completion, crop edit action types, and the runtime class of rows,
 * fragments and content blocks. test casts the element to the type its kind expects, so a
 * mismatched object throws ClassCastException.
 */
package com.mivetor.app.view.home.fragments;

import com.mivetor.app.presentation.main.CourseTag;
import com.mivetor.app.presentation.main.ProgramFilter;
import com.mivetor.app.view.main.ProgramShareMetadata;
import com.mivetor.app.view.main.ShareProgramActivity;

import content.QuizBlock;
import content.TemplateBlock;
import com.mivetor.app.view.views.images.crop.EditAction;
import com.mivetor.app.view.views.images.crop.EditActionType;
import app.model.ActiveProgramRow;
import app.model.ProgramRow;
import com.bumptech.glide.manager.SupportRequestManagerFragment;

import java.util.function.Predicate;

// Several unrelated predicates, selected by kind.
public final class ProgramFilterPredicate implements Predicate<Object> {

    /**
     * Values 0 to 16 pick their own case; any other value, negative ones included, falls through
     * to the QuizBlock check.
     */
    public final int kind;

    public ProgramFilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object element) {
        switch (kind) {
            case 0:
                return ((ProgramFilter) element).isFilterable;
            case 1:
                return ((ProgramFilter) element).isSelected;
            case 2:
                // UNKNOWN is compared by identity and excluded even when it is marked filterable.
                return ((ProgramFilter) element).isFilterable &&
                       element != ProgramFilter.UNKNOWN;
            case 3:
                return ShareProgramActivity.canInviteUsers((ProgramShareMetadata) element);
            case 4:
                return element instanceof ActiveProgramRow;
            case 5:
                // True only for a lesson that is both hidden and required.
                return !((ProgramRow.Lesson) element).lessonVisible &&
                       ((ProgramRow.Lesson) element).required;
            case 6:
                return !((ProgramRow.Lesson) element).lessonVisible &&
                       ((ProgramRow.Lesson) element).previewable;
            case 7:
                // Kinds 7 and 8 are exact opposites, so together they split a lesson list into two
                // parts with no overlap.
                return ((ProgramRow.Lesson) element).progress != CourseTag.NONE;
            case 8:
                return ((ProgramRow.Lesson) element).progress == CourseTag.NONE;
            case 9:
                return ((ProgramRow.Lesson) element).lessonCompleted;
            case 10:
                return ((EditAction) element).getType() == EditActionType.ROTATE;
            case 11:
                return ((EditAction) element).getType() == EditActionType.TRANSLATE;
            case 12:
                return ((EditAction) element).getType() == EditActionType.TRANSLATE;
            case 13:
                return ((EditAction) element).getType() == EditActionType.ROTATE;
            case 14:
                // A null element passes this kind, since null is never an instance of any class.
                return !(element instanceof SupportRequestManagerFragment);
            case 15:
                return ((ProgramRow.Lesson) element).lessonVisible;
            case 16:
                return element instanceof TemplateBlock;
            default:
                return element instanceof QuizBlock;
        }
    }

}
