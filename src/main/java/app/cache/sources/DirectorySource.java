package app.cache.sources;

/**
 * Directory-backed cache sources.
 */
public final class DirectorySource {
    private DirectorySource() {
    }

    /** Makes directory cache sources (the cleanup builds its source from the path alone). */
    public static final class Factory {
        public DirectoryCacheSource create(String directoryPath) {
            return new DirectoryCacheSource(directoryPath);
        }
    }
}
