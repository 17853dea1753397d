/*
 * Kotlin no-argument function object whose shared instance, when invoked, returns what the service
 * locator's createWebViewExecutor gives.
 */
package tracking;

import app.runtime.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetFactory extends Lambda implements Function0 {

    public final static SetFactory instance = new SetFactory();

    public SetFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ServiceLocator.createWebViewExecutor();
    }
}
