/*
 * Mutable holder of a screenshot's name, path and owning snapshot; toString prints "name - path".
 */
package app.reporting;

public final class ScreenshotEntry {
    public ReproStepsSnapshot owner;
    public String name;
    public String path;

    public ScreenshotEntry() {
    }

    @Override
    public final String toString() {
        return this.name + " - " + this.path;
    }
}
