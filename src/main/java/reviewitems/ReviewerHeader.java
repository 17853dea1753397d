package reviewitems;

import app.presentation.actions.ActionStyle;

import timeline.TimelineItem;

/**
 * The header row over one reviewer group of a review list (a row of the feedback screen's timeline);
 * type 1 is the AI reviewer.
 */
public abstract class ReviewerHeader extends TimelineItem {
    public final int type;

    protected ReviewerHeader(int type) {
        this.type = type;
    }

    @Override
    public final ActionStyle getVisibility() {
        return ActionStyle.NONE;
    }
}
