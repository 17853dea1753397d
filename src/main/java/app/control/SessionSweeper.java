package app.control;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The sessions the SDK core still holds to sweep out; a stop drops them all. Nothing else shows
 * its work (reading).
 */
public final class SessionSweeper {
    private static SessionSweeper instance;
    public final List<Object> sessions = new CopyOnWriteArrayList<>();

    private SessionSweeper() {
    }

    public static synchronized SessionSweeper getInstance() {
        if (instance == null) {
            instance = new SessionSweeper();
        }
        return instance;
    }

    public void clear() {
        sessions.clear();
    }
}
