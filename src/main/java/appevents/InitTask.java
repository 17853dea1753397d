package appevents;

/**
 * The events SDK's automatic start for one app id, queued once by the dispatcher. The body of the
 * merged task is not in the tree: it keeps the app id and does nothing more.
 */
public final class InitTask implements Runnable {
    public final String appId;
    public final int kind;

    public InitTask(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
