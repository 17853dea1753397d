/*
 * Expirable source that also exposes its files as a FileListSource.
 */
package app.cache2;

import app.cache.core.ExpirableSource;

public abstract class CacheSource extends ExpirableSource {

    public static abstract class Factory {
    }

    public abstract FileListSource getFiles();
}
