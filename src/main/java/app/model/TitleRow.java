package app.model;

import programcards.ProgramCardItem;

public class TitleRow extends ProgramCardItem {
    public final String title;
    public final String subtitle;
    public final int level;
    public final boolean collapsed;
    // The assessment result this row shows in the right drawer (set by programcards.AssessmentDoneItem, the card
    // ActionRunnable kind 10 builds under that name).
    public String companyId;
    public String courseId;
    public int assessmentGrade;
    public boolean showResults;

    public TitleRow(int level, String title, String subtitle, boolean collapsed) {
        this.title = title;
        this.subtitle = subtitle;
        this.level = level;
        this.collapsed = collapsed;
    }

    @Override
    public final int getLayoutResId() {
        // Layout id 2; other ListRow subclasses use different values.
        return 2;
    }
}
