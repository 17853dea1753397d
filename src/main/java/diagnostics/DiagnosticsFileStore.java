package diagnostics;

import cache.PreferencesCacheStore;
import kotlin.jvm.functions.Function0;

/**
 * The preferences store the network diagnostics are kept in.
 */
public final class DiagnosticsFileStore extends PreferencesCacheStore {
    public DiagnosticsFileStore(Function0 contextSupplier) {
        super(contextSupplier);
    }
}
