package hangsync;

/** Sends the stored fatal hangs; bind() starts a sync. */
public final class HangSyncer {
    public final Runnable sync;

    public HangSyncer(Runnable sync) {
        this.sync = sync;
    }

    public void bind() {
        sync.run();
    }
}
