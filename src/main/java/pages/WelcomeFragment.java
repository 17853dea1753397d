package pages;

import survey2.SwipeableQuestionFragment;

/**
 * The welcome page shown before a survey's questions (swiping it away dismisses only the welcome screen).
 */
public abstract class WelcomeFragment extends SwipeableQuestionFragment {
}
