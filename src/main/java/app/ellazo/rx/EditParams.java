package app.ellazo.rx;

import com.mivetor.app.view.base.BaseLayoutResProvider;

/**
 * Holds the ids of the company, course and chapter being edited.
 */
public final class EditParams extends BaseLayoutResProvider {

    public final String companyId;
    public final String courseId;
    public final String chapterId;

    public EditParams(String companyId, String courseId, String chapterId) {
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
    }

    @Override
    public final int getLayoutResId() {
        // A resource row is shown with the resources list's one row layout.
        return com.mivetor.app.R.layout.resources_viewholder;
    }
}
