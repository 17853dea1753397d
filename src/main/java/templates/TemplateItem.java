package templates;

import app.course2.ListItem;
import app.fragments.CourseTemplateFragment;

/**
 * One course template in the template search list (view type 0).
 */
public final class TemplateItem extends ListItem {
    public final CourseTemplateFragment template;

    public TemplateItem(CourseTemplateFragment template) {
        this.template = template;
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }
}
