/*
 * Contract for a screenshot method: capture takes the activity and a MaskedBitmapCallback, through
 * which implementations report a bitmap or a failure.
 */
package capture;

import android.app.Activity;

public interface CapturingStrategy {
    public static final Companion companion = Companion.INSTANCE;

    void capture(Activity activity, MaskedBitmapCallback target2);

    public final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

}
