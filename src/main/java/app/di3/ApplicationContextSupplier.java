/*
 * Function reference to ContextProvider.getApplicationContext that
 * NetworkDiagnosticsManagerFactory gives to DiagnosticsFileStore; each invoke returns whatever
 * application context ContextProvider holds at that moment, not a stored copy.
 */
package app.di3;

import app.control.ContextProvider;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
public final class ApplicationContextSupplier extends FunctionReferenceImpl implements Function0 {
    public static final ApplicationContextSupplier INSTANCE = new ApplicationContextSupplier();

    public ApplicationContextSupplier() {
        super(0, ContextProvider.class, "getApplicationContext", "getApplicationContext()Landroid/content/Context;", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContextProvider.getApplicationContext();
    }
}
