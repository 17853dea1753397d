package app.model;

import programcards.ProgramCardItem;

public class ContentRow extends ProgramCardItem {
    public final String name;
    public final String description;
    public final int position;
    public final int count;
    public final boolean visible;
    // The assessment result this row shows in the right drawer (set by programcards.AssessmentProgressItem, the card
    // ActionRunnable kind 10 builds under that name).
    public String companyId;
    public String courseId;
    public int assessmentGrade;
    public int assessmentPassingGrade;
    public boolean showResults;

    public ContentRow(int position, int count, String name,
                      String description, boolean visible){
        this.name = name;
        this.description = description;
        this.position = position;
        this.count = count;
        this.visible = visible;
    }

    @Override
    public final int getLayoutResId() {
        // ContentRow and NoteRow both return 3, so an adapter keyed only on this value treats them
        // as one view type.
        return 3;
    }
}
