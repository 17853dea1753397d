/*
 * Zero-argument function returning the SessionSyncer singleton, used as the initializer of
 * SessionExecutor.syncProvider.
 */
package app.sync3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SyncProvider extends Lambda implements Function0 {
    public static final SyncProvider INSTANCE = new SyncProvider();

    public SyncProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SessionSyncer.INSTANCE;
    }
}
