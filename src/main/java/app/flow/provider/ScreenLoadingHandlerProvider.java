/*
 * Supplies a shared flow handler that is built lazily and cached only through a weak reference, so
 * it can be garbage-collected and rebuilt later. The cache is read once without locking and
 * checked again inside a lock on ServiceLocator.class, so concurrent callers normally build it
 * just once. Building needs both a session context and a flow config provider. If either is null,
 * the result is null and nothing is cached, so the next call tries again.
 */
package app.flow.provider;

import app.apm.ApmLogger;
import config.ApmConfigProvider;
import app.flow.AppFlowNullableDao;
import app.flow.config.FlowConfigProvider;
import app.flow.definition.FlowDefinition;
import app.flow.handler.FlowCoordinator;
import app.flow.handler.FlowHandler;
import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;

import apm.flow.FlowNameHandler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
public final class ScreenLoadingHandlerProvider implements ValueSupplier {
    @Override
    public final Object invoke() {
        FlowFactory.INSTANCE.getClass();
        // Fast path without locking: an empty reference or one whose referent was collected both
        // give null and fall through to the locked build.
        Reference tempRef = FlowFactory.flowStateRef;
        Object value = tempRef != null ? tempRef.get() : null;

        if (value == null) {
            // Locks on the same monitor that other lazy singletons in ServiceLocator use, so this
            // build is serialised with theirs.
            synchronized (ServiceLocator.class) {
                Reference temp1Ref = FlowFactory.flowStateRef;
                // Read again under the lock because another thread may have stored a handler
                // between the first check and taking the lock.
                value = temp1Ref != null ? temp1Ref.get() : null;

                if (value == null) {
                    AppFlowNullableDao dao = FlowFactory.createSessionContext();
                    if (dao != null) {
                        FlowConfigProvider config = FlowFactory.createApmConfigProvider();
                        FlowDefinition startFlow = null;
                        if (config != null) {
                            ApmConfigProvider configurationProvider = ServiceLocator.getSdkConfig();
                            Intrinsics.checkNotNullExpressionValue(configurationProvider, "getApmConfigurationProvider()");
                            startFlow = new FlowDefinition("startFlow", configurationProvider, config, ServiceLocator.getLogger());
                        }
                        // startFlow is only set when config was non-null, so this branch needs
                        // both dao and config. Either one missing ends in a null result.
                        if (startFlow != null) {
                            ApmLogger logger = ServiceLocator.getLogger();
                            // The two FlowNameHandler instances differ only in their first
                            // argument (1 and 0). The same dao is given to the coordinator and to
                            // createFlowHandler.
                            value = new FlowCoordinator(dao, logger, startFlow, new FlowNameHandler(1, ServiceLocator.getLogger()), new FlowNameHandler(0, ServiceLocator.getLogger()), new MarkAsMigrated(), FlowFactory.createFlowHandler(dao));
                        } else {
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                    // Only a successful build is cached. Because a null result is never stored, a
                    // failed attempt does not stop a later call from building.
                    if (value != null) {
                        FlowFactory.flowStateRef = new WeakReference(value);
                    }
                }
            }
        }
        // May return null when the session context or the config provider is unavailable; callers
        // must handle that.
        return (FlowHandler) value;
    }
}
