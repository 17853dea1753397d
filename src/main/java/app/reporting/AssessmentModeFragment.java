package app.reporting;

/**
 * R8 merged-lambda group (manager, watcher id, kind) of the repro screenshots directory's
 * watchers: kind 0 removes the watcher, kind 1 records its consent, kind 2 adds it (not consented
 * yet). Removing or consenting is followed by a cleanse, which deletes the old directories once
 * every watcher left has consented.
 */
public final class AssessmentModeFragment implements Runnable {
    public final ScreenshotDirManager manager;
    public final int id;
    public final int kind;

    public AssessmentModeFragment(ScreenshotDirManager manager, int id, int kind) {
        this.manager = manager;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                this.manager.watchers.remove(this.id);
                this.manager.cleanse();
                return;
            case 1:
                if (this.manager.watchers.containsKey(this.id)) {
                    this.manager.watchers.put(this.id, Boolean.TRUE);
                }
                this.manager.cleanse();
                return;
            default:
                if (!this.manager.watchers.containsKey(this.id)) {
                    this.manager.watchers.put(this.id, Boolean.FALSE);
                }
        }
    }
}
