/*
 * Empty class whose constructor is marked @Inject so Dagger can create it.
 */
package app.config;

import javax.inject.Inject;

public final class SyncHelper {
    @Inject
    public SyncHelper() {
    }
}
