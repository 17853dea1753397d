/*
 * Lazy initializer behind ServiceLocator.crashHandlerProvider, so getCrashHandler hands out one
 * CrashHandler created on its first call.
 */
package di;

import crashhandling.CrashHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class CrashHandlerFactory extends Lambda implements Function0 {
    public static final CrashHandlerFactory INSTANCE = new CrashHandlerFactory();

    public CrashHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CrashHandler();
    }
}
