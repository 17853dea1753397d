/*
 * Selector that lists a directory's entries and returns the one with the latest modification time.
 * It returns null when listFiles gives null, as for a non-directory or an I/O error, or when the
 * listing is empty.
 */
package app.files2;

import java.io.File;

public final class NewestFileSelector<T extends CheckedFile> implements FileSelector {
    public static File findNewest(CheckedFile input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");

        File[] files = input.listFiles();
        File newest;

        if (files != null && files.length != 0) {
            newest = files[0];
            int lastIndex = kotlin.collections.ArraysKt.getLastIndex(files);

            // A single entry skips the loop and is returned as is.
            if (lastIndex != 0) {
                long newestLastModified = newest.lastModified();

                // Scans indices 1 through lastIndex inclusive against the running maximum. Strict
                // less-than keeps the earlier file on ties; for example, times 5, 9, 9 select
                // index 1.
                kotlin.collections.IntIterator fullRange = new kotlin.ranges.IntRange(1, lastIndex).iterator();

                while (fullRange.hasNext()) {
                    File next = files[fullRange.nextInt()];
                    long nextLastModified = next.lastModified();

                    if (newestLastModified < nextLastModified) {
                        newest = next;
                        newestLastModified = nextLastModified;
                    }
                }
            }
        } else {
            newest = null;
        }

        return newest;
    }

    @Override
    public final Object invoke(Object input) {
        return findNewest((CheckedFile) input);
    }
}
