/*
 * Function reference to ContextProvider.getApplicationContext used by DataHubControllerFactory's
 * directory factory; every invoke reads the current application context instead of one captured
 * when the reference was built.
 */
package app.di3;

import app.control.ContextProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class ApplicationContextGetter extends FunctionReferenceImpl implements Function0 {
    public static final ApplicationContextGetter INSTANCE = new ApplicationContextGetter();

    public ApplicationContextGetter() {
        super(0, ContextProvider.class, "getApplicationContext", "getApplicationContext()Landroid/content/Context;", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContextProvider.getApplicationContext();
    }
}
