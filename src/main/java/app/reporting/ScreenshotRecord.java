package app.reporting;

/**
 * One recorded user step: what it says (title), when it happened, and, when the step has a
 * screenshot, the screenshot file (path) and its small copy (thumbnail).
 */
public final class ScreenshotRecord {
    public final String title;
    public final long timestamp;
    public String path;
    public String thumbnail;

    public ScreenshotRecord(String title, long timestamp) {
        this.title = title;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return this.title + (this.path != null ? " [" + this.path + "]" : "");
    }
}
