package app.camera;

/**
 * Receives the taps on a VideoCaptureView's recording buttons.
 */
public interface RecordingButtonListener {
}
