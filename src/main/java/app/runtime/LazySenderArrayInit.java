/*
 * Initializer run once by LazySenderArraySupplier's lazy. It wraps InterceptorFactory's UI sender
 * in a ComponentModule and returns a one-element Module array whose only element is null when
 * there is no sender.
 */
package app.runtime;

import app.apm.interceptors.InterceptorFactory;
import app.apm.senders.UiSender;
import app.apm2.Module;
import app.modules.ComponentModule;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LazySenderArrayInit extends Lambda implements Function0 {
    public static final LazySenderArrayInit INSTANCE = new LazySenderArrayInit();

    public LazySenderArrayInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        UiSender uiSender = InterceptorFactory.getUiSender();
        return new Module[] { uiSender != null ? new ComponentModule(uiSender) : null };
    }
}
