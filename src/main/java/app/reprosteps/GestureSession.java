/*
 * Lazily created singleton: the first getInstance call builds it, and later calls return the same
 * object.
 */
package app.reprosteps;

public final class GestureSession {
    public static GestureSession instance;

    public static GestureSession getInstance() {
        if (instance == null) {
            instance = new GestureSession();
        }
        return instance;
    }

    private GestureSession() {
    }
}
