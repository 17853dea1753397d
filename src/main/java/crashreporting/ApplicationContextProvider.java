package crashreporting;

import app.control.ContextProvider;

import n00.Function0;

import o00.k_2;

/**
 * Function0 wrapper that lets getApplicationContext be passed around lazily.
 */
public final class ApplicationContextProvider extends k_2 implements Function0 {
    public static final ApplicationContextProvider instance = new ApplicationContextProvider();

    public ApplicationContextProvider() {
        super(0, ContextProvider.class, "getApplicationContext", "getApplicationContext()Landroid/content/Context;", 0);
    }

    @Override
    public Object invoke() {
        return ContextProvider.getApplicationContext();
    }
}
