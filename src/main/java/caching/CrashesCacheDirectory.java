/*
 * Keeps a "crashes" folder under the directory the cache provider returns for the current context,
 * with one subfolder per app run named by the time this class was loaded.
 * getCurrentSessionDirectory creates the current run's folder on demand, and
 * getOldSessionsDirectories lists every other subfolder. Watchers register by id, and
 * consentOnCleansing records a watcher's consent for each old folder present at that moment.
 * cleanse deletes a folder once its consent set holds every registered watcher. The watcher set
 * and consent map are shared state, read and changed only inside synchronized methods.
 */
package caching;

import android.content.Context;

import com.instabug.commons.caching.SessionCacheDirectory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mv.concurrent.OrderedExecutor;

/**
 * The crash features' per-session cache: a "crashes" folder in the SDK's cache directory with one
 * folder per app run (named by the run's start time). Features (watchers, by id) keep the folders
 * of earlier runs until each of them consents to their cleansing; a folder every watcher has
 * consented for is deleted. Deletions run on the ordered executor.
 */
public final class CrashesCacheDirectory implements SessionCacheDirectory {
    private static final String EXECUTOR_KEY = "crashes-cache-dir-exec";
    /**
     * Fixed when the class loads, so every call in one process names the same current-run folder;
     * a new process picks a new time, which turns the earlier folder into an old one.
     */
    private static final long RUN_STARTED_AT = System.currentTimeMillis();

    public final OrderedExecutor executor;
    public final Function0 contextProvider;
    public final Function1 cacheDirectoryProvider;
    public final Function1 storageDirectoryProvider;
    private final Set<Integer> watchers = new HashSet<>();
    /**
     * Keyed by folder name; each value is the set of watcher ids that consented to deleting that
     * folder.
     */
    private final Map<String, Set<Integer>> consents = new HashMap<>();

    public CrashesCacheDirectory(OrderedExecutor executor, Function0 contextProvider, Function1 cacheDirectoryProvider, Function1 storageDirectoryProvider) {
        this.executor = executor;
        this.contextProvider = contextProvider;
        this.cacheDirectoryProvider = cacheDirectoryProvider;
        this.storageDirectoryProvider = storageDirectoryProvider;
    }

    @Override
    public File getFileDirectory() {
        Context context = (Context) this.contextProvider.invoke();
        // With no context yet, callers get null, and the old-sessions list comes back empty.
        if (context == null) {
            return null;
        }
        File root = (File) this.cacheDirectoryProvider.invoke(context);
        return root != null ? new File(root, "crashes") : null;
    }

    @Override
    public void deleteFileDir() {
        File directory = getFileDirectory();
        if (directory != null) {
            FilesKt.deleteRecursively(directory);
        }
    }

    @Override
    public File getCurrentSessionDirectory() {
        File root = getFileDirectory();
        if (root == null) {
            return null;
        }
        File directory = new File(root, String.valueOf(RUN_STARTED_AT));
        // The result of mkdirs is not checked, so the File is returned even when the folder could
        // not be created.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    @Override
    public List<File> getOldSessionsDirectories() {
        ArrayList<File> directories = new ArrayList<>();
        File root = getFileDirectory();
        // listFiles gives null when the folder is missing or not a directory, which leaves the
        // list empty; plain files and the current run's folder are skipped.
        File[] children = root != null ? root.listFiles() : null;
        if (children != null) {
            String current = String.valueOf(RUN_STARTED_AT);
            for (File child : children) {
                if (child.isDirectory() && !child.getName().equals(current)) {
                    directories.add(child);
                }
            }
        }
        return directories;
    }

    @Override
    public synchronized void addWatcher(int watcherId) {
        this.watchers.add(watcherId);
    }

    @Override
    public synchronized void removeWatcher(int watcherId) {
        this.watchers.remove(watcherId);
        // Removing a watcher can complete a folder's consent set, so the folders are checked
        // again.
        cleanse();
    }

    @Override
    public synchronized void consentOnCleansing(int watcherId) {
        // Consent covers only the folders that exist now; a folder that appears later needs
        // another consent. Consenting twice changes nothing, since the ids sit in a set.
        for (File directory : getOldSessionsDirectories()) {
            Set<Integer> consented = this.consents.get(directory.getName());
            if (consented == null) {
                consented = new HashSet<>();
                this.consents.put(directory.getName(), consented);
            }
            consented.add(watcherId);
        }
        cleanse();
    }

    /** Deletes the earlier runs' folders every watcher consented for. */
    private void cleanse() {
        for (final File directory : getOldSessionsDirectories()) {
            Set<Integer> consented = this.consents.get(directory.getName());
            // Example: watchers {1, 2} and folder "1000" consented by {1} is kept; once watcher 2
            // consents the set is {1, 2} and it is deleted. With no watchers, any folder with a
            // consent entry qualifies.
            if (consented != null && consented.containsAll(this.watchers)) {
                // The entry is dropped before the deletion is queued, so a later cleanse finds no
                // entry and does not queue the same folder again.
                this.consents.remove(directory.getName());
                // The deletion runs later on the executor, not under this object's lock, and every
                // deletion uses the same key.
                this.executor.executeKeyed(EXECUTOR_KEY, new Runnable() {
                    @Override
                    public void run() {
                        FilesKt.deleteRecursively(directory);
                    }
                });
            }
        }
    }
}
