package app.apm.webview;

/**
 * Where the web-view traces of a session are tracked and flushed to the store (GalraRioTracker).
 */
public interface GalraRioRepository {
}
