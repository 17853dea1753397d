/*
 * Exposes the screen height and a maximum height ratio, both as floats.
 */
package app.layout;

public interface ScreenMetrics {

    float getMaxHeightRatio();

    float getScreenHeight();
}
