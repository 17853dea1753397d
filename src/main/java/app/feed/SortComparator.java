/*
 * Compares archived program rows for sorting. caseIndex chooses the key: start time, subtitle or
 * highest lesson index. The option's selected flag chooses the direction, ascending when set and
 * descending otherwise, by swapping the operands.
 */
package app.feed;

import app.model.ArchivedProgramRow;
import com.mivetor.app.presentation.main.ProgramSortOption;

import java.util.Comparator;

// Orders archived program rows by start time, subtitle or lesson index, ascending when the option is selected.
public final class SortComparator implements Comparator {
    public final int caseIndex;
    /**
     * selected is read again on each compare rather than copied at construction.
     */
    public final ProgramSortOption settings;

    public SortComparator(ProgramSortOption programSortOption, int i) {
        this.caseIndex = i;
        this.settings = programSortOption;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.caseIndex;
        ProgramSortOption programSortOption = this.settings;
        switch (i) {
            case 0:
                ArchivedProgramRow archivedProgramRow = (ArchivedProgramRow) obj;
                ArchivedProgramRow archivedProgramRow2 = (ArchivedProgramRow) obj2;
                if (programSortOption.selected) {
                    // With start times 100 and 200, selected gives a negative result so 100 sorts
                    // first; unselected swaps the operands so 200 sorts first.
                    return Long.compare(archivedProgramRow.startTime, archivedProgramRow2.startTime);
                }
                return Long.compare(archivedProgramRow2.startTime, archivedProgramRow.startTime);
            case 1:
                ArchivedProgramRow archivedProgramRow3 = (ArchivedProgramRow) obj;
                ArchivedProgramRow archivedProgramRow4 = (ArchivedProgramRow) obj2;
                // Letter case is ignored, so "alpha" and "Alpha" compare equal; a null subtitle
                // throws NullPointerException.
                return programSortOption.selected ? archivedProgramRow3.subtitle.compareToIgnoreCase(archivedProgramRow4.subtitle) : archivedProgramRow4.subtitle.compareToIgnoreCase(archivedProgramRow3.subtitle);
            default:
                ArchivedProgramRow archivedProgramRow5 = (ArchivedProgramRow) obj;
                ArchivedProgramRow archivedProgramRow6 = (ArchivedProgramRow) obj2;
                // The difference of the maximum lesson indexes; with 3 and 5 and selected on, the
                // result is -2, so 3 sorts first. A null Integer throws when it is unboxed.
                return programSortOption.selected ? archivedProgramRow5.getMaxLessonIndex().intValue() - archivedProgramRow6.getMaxLessonIndex().intValue() : archivedProgramRow6.getMaxLessonIndex().intValue() - archivedProgramRow5.getMaxLessonIndex().intValue();
        }
    }
}
