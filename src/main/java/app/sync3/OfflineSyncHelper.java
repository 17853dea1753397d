/*
 * Singleton with a private constructor and no state or behaviour.
 */
package app.sync3;

public final class OfflineSyncHelper {
    public static final OfflineSyncHelper instance = new OfflineSyncHelper();

    private OfflineSyncHelper() {

    }

}
