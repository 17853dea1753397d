/*
 * Manages a repro-screenshots directory under a base directory taken from the app context, and
 * deletes its old subdirectories once registered watchers allow it. Watcher changes, consent, and
 * the directory and file lookups are queued as tasks on a keyed executor under one shared key.
 * getDirectory and getFiles block on the returned future for their result. cleanse scans the
 * watcher flags, removes the old directories, then clears every flag. Failures in listOldDirs and
 * cleanse are handed to ScreenshotUtils with a message rather than thrown.
 */
package app.reporting;

import android.content.Context;

import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import app.control.CacheStorage;
import app.control.SpanIdProvider;
import app.di3.AppContextProvider;
import app.di3.AttachmentDirectoryMapper;
import screenshot.ScreenshotUtils;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public final class ScreenshotDirManager implements CacheStorage {
    public final kotlin.jvm.functions.Function0<Context> contextGetter;
    public final KeyedExecutorService dispatcher;
    public final kotlin.jvm.functions.Function1<Context, File> baseDirectoryGetter;
    public final String spanId;
    /**
     * Watcher id mapped to its consent flag; cleanse reads these flags and sets them all back to
     * false after deleting.
     */
    public final LinkedHashMap watchers;

    public ScreenshotDirManager(OrderedExecutor dispatcher, AppContextProvider contextGetter, AttachmentDirectoryMapper baseDirectoryGetter, SpanIdProvider spanIdProvider) {
        this.dispatcher = dispatcher;
        this.contextGetter = contextGetter;
        this.baseDirectoryGetter = baseDirectoryGetter;
        this.spanId = (String) SpanIdProvider.spanId.getValue();
        this.watchers = new LinkedHashMap();

        // Queued at construction under the shared key, ahead of any operation a caller can submit
        // on this instance.
        dispatcher.executeKeyed("repro-screenshots-dir-op-exec", new MarkAsMigrated(0, this));
    }

    public final File resolveScreenshotsDir() {
        Context context;
        File baseDir;
        File file = null;

        context = this.contextGetter.invoke();
        // A null context or null base directory yields null, which listOldDirs turns into an empty
        // list.
        if (context != null && (baseDir = this.baseDirectoryGetter.invoke(context)) != null) {
            file = new File(baseDir, "repro-screenshots");
        }

        return file;
    }

    public final List<File> listOldDirs(boolean all) {
        Object obj;

        try {
            File dir = this.resolveScreenshotsDir();
            if (dir != null) {
                if (!dir.exists()) {
                    dir = null;
                }
                if (dir != null) {
                    // DirNameFilter picks which entries count, given the all flag; listFiles
                    // returns null when the path is not a directory or on an I/O error, and that
                    // case falls through to an empty list.
                    File[] files = dir.listFiles(new DirNameFilter(this, all));
                    if (files != null) {
                        obj = kotlin.collections.ArraysKt.toList(files);
                        if (obj == null) {
                            obj = Collections.emptyList();
                        }
                    } else {
                        obj = Collections.emptyList();
                    }
                } else {
                    obj = Collections.emptyList();
                }
            } else {
                obj = Collections.emptyList();
            }
        } catch (Throwable error) {
            // Any throwable becomes a wrapped failure and goes, with an empty-list fallback, to
            // ScreenshotUtils.logErrorOrPass instead of propagating.
            obj = app.session.SessionHelpers.wrapFailure(error);
        }

        return (List) ScreenshotUtils.logErrorOrPass(obj, Collections.emptyList(), "Couldn't retrieve repro screenshots old dirs.", null, 12);
    }

    public final void cleanse() {
        Object obj;

        try {
            // Old dirs are only deleted once every watcher has consented.
            boolean consented = true;
            Iterator entries = this.watchers.entrySet().iterator();
            while (entries.hasNext()) {
                if (!((Boolean) ((Map.Entry) entries.next()).getValue())) {
                    consented = false;
                    break;
                }
            }

            if (consented) {
                for (File dir : this.listOldDirs(false)) {
                    kotlin.io.FilesKt.deleteRecursively(dir);
                }

                // Resetting every flag means each watcher must consent again before the next
                // deletion; replacing values of existing keys is not a structural change, so this
                // loop does not break its own iteration.
                Iterator keys = this.watchers.keySet().iterator();
                while (keys.hasNext()) {
                    this.watchers.put(((Number) keys.next()).intValue(), Boolean.FALSE);
                }
            }

            obj = kotlin.Unit.INSTANCE;
        } catch (Throwable error) {
            obj = app.session.SessionHelpers.wrapFailure(error);
        }

        ScreenshotUtils.logError(obj, "Couldn't cleanse repro screenshots dirs.", null, 6);
    }

    @Override
    public void consentOnCleansing(int id) {
        KeyedExecutorService executor = this.dispatcher;
        // Only queues the task under the shared key; unlike getDirectory, no future is waited on
        // here.
        executor.executeKeyed("repro-screenshots-dir-op-exec", new AssessmentModeFragment(this, id, 1));
    }

    @Override
    public void removeWatcher(int id) {
        this.dispatcher.executeKeyed("repro-screenshots-dir-op-exec", new AssessmentModeFragment(this, id, 0));
    }

    @Override
    public void addWatcher(int id) {
        this.dispatcher.executeKeyed("repro-screenshots-dir-op-exec", new AssessmentModeFragment(this, id, 2));
    }

    @Override
    public File getDirectory() {
        try {
            EditPresenter task = new EditPresenter(this, 0);
            // Blocks the calling thread on the task's future; InterruptedException and
            // ExecutionException are rethrown unchanged through sneakyThrow although the method
            // declares neither.
            return (File) this.dispatcher
                    .submitKeyed("repro-screenshots-dir-op-exec", task)
                    .get();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public List<File> getFiles() throws InterruptedException, ExecutionException {
        EditPresenter task = new EditPresenter(this, 2);
        // Declares the checked exceptions instead of rethrowing them; the result is cast to List
        // without checking its elements.
        Object result = this.dispatcher.submitKeyed("repro-screenshots-dir-op-exec", task).get();
        return (List) result;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so no runtime check happens; T is inferred as RuntimeException at
        // the call site, which is why no throws clause is demanded there.
        throw (T) thrown;
    }

    /**
     * Holds a single instance and no state; the private constructor blocks further instances.
     */
    public static final class Defaults {
        public static final ScreenshotDirManager.Defaults INSTANCE = new ScreenshotDirManager.Defaults();

        private Defaults() {
        }
    }
}
