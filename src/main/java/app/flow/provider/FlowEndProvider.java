/*
 * Supplies the shared FlowEndHandler, built on demand and cached as a weak reference in
 * FlowFactory.flowInterceptorRef under the ServiceLocator class lock. Building it needs the flow
 * DAO from createSessionContext and the APM config. If either is missing the call returns null and
 * caches nothing, so the next call tries again. The handler gets an endFlow API guard, two name
 * handlers and the shared FlowStartHandler.
 */
package app.flow.provider;

import app.apm.ApmLogger;
import app.apm.config.ApmConfig;
import config.ApmConfigProvider;
import app.feature.ApiFeature;
import app.flow.AppFlowNullableDao;
import apm.flow.FlowNameHandler;
import app.flow.handler.FlowEndHandler;
import app.flow.handler.FlowHandler;
import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class FlowEndProvider implements ValueSupplier {
    @Override
    public final Object invoke() {
        Reference flowInterceptorRefLocal = FlowFactory.flowInterceptorRef;
        Object handler;
        if (flowInterceptorRefLocal == null || (handler = flowInterceptorRefLocal.get()) == null) {
            synchronized (ServiceLocator.class) {
                Reference flowInterceptorRefLocal2 = FlowFactory.flowInterceptorRef;
                if (flowInterceptorRefLocal2 == null || (handler = flowInterceptorRefLocal2.get()) == null) {
                    // The FlowFactory getters called from here take the same monitor again; Java
                    // monitors are reentrant, so this nesting does not block.
                    AppFlowNullableDao dao = FlowFactory.createSessionContext();
                    handler = null;
                    if (dao != null) {
                        ApmConfig config = FlowFactory.createApmConfigProvider();
                        ApiFeature apiPolicyRegistry;
                        if (config != null) {
                            ApmConfigProvider apmConfigProvider = ServiceLocator.getSdkConfig();
                            // Fails fast with this message when the locator has no config
                            // provider.
                            Intrinsics.checkNotNullExpressionValue(apmConfigProvider, "getApmConfigurationProvider()");
                            ApmLogger logger = ServiceLocator.getLogger();
                            apiPolicyRegistry = new ApiFeature("endFlow", apmConfigProvider, config, logger);
                        } else {
                            apiPolicyRegistry = null;
                        }
                        if (apiPolicyRegistry != null) {
                            ApmLogger logger2 = ServiceLocator.getLogger();
                            ApmLogger logger3 = ServiceLocator.getLogger();
                            // Name handlers built with 1 and 0 are passed in that order, the same
                            // pair FlowFactory.createFlowRunner builds.
                            FlowNameHandler flowNameHandler = new FlowNameHandler(1, logger3);
                            ApmLogger logger4 = ServiceLocator.getLogger();
                            FlowNameHandler flowNameHandler2 = new FlowNameHandler(0, logger4);
                            // Comes from FlowFactory's weak cache; dao is only used if no
                            // FlowStartHandler is held yet.
                            FlowHandler flowHandler = FlowFactory.createFlowHandler(dao);
                            handler = new FlowEndHandler(dao, logger2, apiPolicyRegistry, flowNameHandler, flowNameHandler2, flowHandler);
                        }
                    }
                    if (handler != null) {
                        FlowFactory.flowInterceptorRef = new WeakReference<>(handler);
                    }
                }
            }
        }
        return (FlowHandler) handler;
    }
}
