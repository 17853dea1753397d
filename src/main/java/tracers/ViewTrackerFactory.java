package tracers;

import android.content.Context;

/**
 * Makes view trackers for the app context; enabled says whether tracking runs.
 */
public final class ViewTrackerFactory {
    public final Context context;
    public final boolean enabled;

    public ViewTrackerFactory(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }
}
