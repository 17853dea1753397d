package sessionreplay;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.view.OneShotPreDrawListener;

import app.attachments.ScreenshotAttachment;
import app.reporting.ReproEventProcessor;
import capture.CaptureRequest;
import capture.CapturerFactory;
import capture.ScreenshotProvider;
import logging.SdkLogger;
import mv.concurrent.BackgroundExecutor;
import ui.ScreenNames;

/**
 * The session replay's screenshots: while replay and its screenshots are on, each screen the user
 * is shown during an SDK session is captured once it is laid out, through the repro screenshots
 * feature, and the capture goes to the replay's screenshot handler, which stores it in the running
 * replay session.
 */
public final class ReplayScreenCapture implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityResumed(final Activity activity) {
        // Captured once the screen is laid out, before it is drawn; the capture waits on main-thread work, so it runs off it.
        OneShotPreDrawListener.add(activity.getWindow().getDecorView(), () -> BackgroundExecutor.execute(() -> capture(activity)));
    }

    public static void capture(final Activity activity) {
        // Only while a replay session records with screenshots on (the repro screenshots feature also serves bug reports).
        replay.SessionReplayApi configurations = di2.ServiceLocator.getCoreExecutor();
        if (activity.isFinishing() || lifecycle.SessionLifecycle.session == null
                || !configurations.isSrAvailable() || !configurations.isScreenshotsEnabled()) {
            return;
        }
        ScreenshotProvider.Callback callback = new ScreenshotProvider.Callback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                ScreenshotAttachment.ScreenshotAttachmentBuilder builder = new ScreenshotAttachment.ScreenshotAttachmentBuilder();
                builder.bitmap = bitmap;
                builder.screenName = ScreenNames.getScreenName(activity);
                builder.screenLongName = activity.getClass().getName();
                builder.orientation = activity.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
                builder.timestamp = System.currentTimeMillis();
                ((EventListener) di2.ServiceLocator.syncProvider.getValue()).onEvent(builder.build());
            }

            @Override
            public void onFailure(Throwable throwable) {
                SdkLogger.logDebug("IBG-SR", "No screenshot of " + activity.getClass().getName() + ": " + throwable.getMessage());
            }
        };
        ((ReproEventProcessor) app.di3.ServiceLocator.lazyInvocationPolicy.getValue())
                .collect(CapturerFactory.create(new CaptureRequest(2, activity, callback)));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
