/*
 * A single shared instance holds the handler list. dispatch runs handleEvent either inline or on
 * the background executor. handleEvent clears the current session on an End event and then passes
 * the event to every handler.
 */
package lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mv.concurrent.BackgroundExecutor;
import session.Session;
import session2.SessionEvent;

/** Hands session events to the registered handlers and keeps the current session. */
public final class SessionLifecycle {
    public static final SessionLifecycle INSTANCE = new SessionLifecycle();
    public static volatile Session session;

    /**
     * The list is copy-on-write, so a handler added or removed during a dispatch does not disturb
     * the loop already running.
     */
    public final List<Handler> handlers = new CopyOnWriteArrayList<>();

    public interface Handler {
        void onEvent(SessionEvent event);
    }

    public void handleEvent(SessionEvent event) {
        // The session is cleared before the loop, so handlers that receive End already see it as
        // null.
        if (event instanceof SessionEvent.End) {
            session = null;
        }
        for (Handler handler : handlers) {
            handler.onEvent(event);
        }
    }

    public static void dispatch(final SessionEvent event, boolean async) {
        if (async) {
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    INSTANCE.handleEvent(event);
                }
            });
        } else {
            INSTANCE.handleEvent(event);
        }
    }
}
