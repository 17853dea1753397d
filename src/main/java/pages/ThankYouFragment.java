package pages;

import survey2.BaseQuestionFragment;

/**
 * The thank-you page after a survey; it has no question of its own.
 */
public abstract class ThankYouFragment extends BaseQuestionFragment {
}
