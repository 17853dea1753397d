/*
 * Function reference to ContextProvider.getApplicationContext, handed to ScreenshotDirManager so
 * that the context is looked up each time the manager calls it, rather than captured once.
 */
package app.di3;

import app.control.ContextProvider;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
public final class AppContextProvider extends FunctionReferenceImpl implements Function0 {
    public static final AppContextProvider INSTANCE = new AppContextProvider();

    public AppContextProvider() {
        super(0, ContextProvider.class, "getApplicationContext", "getApplicationContext()Landroid/content/Context;", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContextProvider.getApplicationContext();
    }
}
