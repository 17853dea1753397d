package recording;

/**
 * What the SDK captures of the screen; the invocation hub lists the ones that are on.
 */
public enum CaptureType {
    SCREENSHOT,
    SCREEN_RECORDING
}
