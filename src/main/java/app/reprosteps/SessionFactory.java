/*
 * Lazy initializer for the starter; each invoke makes a new ReproStepsStarter, and the Lazy keeps
 * only the first.
 */
package app.reprosteps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionFactory extends Lambda implements Function0 {
    public static final SessionFactory INSTANCE = new SessionFactory();

    public SessionFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ReproStepsStarter();
    }
}
