/*
 * Task submitted by DataStoreHub.execute that reads the store. It runs an AggregateOperation that
 * feeds the spans picked by the selector into the aggregator. The future yields the query result,
 * or null once an error has been reported.
 */
package app.datahub;

import app.session.SessionHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logging.SdkLogger;
import app.files2.DirectoryFileSelector;
import app.files2.ExistingDirectorySelector;
import app.files2.JsonArrayBuilder;
import app.files2.JsonContainer;

public final class RetrieveTask extends Lambda implements Function0 {
    public final DataStoreHub hub;
    public final JsonContainer aggregator;
    public final DirectoryFileSelector spanSelector;

    /**
     * Parameters are the concrete builder and selector types, but the fields keep only the wider
     * JsonContainer and DirectoryFileSelector, which is all query needs.
     */
    public RetrieveTask(DataStoreHub dataStoreHub, JsonArrayBuilder jsonArrayBuilder, ExistingDirectorySelector existingDirectorySelector) {
        super(0);
        this.hub = dataStoreHub;
        this.aggregator = jsonArrayBuilder;
        this.spanSelector = existingDirectorySelector;
    }

    @Override
    public final Object invoke() {
        Object result;
        DataStoreHub dataStoreHub = this.hub;
        JsonContainer jsonContainer = this.aggregator;
        DirectoryFileSelector directoryFileSelector = this.spanSelector;
        try {
            SdkLogger.logDebug("[Hub] Retrieving data from " + dataStoreHub.storeName() + " data store");
            // Runs synchronously on the store's executor thread, so it sees only data written by
            // tasks queued earlier on the same key.
            result = dataStoreHub.query(jsonContainer, directoryFileSelector);
        } catch (Throwable th) {
            result = SessionHelpers.wrapFailure(th);
        }
        // The fallback is null, the same value runOperation gives when resolveSpan returns null,
        // so a null from the future does not show which case occurred.
        return app.diagnostics.CrashReporter.getOrReport(result, null, "[Hub] Error while retrieving data from " + dataStoreHub.storeName() + " data store.", null, 12);
    }
}
