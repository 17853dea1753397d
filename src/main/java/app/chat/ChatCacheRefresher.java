/*
 * Rebuilds the chat disk cache by reading its stored chats, clearing it, and putting each chat
 * back under its id.
 */
package app.chat;

import app.cache.Cache;
import app.cache.CacheManager;

import model.Chat;

import java.util.List;

public final class ChatCacheRefresher implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        Cache cache = CacheManager.getInstance().getCache("chats_disk_cache");
        // If no cache is registered under that name, the task does nothing.
        if (cache != null) {
            // The values are read before clear so they can be put back afterwards.
            List chats = cache.getValues();
            new ChatDiskKeyProvider();
            cache.clear();
            // put every chat back under its key
            for (Chat chat : (List<Chat>) chats) {
                cache.put(chat.id, chat);
            }
        }
    }
}
