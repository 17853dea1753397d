package survey2;

/**
 * The survey a question page writes its answers to.
 */
public interface SurveyHelper {
}
