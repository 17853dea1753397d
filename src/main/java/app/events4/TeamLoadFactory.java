package app.events4;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The SDK-wide request settings PostThrottle reads: the number of bytes between two progress
 * callbacks of an upload.
 */
public final class TeamLoadFactory {
    public static final AtomicLong sequence = new AtomicLong(65536L);

    private TeamLoadFactory() {
    }
}
