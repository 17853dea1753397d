package sessions;

/**
 * A capture session of the invocation hub (app.trace.capture.CaptureState holds the one in
 * progress, null while none is).
 */
public final class CaptureSession {
}
