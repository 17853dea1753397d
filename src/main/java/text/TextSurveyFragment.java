package text;

import survey2.SwipeableQuestionFragment;

/**
 * A question page answered with free text.
 */
public abstract class TextSurveyFragment extends SwipeableQuestionFragment {
}
