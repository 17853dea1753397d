/*
 * Gets and sets whether tracking is active; SessionReplayConfig starts with it on.
 */
package replay;

public interface TrackingToggle {
    boolean isTracking();

    void setTracking(boolean z);
}
