/*
 * Keeps crash reports as JSON files named "<id>.txt" in one directory and offers reading, writing,
 * listing, deleting and eviction over them. Each public method wraps its work in a local task and
 * hands it to the given IBG_CACHE_EXEC_MODE, using run for side effects and runForResult for
 * values. Every task first resolves the shared dir field through the provider if it is still null,
 * then works on that cached directory. When the directory is unresolved or absent, reads give null
 * or an empty list and the other operations do nothing, except writeJson, which creates it.
 */
package app.crashes;

import instabug.cleanup.CrashReporter;

import kotlin.collections.EmptyList;

import kotlin.Pair;
import kotlin.Unit;

import app.datahub.ReportFileOperation;

import app.cache.IBG_CACHE_EXEC_MODE;

import kotlin.io.FilesKt;

import app.files2.CompositeOperation;
import app.files2.JsonObjectHolder;
import app.files2.NewestFileSelector;
import app.files2.OldFilesCleaner;
import app.files2.Operation;
import app.files2.SingleFileOperation;

import filter.MultiRoleWrapper;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CrashStore implements CrashStoreApi {
    /**
     * Cached result of dirProvider.resolveDir(); it stays null after a failed resolution, so the
     * next task tries again instead of keeping the failure.
     */
    public CrashDir dir;
    public final CrashDir.DirProvider dirProvider;

    /** A store over the "early_crashes" directory under the app's attachment root. */
    public CrashStore() {
        // Wires the provider to the shared context and attachment-root provider instances.
        this(new CrashDir.DirProvider(crashreporting.ApplicationContextProvider.instance, crashreporting.AttachmentDirectoryProvider.instance));
    }

    public CrashStore(CrashDir.DirProvider dirProvider) {
        this.dirProvider = dirProvider;
    }

    /**
     * Passes maxFiles to OldFilesCleaner for the existing directory; if the directory is
     * unresolved or missing, nothing is deleted and no directory is created.
     */
    @Override
    public void evictOld(final int maxFiles, IBG_CACHE_EXEC_MODE execMode) {
        Intrinsics.checkNotNullParameter(execMode, "execMode");

        class EvictTask extends Lambda implements Function0 {
            public EvictTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CrashStore store = CrashStore.this;
                if (store.dir == null) {
                    store.dir = store.dirProvider.resolveDir();
                }

                CrashDir dir = store.dir;
                if (dir != null) {
                    CrashDir existing = (CrashDir) CrashReporter.existingFileOrNull(dir);
                    if (existing != null) {
                        (new OldFilesCleaner(maxFiles)).deleteOldestFiles(existing);
                    }
                }

                return Unit.INSTANCE;
            }
        }

        execMode.run(new EvictTask());
    }

    @Override
    public JSONObject readJson(final String id, IBG_CACHE_EXEC_MODE execMode) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(execMode, "execMode");

        class ReadJsonTask extends Lambda implements Function0 {
            public ReadJsonTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CrashStore store = CrashStore.this;
                if (store.dir == null) {
                    store.dir = store.dirProvider.resolveDir();
                }

                CrashDir dir = store.dir;
                if (dir != null) {
                    CrashDir existing = (CrashDir) CrashReporter.existingFileOrNull(dir);
                    if (existing != null) {
                        // The id is mapped to "<id>.txt" inside the directory, so readJson("42")
                        // reads early_crashes/42.txt; the result is null if reading yields
                        // nothing.
                        return (JSONObject) new ReportFileOperation(new IdFileMapper(store, id), new JsonObjectHolder()).readOrOperateOnDirectory(existing);
                    }
                }

                return null;
            }
        }

        // The task's return value, possibly null, is what runForResult gives back, cast to
        // JSONObject.
        return (JSONObject) execMode.runForResult(new ReadJsonTask());
    }

    @Override
    public void writeJson(final long id, final JSONObject json, IBG_CACHE_EXEC_MODE execMode) {
        Intrinsics.checkNotNullParameter(execMode, "execMode");

        class WriteJsonTask extends Lambda implements Function0 {
            public WriteJsonTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CrashStore store = CrashStore.this;
                if (store.dir == null) {
                    store.dir = store.dirProvider.resolveDir();
                }

                CrashDir dir = store.dir;
                if (dir != null) {
                    // Unlike the other tasks, writing creates the directory when it is missing, so
                    // the first write after clear() still has a place to go.
                    if (!dir.exists()) {
                        CrashReporter.createDirectories(dir);
                        Unit created = Unit.INSTANCE;
                    }

                    // The numeric id becomes the file stem, so writeJson(42L, ...) targets 42.txt,
                    // which readJson("42") and deleteFile("42") later find.
                    IdFileMapper mapper = new IdFileMapper(store, String.valueOf(id));
                    MultiRoleWrapper firstStep = new MultiRoleWrapper(new SingleFileOperation(mapper, 0));
                    ReportFileOperation writeStep = new ReportFileOperation(mapper, json);
                    // Runs the SingleFileOperation step (mode 0) and then the write as one
                    // composite operation on the directory; both steps share the same mapper, so
                    // they act on the same file.
                    Unit result = (Unit) ((Operation) new MultiRoleWrapper(new CompositeOperation((Operation) firstStep.delegate, writeStep, 0)).delegate).invoke(dir);
                }

                return Unit.INSTANCE;
            }
        }

        execMode.run(new WriteJsonTask());
    }

    @Override
    public void deleteFile(final String id, IBG_CACHE_EXEC_MODE execMode) {

        class DeleteTask2 extends Lambda implements Function0 {
            public DeleteTask2() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CrashStore store = CrashStore.this;
                if (store.dir == null) {
                    store.dir = store.dirProvider.resolveDir();
                }

                CrashDir dir = store.dir;
                if (dir != null) {
                    CrashDir existing = (CrashDir) CrashReporter.existingFileOrNull(dir);
                    if (existing != null) {
                        // Applies mode 1 of SingleFileOperation to the same file that readJson
                        // would read for this id; a missing directory means nothing is touched.
                        new SingleFileOperation(new IdFileMapper(store, id), 1).runFileOperation(existing);
                    }
                }

                return Unit.INSTANCE;
            }
        }

        execMode.run(new DeleteTask2());
    }

    @Override
    public void clear(IBG_CACHE_EXEC_MODE execMode) {
        Intrinsics.checkNotNullParameter(execMode, "execMode");

        class ClearTask extends Lambda implements Function0 {
            public ClearTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CrashStore store = CrashStore.this;
                if (store.dir == null) {
                    store.dir = store.dirProvider.resolveDir();
                }

                CrashDir dir = store.dir;
                if (dir != null) {
                    CrashDir existing = (CrashDir) CrashReporter.existingFileOrNull(dir);
                    if (existing != null) {
                        // Removes the directory and all its files while dir keeps pointing at it;
                        // later reads find no directory, and writeJson recreates it.
                        CrashReporter.deleteRecursively(existing);
                        kotlin.Result.Companion value = kotlin.Result.Companion;
                    }
                }

                return Unit.INSTANCE;
            }
        }

        execMode.run(new ClearTask());
    }


    @Override
    public List listFiles(IBG_CACHE_EXEC_MODE execMode) {
        Intrinsics.checkNotNullParameter(execMode, "execMode");

        class ListFilesTask extends Lambda implements Function0 {
            public ListFilesTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CrashStore store = CrashStore.this;
                if (store.dir == null) {
                    store.dir = store.dirProvider.resolveDir();
                }

                CrashDir dir = store.dir;
                File existing;
                File[] entries;
                Object result;
                // File.listFiles() returns null for a non-directory or an I/O error, and that case
                // falls into the empty-list result below.
                if (dir != null && (existing = (CrashDir) CrashReporter.existingFileOrNull(dir)) != null && (entries = existing.listFiles()) != null) {
                    ArrayList list = new ArrayList<>(entries.length);
                    result = list;
                    for (File entry : entries) {
                        Intrinsics.checkNotNullExpressionValue(entry, "file");
                        // Extensions are stripped, so 42.txt is listed as "42", the same form
                        // readJson and deleteFile take; the order is whatever File.listFiles()
                        // returns, which Java does not guarantee.
                        list.add(FilesKt.getNameWithoutExtension(entry));
                    }
                } else {
                    result = null;
                }

                // Callers never receive null here: the unresolved, missing and unlistable cases
                // all become an empty list.
                return result == null ? EmptyList.INSTANCE : result;
            }
        }

        return (List) execMode.runForResult(new ListFilesTask());
    }

    @Override
    public Pair readEntry(IBG_CACHE_EXEC_MODE execMode) {
        Intrinsics.checkNotNullParameter(execMode, "execMode");

        class ReadEntryTask extends Lambda implements Function0 {
            public ReadEntryTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CrashStore store = CrashStore.this;
                if (store.dir == null) {
                    store.dir = store.dirProvider.resolveDir();
                }

                CrashDir dir = store.dir;
                if (dir != null) {
                    CrashDir existing = (CrashDir) CrashReporter.existingFileOrNull(dir);
                    if (existing != null) {
                        new NewestFileSelector<>();
                        // Picks the newest file in the directory; with no file found, the task
                        // returns null.
                        File newest = NewestFileSelector.findNewest(existing);
                        if (newest != null) {
                            // FileConstant ignores the directory argument and supplies this exact
                            // file, so the newest file is read without going through the id
                            // mapping.
                            JSONObject json = (JSONObject) new ReportFileOperation(new FileConstant(newest), new JsonObjectHolder()).readOrOperateOnDirectory(existing);
                            if (json != null) {
                                // Pairs the file stem with its JSON, for example ("42", json) for
                                // 42.txt; a file that yields no JSON gives null rather than a pair
                                // holding null.
                                return new Pair<>(FilesKt.getNameWithoutExtension(newest), json);
                            }
                        }
                    }
                }

                return null;
            }
        }


        return (Pair) execMode.runForResult(new ReadEntryTask());
    }

}
