/*
 * Holds the pattern that a lowercased file path must contain for the file to count as a
 * screenshot.
 */
package app.capture;

import java.util.regex.Pattern;

public abstract class ScreenshotPaths {
    public static final Pattern screenshotPattern = Pattern.compile("screenshot(s?| |$)\\/");
}
