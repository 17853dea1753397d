/*
 * Decides whether APM debug mode targets the running app by reading a system property through
 * reflection on android.os.SystemProperties and comparing it with the app's package name. The
 * context and logger come from ServiceLocator when the object is built. Any reflection failure is
 * logged and leaves the value null, so the check then returns false.
 */
package apm;

import android.content.Context;

import app.apm.ApmLogger;
import app.runtime.ServiceLocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ApmDebugChecker {

    public final Context context = ServiceLocator.getAppContext();
    public final ApmLogger logger = ServiceLocator.getLogger();

    // Reads the "debug.instabug.apm.app" system property through reflection and checks that it names this app.
    public final boolean isApmEnabledForApp() {

        // A null context gives an empty name, which the final check always treats as no match.
        String packageName = context != null ? context.getApplicationContext().getPackageName() : "";

        String value = null;
        try {
            final Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            try {
                final Method get = systemProperties.getDeclaredMethod("get", String.class);
                try {
                    value = (String) get.invoke(null, "debug.instabug.apm.app");
                } catch (IllegalAccessException | InvocationTargetException e) {
                    logger.logException(e.getMessage() != null ? e.getMessage() : "", e);
                }
            } catch (NoSuchMethodException e) {
                logger.logException(e.getMessage() != null ? e.getMessage() : "", e);
            }
        } catch (ClassNotFoundException cnfe) {
            logger.logException(cnfe.getMessage() != null ? cnfe.getMessage() : "", cnfe);
        }
        return !packageName.isEmpty() && packageName.equals(value);
    }
}
