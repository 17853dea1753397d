/*
 * Callbacks for changes to a trim level, an enabled flag and a delay value.
 */
package app.lifecycle;

public interface SettingsListener {
    void onTrimLevel(int level);

    void onEnabledChanged(boolean enabled);

    void onDelayChanged(long delay);
}
