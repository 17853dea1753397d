package app.logs;

import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import kotlin.Unit;
import filter.MultiRoleWrapper;
import java.util.LinkedHashMap;
import screenshot.ScreenshotUtils;
import app.session.SessionHelpers;

/**
 * CleansingController runs the cleanser once every registered watcher has consented.
 */
public final class CleansingController implements CleanseWatcher {

    public final Task2 cleanser;
    public final KeyedExecutorService queue;
    /**
     * Every watcher task is queued under this one key, so the watcher map is touched only from
     * tasks under the same key.
     */
    public final String executorName = "dh-controller-exec";
    /**
     * Maps a watcher id to whether that watcher has consented since the last cleanse.
     */
    public final LinkedHashMap<Integer, Boolean> watchers = new LinkedHashMap<>();

    public CleansingController(OrderedExecutor queue, MultiRoleWrapper cleanser) {
        this.queue = queue;
        this.cleanser = cleanser;
    }

    /**
     * Cleanses if all watchers have given consent, then resets every consent
     */
    public void cleanse() {
        // The result is either NoValue or a failure wrapper, and it is passed to the error logger
        // on both paths.
        Object result;
        try {
            // With no watchers this stays true, so an empty map cleanses whenever a cleanse is
            // attempted.
            boolean allConsented = true;
            for (Boolean value : watchers.values()) {
                if (!value) {
                    allConsented = false;
                    break;
                }
            }
            if (allConsented) {
                cleanser.invoke();
                // Consents are reset only after the cleanser returns; if it throws, every watcher
                // keeps its consent.
                for (int key : watchers.keySet()) {
                    // Putting an existing key does not change the map's structure, so writing
                    // during keySet iteration is allowed.
                    watchers.put(key, false);
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = SessionHelpers.wrapFailure(throwable);
        }
        ScreenshotUtils.logError(result, "Couldn't cleanse", null, 6);
    }


    /**
     * Adds the given watcher if it hasn't been added already
     *
     * Enqueues add task to be executed
     *
     * @param id given watcher id
     */

    @Override
    public void addWatcher(int id) {
        queue.executeKeyed(executorName, new WatcherTask(this, id, 0));
    }


    /**
     * Allows the given watcher to perform cleanse
     *
     * Enqueues consent task to be executed
     *
     * @param id given watcher id
     */
    @Override
    public void consentOnCleansing(int id) {
        queue.executeKeyed(executorName, new WatcherTask(this, id, 1));
    }


    /**
     * Removes the given watcher
     * <p>
     * Enqueues remove task to be executed
     *
     * @param Id given watcher id
     */
    @Override
    public void removeWatcher(int Id) {
        queue.executeKeyed(executorName, new WatcherTask(this, Id, 2));
    }


}
