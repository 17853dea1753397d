// A stand-in for the monitoring SDK's file-cache contract (the SDK is not served by any
// registry): a directory the SDK keeps files in, which can be deleted with all it holds.
package com.instabug.commons.caching;

import java.io.File;

import kotlin.io.FilesKt;

public interface FileCacheDirectory {
    File getFileDirectory();

    void deleteFileDir();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void deleteFileDir(FileCacheDirectory directory) {
            File file = directory.getFileDirectory();
            if (file != null) {
                FilesKt.deleteRecursively(file);
            }
        }
    }
}
