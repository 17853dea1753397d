package rating;

import survey2.SwipeableQuestionFragment;

/**
 * A rating question page (with store rating it leads to the store-rating state).
 */
public abstract class RatingSurveyFragment extends SwipeableQuestionFragment {
}
