package star;

import survey2.SwipeableQuestionFragment;

/**
 * A question page answered with stars.
 */
public abstract class StarRatingFragment extends SwipeableQuestionFragment {
}
