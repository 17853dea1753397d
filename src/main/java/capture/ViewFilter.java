/*
 * Predicate over a ViewTarget that decides which views get masked; CompositeFilter combines
 * implementations and RectCollector applies them per view.
 */
package capture;

import app.gesture2.ViewTarget;

public interface ViewFilter {
    public static final Companion companion = Companion.INSTANCE;

    boolean matches(ViewTarget viewTarget);

    public final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }

    }
}
