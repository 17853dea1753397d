package screenloading;

import app.lifecycle.listeners.ActivityListener;

/** The activity callbacks that measure screen loading. */
public interface ScreenLoadingCallbacks extends ActivityListener {
}
