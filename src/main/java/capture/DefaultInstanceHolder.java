/*
 * Singleton with no state or behavior beyond its one shared instance.
 */
package capture;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder instance = new DefaultInstanceHolder();

    private DefaultInstanceHolder() {
    }
}
