/*
 * Base for a cached file entry whose age is measured from the file's last modification time.
 */
package app.cache2;

import com.instabug.library.util.TimeUtils;

import java.io.File;

public abstract class CacheEntry {
    public final File file;

    public CacheEntry(File file) {
        this.file = file;
    }

    /**
     * Age is in milliseconds; a missing file reports lastModified as 0, so its age equals the
     * current time.
     */
    public long getAge() {
        return TimeUtils.currentTimeMillis() - this.file.lastModified();
    }
}
