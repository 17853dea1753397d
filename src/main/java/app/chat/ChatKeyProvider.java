/*
 * Gives a chat's id as its cache key; non-Chat objects fail the cast.
 */
package app.chat;

import app.cache.CacheManager;

import model.Chat;

public final class ChatKeyProvider extends CacheManager.KeyExtractor {
    @Override // app.cache.CacheManager.KeyExtractor
    public final String extractKey(Object obj) {
        return ((Chat) obj).id;
    }
}
