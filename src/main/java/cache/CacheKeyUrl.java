package cache;

/** Writes an entry's data into the disk cache (the writer a DiskCache.Editor commits through). */
public interface CacheKeyUrl {
    void write(Object data);
}
