/*
 * Exposes availability, enablement and ANR-permission flags, plus an availability setter.
 */
package anr;

public interface AnrFeatureState {
    boolean isAvailable();

    boolean isAnrAllowed();

    boolean isEnabled();

    void setAvailable(boolean enabled);
}
