package app.trace.capture;

/**
 * Told when something (a screen capture, a gesture) asks for the SDK to be invoked; the argument
 * is the request's payload, null when there is none.
 */
public interface InvocationRequestListener {
    void onInvocationRequested(Object payload);
}
