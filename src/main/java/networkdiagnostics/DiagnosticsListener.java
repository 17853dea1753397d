/*
 * Declares the cache and request-outcome callbacks that the diagnostics manager implements.
 */
package networkdiagnostics;

public interface DiagnosticsListener {
    void clearCache();

    void onRequestFailed();

    void loadCachedDiagnostics();

    void onRequestSucceeded();
}
