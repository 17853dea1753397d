/*
 * Returns SessionsBatcherImpl.INSTANCE as the lazy initializer for SyncHelper.extraData, the
 * batcher that SessionSyncer gives used keys and session maps to.
 */
package app.sync3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtraDataProvider extends Lambda implements Function0 {
    public static final ExtraDataProvider INSTANCE = new ExtraDataProvider();

    public ExtraDataProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SessionsBatcherImpl.INSTANCE;
    }
}
