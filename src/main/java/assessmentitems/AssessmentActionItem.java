package assessmentitems;

import assessments.ItemPosition;
import com.mivetor.app.models.viewmodels.ActionModel;

/**
 * One assessment action of the assessment list: the action, whether the user answered it
 * correctly, whether it is locked (hidden after the assessments were completed) and its place in
 * the chapter's group.
 */
public final class AssessmentActionItem {
    public final ActionModel action;
    public final boolean answeredCorrectly;
    public final boolean locked;
    public final ItemPosition position;

    public AssessmentActionItem(ActionModel action, boolean answeredCorrectly, boolean locked, ItemPosition position) {
        this.action = action;
        this.answeredCorrectly = answeredCorrectly;
        this.locked = locked;
        this.position = position;
    }
}
