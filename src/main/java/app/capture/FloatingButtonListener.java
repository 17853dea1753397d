/*
 * Contract for touch-gesture invokers: start, reset, an active flag, and touch input.
 */
package app.capture;

public interface FloatingButtonListener {
    void start();

    void reset();

    boolean isActive();

    void onTouch(Object param);
}
