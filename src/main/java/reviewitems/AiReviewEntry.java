package reviewitems;

import timeline.AllVisibleItem;

/** Feedback written by the AI reviewer: the timeline's reviewer row with its date (AllVisibleItem). */
public final class AiReviewEntry extends AllVisibleItem implements ReviewEntry {
    public AiReviewEntry(long createdAt, String name, String text) {
        super(createdAt, name, text);
    }
}
