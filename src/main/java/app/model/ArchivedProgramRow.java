/*
 * A ProgramRow for archived programs that passes all 23 constructor arguments to ProgramRow
 * unchanged and differs only in reporting layout id 4. ProgramRow.equals compares exact classes,
 * so this row never equals an ActiveProgramRow or a plain ProgramRow, even with identical data.
 */
package app.model;

import com.mivetor.app.presentation.main.HomeSection;

import java.util.List;

public final class ArchivedProgramRow extends ProgramRow {

    /**
     * Arguments must come in ProgramRow's order, starting with sortOrder, startTime, endTime and
     * createdAt.
     */
    public ArchivedProgramRow(int sortOrder, long startTime, long endTime, long createdAt,
                              HomeSection status, Boolean favorite, String programId, String title,
                              String subtitle, String thumbnailUrl, String iconUrl, String color,
                              String language, String owner, List<Lesson> lessons, boolean published,
                              boolean selected, boolean free, boolean locked, boolean completed,
                              boolean isNew, boolean offline, boolean hidden) {
        super(sortOrder, startTime, endTime, createdAt, status, favorite, programId, title, subtitle,
                 thumbnailUrl, iconUrl, color, language, owner, lessons, published,
                 selected, free, locked, completed, isNew, offline, hidden);

    }

    @Override
    public final int getLayoutResId() {
        return 4;
    }
}
