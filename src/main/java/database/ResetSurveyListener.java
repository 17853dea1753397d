package database;

/**
 * Told when the surveys' per-user state must be reset (the user changed): the user interactions
 * are kept for the given uuid and the in-memory survey state starts over.
 */
public interface ResetSurveyListener {
    void resetSurveyState(String uuid);
}
