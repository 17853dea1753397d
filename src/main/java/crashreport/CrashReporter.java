package crashreport;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The crash reports' directories of one app run: the sessions directory (directoryFinder over the
 * context from directoryProvider) holds one folder per run, named by the run's incidentId; the
 * file directory (fileFinder) holds the reports' files. Watchers (features, by id) keep the
 * earlier runs' reports until every one of them has consented to their cleansing (WatcherTask).
 */
public final class CrashReporter {
    public static final Companion Companion = new Companion();

    public final Function0 directoryProvider;
    public final Function1 directoryFinder;
    public final Function1 fileFinder;
    /** This run's id: the name of its folder in the sessions directory. */
    public final String incidentId = String.valueOf(System.currentTimeMillis());
    public final Map<Integer, Boolean> watchers = new HashMap<>();
    public final Lazy lazyFile = LazyKt.lazy(new DirectoryGetter(this));
    public final Lazy lazyFileDirectory = LazyKt.lazy(new FileGetter(this));

    public CrashReporter(Function0 directoryProvider, Function1 directoryFinder, Function1 fileFinder) {
        this.directoryProvider = directoryProvider;
        this.directoryFinder = directoryFinder;
        this.fileFinder = fileFinder;
    }

    public final File getSessionDirectory() {
        return (File) this.lazyFile.getValue();
    }

    public final File getFileDirectory() {
        return (File) this.lazyFileDirectory.getValue();
    }

    /** The entries of the directory other than this run's; empty when there is no directory. */
    public final List<File> listReports(File directory) {
        List<File> reports = new ArrayList<>();
        File[] files = directory != null ? directory.listFiles(new NameFilter(this, 2)) : null;
        if (files != null) {
            for (File file : files) {
                reports.add(file);
            }
        }
        return reports;
    }

    /** Deletes the earlier runs' reports once every watcher has consented. */
    public final synchronized void refresh() {
        if (this.watchers.containsValue(Boolean.FALSE)) {
            return;
        }
        for (File report : (List<File>) new ReportLoader(this, 1).call()) {
            FilesKt.deleteRecursively(report);
        }
    }

    public static final class Companion {
        /** This run's folder in the given directory, created when missing. */
        public final File timestampedFile(File directory, String incidentId) {
            File file = new File(directory, incidentId);
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        }
    }
}
