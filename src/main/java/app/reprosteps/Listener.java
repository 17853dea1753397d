/*
 * Callback with a single hook, onChanged, that takes no arguments.
 */
package app.reprosteps;

public interface Listener {
    void onChanged();
}
