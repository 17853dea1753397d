package app.survey.review;

/**
 * The surveys feature switch: while off, no surveys are fetched.
 */
public final class AssessmentModeFragment {
    public static volatile boolean featureEnabled = true;

    public static boolean isFeatureEnabled() {
        return featureEnabled;
    }
}
