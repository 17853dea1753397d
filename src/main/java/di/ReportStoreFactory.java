/*
 * Lazy initializer behind ServiceLocator.reportStoreProvider, creating the single
 * ErrorReportMapper handed out after the first request.
 */
package di;

import app.crash.ErrorReportMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ReportStoreFactory extends Lambda implements Function0 {
    public static final ReportStoreFactory INSTANCE = new ReportStoreFactory();

    public ReportStoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ErrorReportMapper();
    }
}
