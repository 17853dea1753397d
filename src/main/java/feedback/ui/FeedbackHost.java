package feedback.ui;

import androidx.activity.ComponentActivity;

/**
 * The screen a feedback report is sent from: it gives the activity the thanks screen is opened
 * from, and finishes the feedback flow when no thanks screen is shown.
 */
public interface FeedbackHost {
    ComponentActivity getHostActivity();

    void finishFeedback();
}
