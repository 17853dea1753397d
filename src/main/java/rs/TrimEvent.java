package rs;

/**
 * What the recorder of visual user steps is told to do with the steps it holds: stop and delete
 * them (the SDK was disabled), or stop, trim and keep them (a report is being made).
 */
public enum TrimEvent {
    STOP_DELETE,
    STOP_TRIM_KEEP
}
