package uitrace;

import model.SessionModel;

/**
 * Where UI traces are kept until they are sent: insert when a trace starts, update when it ends
 * or gets its session.
 */
public interface UiTraceStorage {
    void insert(SessionModel trace);

    void update(SessionModel trace);

    /** Writes what is still held of the open traces. */
    void flush();

    /** Drops every stored trace. */
    void clear();
}
