/*
 * Contract for checking, resetting and storing the early crash capture setting.
 */
package crash;

public interface EarlyCaptureStore {
    boolean isEnabled();

    void reset();

    boolean isEarlyCaptureActive();

    boolean isEarlyCaptureStored();

    void setEarlyCapture(boolean enabled);
}
