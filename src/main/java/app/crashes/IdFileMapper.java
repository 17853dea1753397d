/*
 * Maps an id to the file "<id>.txt" in the store's crash directory, and serves the store's read,
 * write and delete operations.
 */
package app.crashes;

import instabug.cleanup.CrashReporter;

import app.files2.FileSelector;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class IdFileMapper implements FileSelector {
    public final CrashStore store;
    public final String fileId;

    public IdFileMapper(CrashStore store, String fileId) {
        this.store = store;
        this.fileId = fileId;
    }

    @Override
    public final Object invoke(Object o) {
        CrashDir it = (CrashDir) o;
        CrashStore store = this.store;
        Intrinsics.checkNotNullParameter(store, "this$0");
        String id = this.fileId;
        Intrinsics.checkNotNullParameter(id, "$id");
        Intrinsics.checkNotNullParameter(it, "it");
        // The passed directory is only null-checked. The path is built from the store's own cached
        // directory, resolved here if needed, so id "42" gives early_crashes/42.txt. The result is
        // null when that directory is unresolved or missing.
        if (store.dir == null) {
            store.dir = store.dirProvider.resolveDir();
        }

        CrashDir dir = store.dir;
        if (dir != null) {
            CrashDir existing = (CrashDir) CrashReporter.existingFileOrNull(dir);
            if (existing != null) {
                return new File(existing, id.concat(".txt"));
            }
        }

        return null;
    }
}
