/*
 * Lazily creates one instance on the first getInstance call and returns that same instance
 * afterwards.
 */
package app.support;

public final class SharedInstance {
    public static SharedInstance instance = null;

    public static SharedInstance getInstance() {
        if (instance == null) {
            instance = new SharedInstance();
        }
        return instance;
    }

    private SharedInstance() {
    }
}
