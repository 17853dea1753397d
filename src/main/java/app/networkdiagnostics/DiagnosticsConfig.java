package app.networkdiagnostics;

/**
 * Whether network diagnostics are collected.
 */
public interface DiagnosticsConfig {
    boolean isNetworkDiagnosticsEnabled();
}
