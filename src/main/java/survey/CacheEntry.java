package survey;

import java.io.Serializable;

/**
 * What one user did with one survey or announcement: shown, answered, dismissed or cancelled,
 * when, how often, and its targeting. actionOnType is 0 for a survey and 1 for an announcement;
 * surveyState is a state code of app.video.ViewInflater.stateToString (2, NOT_AVAILABLE, until
 * an answer is ready to send).
 */
public final class CacheEntry implements Serializable {
    public long surveyId;
    public String uuid;
    public int actionOnType;
    public SurveyTargeting targeting = new SurveyTargeting();
    public boolean answered;
    public long dismissedAt;
    public long shownAt;
    public boolean cancelled;
    public int attemptCount;
    public int eventIndex;
    public boolean shouldShowAgain = true;
    public int sessionCounter;
    public boolean alreadyShown;
    public int surveyState = 2;

    public CacheEntry() {
    }

    public CacheEntry(int actionOnType) {
        this.actionOnType = actionOnType;
    }
}
