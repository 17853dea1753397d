/*
 * Builds ScreenMetrics on a 360 × 640 dp xhdpi screen and checks its two pixel sizes and that the
 * column count is the screen width divided by 72, so a width of 720 would give 10 columns.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreenMetricsTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void columnsFitTheScreenWidthAtTheDisplayDensity() {
        ScreenMetrics metrics = new ScreenMetrics();
        assertEquals(72, metrics.largeSizePx);
        assertEquals(40, metrics.smallSizePx);
        assertTrue(metrics.screenWidth > 0);
        assertEquals(metrics.screenWidth / 72, metrics.columnCount);
    }
}
