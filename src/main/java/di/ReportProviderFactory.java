/*
 * Supplies the application context from ContextProvider, and ActionExecutorFactory passes it to
 * CrashesCacheDirectory as the context provider. The context is fetched again on each invocation,
 * not cached.
 */
package di;

import app.control.ContextProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ReportProviderFactory extends Lambda implements Function0 {
    public static final ReportProviderFactory INSTANCE = new ReportProviderFactory();

    public ReportProviderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ServiceLocator.INSTANCE.getClass();
        return ContextProvider.getAppContext();
    }
}
