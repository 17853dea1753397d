/*
 * Unchecked survey exception, built with or without a message.
 */
package app.survey.errors;

public final class SurveyRuntimeException extends RuntimeException {
    public SurveyRuntimeException(final String message) {
        super(message);
    }

    public SurveyRuntimeException() {
    }
}
