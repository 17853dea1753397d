package app.screenshots;

import capture.CaptureController;

/**
 * Takes the screenshot a capture controller asks for and hands it to the controller's listener.
 */
public interface ScreenshotCaptor {
    void capture(CaptureController controller);
}
