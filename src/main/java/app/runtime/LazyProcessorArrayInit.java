/*
 * Initializer run once by LazyProcessorArraySupplier's lazy. It returns a two-slot Processor array
 * whose entries are null when their prerequisites are missing.
 */
package app.runtime;

import app.apm.interceptors.InterceptorFactory;
import app.apm.interceptors.SessionSpanInterceptor;
import app.flow.AppFlowNullableDao;
import app.flow.provider.FlowFactory;
import app.session2.SessionEventTrimmer;
import app.modules.FlowApmConfig;
import interception.Processor;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.spans.ComposeSpansStore;

public final class LazyProcessorArrayInit extends Lambda implements Function0 {
    public static final LazyProcessorArrayInit INSTANCE = new LazyProcessorArrayInit();

    public LazyProcessorArrayInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        InterceptorFactory.INSTANCE.getClass();
        ComposeSpansStore processorChain = InterceptorFactory.getProcessorChain();
        // Null when InterceptorFactory has no processor chain.
        SessionSpanInterceptor sessionSpanInterceptor = processorChain != null ? new SessionSpanInterceptor(processorChain) : null;
        FlowFactory.INSTANCE.getClass();
        FlowApmConfig apmConfig = FlowFactory.createApmConfigProvider();
        SessionEventTrimmer sessionEventTrimmer = null;
        // The trimmer needs both the APM config and FlowFactory's flow manager. For example, a
        // config with no flow manager yields [interceptor, null], and a missing config skips the
        // flow manager lookup entirely.
        if (apmConfig != null) {
            FlowFactory.INSTANCE.getClass();
            AppFlowNullableDao flowDao = FlowFactory.createFlowManager();
            if (flowDao != null) {
                sessionEventTrimmer = new SessionEventTrimmer(flowDao, apmConfig);
            }
        }
        // The array length stays two even when both slots are null.
        return new Processor[] { sessionSpanInterceptor, sessionEventTrimmer };
    }
}
