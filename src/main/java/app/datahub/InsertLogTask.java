/*
 * Task posted by DataStoreHub.enqueue that writes one LogSource through a ReportFileOperation
 * built from the log and the store's batch state. The operation runs against the
 * existing-directory span. Errors are reported, and Unit is returned either way.
 */
package app.datahub;

import app.session.SessionHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logging.SdkLogger;
import kotlin.Unit;
import app.files2.ExistingDirectorySelector;

public final class InsertLogTask extends Lambda implements Function0 {
    public final DataStoreHub hub;
    public final LogSource log;

    public InsertLogTask(DataStoreHub dataStoreHub, LogSource logSource) {
        super(0);
        this.hub = dataStoreHub;
        this.log = logSource;
    }

    @Override
    public final Object invoke() {
        Object result;
        DataStoreHub dataStoreHub = this.hub;
        LogSource logSource = this.log;
        try {
            SdkLogger.logDebug("[Hub] Inserting log in " + dataStoreHub.storeName() + " data store");
            // The log and the shared batch state go together into the operation, so the write and
            // any counter updates happen in the same task.
            result = (Unit) dataStoreHub.runOperation(new ReportFileOperation(logSource, dataStoreHub.state), new ExistingDirectorySelector());
        } catch (Throwable th) {
            result = SessionHelpers.wrapFailure(th);
        }
        app.diagnostics.CrashReporter.sendErrorReport(result, "[Hub] Error while store log in " + dataStoreHub.storeName() + " data store.", null, 6);
        return Unit.INSTANCE;
    }
}
