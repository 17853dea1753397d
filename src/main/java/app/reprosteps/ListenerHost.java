/*
 * Registry of Listener callbacks, cleared by FinishAwareHolder on the FINISH lifecycle event.
 */
package app.reprosteps;

public interface ListenerHost {
    void addListener(Listener listener);

    void clearListeners();
}
