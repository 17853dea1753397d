package crashdata;

/**
 * Crash data kept for the current run, read by the APM reports.
 */
public interface CrashDataSource {
}
