/*
 * Zero-argument function returning the SessionManager companion instance, so
 * SessionExecutor.managerProvider is resolved only on its first access.
 */
package app.sync3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ManagerProvider extends Lambda implements Function0 {
    public static final ManagerProvider INSTANCE = new ManagerProvider();

    public ManagerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return session.SessionManager.Companion.getInstance();
    }
}
