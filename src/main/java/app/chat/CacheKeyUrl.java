package app.chat;

import app.cache.Cache;
import app.cache.CacheManager;

import model.Chat;

import java.util.List;

/**
 * The chats' caches: the chats held in memory are written to the chats' disk cache under their
 * ids (the disk cache is added when it is missing), and both are emptied on clean-up.
 */
public final class CacheKeyUrl {
    public static final String MEMORY_CACHE = "chats_memory_cache";
    public static final String DISK_CACHE = "chats_disk_cache";

    private CacheKeyUrl() {
    }

    public static void dumpChatCache() {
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
        for (Chat chat : (List<Chat>) memory.getValues()) {
            disk.put(chat.id, chat);
        }
    }

    public static void cleanChatCache() {
        CacheManager manager = CacheManager.getInstance();
        Cache memory = manager.getCache(MEMORY_CACHE);
        if (memory != null) {
            memory.clear();
        }
        Cache disk = manager.getCache(DISK_CACHE);
        if (disk != null) {
            disk.clear();
        }
    }
}
