/*
 * Callback receiving the maximum number of attempts as an int.
 */
package app.curators.dialogs;

public interface MaxAttemptsListener {

    void onMaxAttemptsSet(int maxAttempts);
}
