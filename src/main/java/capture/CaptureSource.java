package capture;

import app.screenshots.ScreenshotCaptorImpl;

/**
 * The screenshot captor the repro screenshots feature uses.
 */
public final class CaptureSource extends ScreenshotCaptorImpl {
    public static final CaptureSource INSTANCE = new CaptureSource();

    private CaptureSource() {
    }
}
