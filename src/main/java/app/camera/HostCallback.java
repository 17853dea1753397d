package app.camera;

/**
 * The recorder a camera preview belongs to.
 */
public interface HostCallback {
}
