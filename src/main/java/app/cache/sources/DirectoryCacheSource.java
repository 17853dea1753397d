package app.cache.sources;

import app.cache2.CacheSource;
import app.cache2.FileListSource;

/**
 * The files of one cache directory; they expire by the SDK config's default policy (0).
 */
public final class DirectoryCacheSource extends CacheSource {
    public final String directoryPath;

    public DirectoryCacheSource(String directoryPath) {
        this.directoryPath = directoryPath;
    }

    @Override
    public FileListSource getFiles() {
        return new FileListSource(new FileEntryMapper(), this.directoryPath);
    }

    @Override
    public int getExpiryPolicy() {
        return 0;
    }
}
