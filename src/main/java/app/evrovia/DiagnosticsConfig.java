package app.evrovia;

/**
 * Whether network diagnostics are collected.
 */
public interface DiagnosticsConfig {
    boolean isNetworkDiagnosticsEnabled();
}
