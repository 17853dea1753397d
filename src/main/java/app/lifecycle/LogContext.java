package app.lifecycle;

import app.rating.DefaultRatingCallbacks;
import app.rating.RatingDialogDetector;
import app.rating.RatingDialogSession;
import app.session.sync.SessionTracker;
import app.settings.RatingDialogConfig;
import app.settings.SessionConfigs;
import kotlin.Lazy;
import kotlin.LazyKt;
import mv.concurrent.BackgroundExecutor;

/**
 * The session feature's services as ActivityTracker reads them under this name: the rating
 * dialog detector that follows the activities of a session.
 */
public final class LogContext {
    public static final LogContext instance = new LogContext();
    public static final Lazy ratingCallbacks = LazyKt.lazy(() -> new RatingDialogDetector(
            BackgroundExecutor.getSingleThreadExecutor("RATING_DIALOG_EXECUTOR"), SessionTracker.INSTANCE,
            new RatingDialogSession(new DefaultRatingCallbacks()), RatingDialogConfig.instance, SessionConfigs.INSTANCE));

    private LogContext() {
    }
}
