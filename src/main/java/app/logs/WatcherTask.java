package app.logs;

/**
 * The WatcherTask class is a Runnable task responsible for managing watchers in the CleansingController.
 */
public final class WatcherTask implements Runnable {
    public final int mode;
    public final CleansingController owner;
    public final int watcherId;

    /**
     * Constructs a new WatcherTask instance.
     *
     * @param controller The CleansingController instance.
     * @param id         The ID of the watcher.
     * @param action     The action to perform (0 for addWatcher, 1 for consentOnCleansing, 2 for removeWatcher).
     */
    public WatcherTask(CleansingController controller, int id, int action) {
        this.owner = controller;
        this.watcherId = id;
        this.mode = action;
    }

    @Override
    public void run() {
        // The mode picks the action: 0 adds, 1 consents, and any other value removes.
        switch (mode) {
            case 0:
                CleansingController controller = owner;
                // Adding an id that is already present does nothing, so a watcher that has
                // consented keeps its consent.
                if (controller.watchers.containsKey(watcherId)) {
                    return;
                }
                // A new watcher starts without consent, which blocks cleansing until it consents.
                controller.watchers.put(watcherId, false);
                return;
            case 1:
                CleansingController controller2 = owner;
                // Consent from an unknown id is ignored and does not trigger a cleanse attempt.
                if (controller2.watchers.containsKey(watcherId)) {
                    controller2.watchers.put(watcherId, true);
                    // Each consent tries to cleanse, which succeeds only if every watcher has now
                    // consented.
                    controller2.cleanse();
                    return;
                }
                return;
            default:
                CleansingController controller3 = owner;
                if (controller3.watchers.containsKey(watcherId)) {
                    controller3.watchers.remove(watcherId);
                    // Removing a watcher can unblock a cleanse that was waiting only on that
                    // watcher, so cleansing is retried.
                    controller3.cleanse();
                    return;
                }
                return;
        }
    }
}
