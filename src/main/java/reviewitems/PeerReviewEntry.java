package reviewitems;

import app.presentation.actions.ActionStyle;

import timeline.CountedItem;

import ui.CornerPosition;

/**
 * Feedback of a peer reviewer with its rating: the timeline's reviewer row with a score (CountedItem); position
 * tells which corners of the card are round.
 */
public final class PeerReviewEntry extends CountedItem implements ReviewEntry {
    public PeerReviewEntry(String name, String text, long createdAt, int rating, CornerPosition position) {
        super(name, text, createdAt, rating, ActionStyle.valueOf(position.name()));
    }
}
