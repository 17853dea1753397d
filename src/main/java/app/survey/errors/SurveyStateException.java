/*
 * Illegal-state exception for surveys that carries a message and cause.
 */
package app.survey.errors;

public final class SurveyStateException extends IllegalStateException {
    public SurveyStateException(final String s, final Throwable t) {
        super(s, t);
    }
}
