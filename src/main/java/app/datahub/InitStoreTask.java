/*
 * Task queued by DataStoreHub.enqueueDirectory that attaches the operations directory and creates
 * the store folder. Returns TRUE on success, or FALSE after reporting an error.
 */
package app.datahub;

import app.session.SessionHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.SdkLogger;

public final class InitStoreTask extends Lambda implements Function0 {
    public final DataStoreHub hub;
    public final HubDirectory directory;

    public InitStoreTask(DataStoreHub dataStoreHub, HubDirectory hubDirectory) {
        super(0);
        this.hub = dataStoreHub;
        this.directory = hubDirectory;
    }

    @Override
    public final Object invoke() {
        Object result;
        DataStoreHub dataStoreHub = this.hub;
        HubDirectory hubDirectory = this.directory;
        try {
            SdkLogger.logDebug("[Hub] " + dataStoreHub.storeName() + " data store is being initialized with ops dir " + hubDirectory);
            Intrinsics.checkNotNullParameter(hubDirectory, "operationsDirectory");
            // Must be set before initStore, which resolves against this field; if initStore
            // throws, the field stays set.
            dataStoreHub.operationsDirectory = hubDirectory;
            dataStoreHub.initStore();
            result = Boolean.TRUE;
        } catch (Throwable th) {
            result = SessionHelpers.wrapFailure(th);
        }
        return (Boolean) app.diagnostics.CrashReporter.getOrReport(result, Boolean.FALSE, "[Hub] Error while initializing " + dataStoreHub.storeName() + " data store.", null, 12);
    }
}
