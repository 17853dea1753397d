/*
 * Lazy initializer behind ServiceLocator.reportProvider that returns the existing
 * CrashMetaDataReporter singleton instead of building a new object.
 */
package di;

import app.crash.CrashMetaDataReporter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ReportFactory extends Lambda implements Function0 {
    public static final ReportFactory INSTANCE = new ReportFactory();

    public ReportFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CrashMetaDataReporter.INSTANCE;
    }
}
