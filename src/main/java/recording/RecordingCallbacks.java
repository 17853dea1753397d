package recording;

/**
 * The screen a CameraHost records for.
 */
public interface RecordingCallbacks {
}
