package app.chat;

import app.cache.Cache;
import app.cache.CacheManager;

/**
 * The chats' read queue (messages read but not yet reported): after the chats are written to disk,
 * the queue held in memory is written to its disk cache too, each entry under itself.
 */
public final class AssessmentModeFragment {
    public static final String MEMORY_CACHE = "read_queue_memory_cache";
    public static final String DISK_CACHE = "read_queue_disk_cache";

    private AssessmentModeFragment() {
    }

    public static void dump() {
        CacheManager manager = CacheManager.getInstance();
        Cache memory = manager.getCache(MEMORY_CACHE);
        if (memory == null) {
            return;
        }
        Cache disk = manager.getCache(DISK_CACHE);
        if (disk == null) {
            disk = new Cache(DISK_CACHE);
            manager.addCache(disk);
        }
        for (Object entry : memory.getValues()) {
            disk.put(entry, entry);
        }
    }
}
