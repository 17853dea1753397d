/*
 * Dumps the chat cache, then the assessment-mode state, as one task. If the first step fails, the
 * second is skipped and the error is logged.
 */
package app.chat;

import helpers.ViewInflater;

public final class ChatCacheDumper implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            CacheKeyUrl.dumpChatCache();
            AssessmentModeFragment.dump();
        } catch (Exception e) {
            ViewInflater.logError(e, new StringBuilder("failed to dump chat cache "), "IBG-BR");
        }
    }
}
