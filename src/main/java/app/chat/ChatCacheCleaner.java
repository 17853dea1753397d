/*
 * Runs chat cache cleanup as a task and logs any exception instead of letting it escape the
 * thread.
 */
package app.chat;

import helpers.ViewInflater;

public final class ChatCacheCleaner implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            CacheKeyUrl.cleanChatCache();
        } catch (Exception e) {
            ViewInflater.logError(e, new StringBuilder("failed to clean chat cache "), "IBG-BR");
        }
    }
}
