package logs;

/** How a step logs what it does: SILENT writes nothing, VERBOSE logs each step. */
public enum LogContext {
    SILENT,
    VERBOSE
}
