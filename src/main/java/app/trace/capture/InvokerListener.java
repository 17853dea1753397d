package app.trace.capture;

/**
 * What InvokerHub.callback holds: the listener the hub hands the current invocation value to;
 * set(null) detaches what it holds.
 */
public interface InvokerListener {
    void set(Object value);
}
