// Stand-in for the bug-reporting SDK's public BugReporting API (the SDK is not served by any
// registry). setInvocationEvents turns the shake gesture on or off: while it is on, shaking the
// device opens the prompt (report a bug, suggest an improvement, ask a question) over the current
// activity, with a screenshot of it and the files the app added (Instabug.addFileAttachment) in the new report.
package com.instabug.bug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.files.DirectoryProvider;
import app.reprosteps.ActivityTracker;
import app.screenshots.ScreenshotCaptorImpl;
import app.support.InstabugLogger;
import attachments.Attachment;
import capture.CaptureController;
import capture.CaptureRequest;
import capture.CapturerFactory;
import capture.ScreenshotProvider;
import mv.concurrent.BackgroundExecutor;

import com.instabug.bug.model.Bug;

import com.instabug.bug.invocation.invocationdialog.InvocationDialog;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.invocation.InstabugInvocationEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public final class BugReporting {
    private static final float SHAKE_THRESHOLD_G = 2.7f;
    private static final Set<InstabugInvocationEvent> events = EnumSet.noneOf(InstabugInvocationEvent.class);
    private static SensorManager sensorManager;
    private static long lastShake;

    private static final SensorEventListener shakeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0] / SensorManager.GRAVITY_EARTH;
            float y = event.values[1] / SensorManager.GRAVITY_EARTH;
            float z = event.values[2] / SensorManager.GRAVITY_EARTH;
            long now = System.currentTimeMillis();
            if (Math.sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD_G && now - lastShake > 1000L) {
                lastShake = now;
                Activity activity = ActivityTracker.instance.getCurrentActivity();
                if (activity != null && !(activity instanceof ReportingContainerActivity) && !(activity instanceof InvocationDialog)) {
                    invoke(activity);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * What an invocation does: a new live bug starts with the screenshot the project's capture
     * chain takes of the activity (its main screenshot), then the report screen opens over the
     * activity. When the capture fails the screen opens with no screenshot.
     */
    static void invoke(final Activity activity) {
        final Bug bug = new Bug();
        BugContext.getInstance().report = bug;
        // The prompt opens once per invocation, whichever way the capture ends.
        final java.util.concurrent.atomic.AtomicBoolean opened = new java.util.concurrent.atomic.AtomicBoolean();
        java.util.Map<?, ?> files = features.FeatureFlags.getExtraAttachmentFiles();
        if (files != null) {
            for (Object uri : files.keySet()) {
                bug.addAttachment((Uri) uri, Attachment.Type.ATTACHMENT_FILE, false);
            }
        }
        final CaptureController controller = CapturerFactory.create(new CaptureRequest(2, activity, new ScreenshotProvider.Callback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                File file = new File(DirectoryProvider.getAttachmentInternalDirectory(activity),
                        "bug_" + System.currentTimeMillis() + "_.jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    bug.addAttachment(Uri.fromFile(file), Attachment.Type.MAIN_SCREENSHOT, true);
                } catch (IOException e) {
                    InstabugLogger.logErrorWithThrowable("IBG-BR", "Couldn't save the invocation screenshot", e);
                }
                if (opened.compareAndSet(false, true)) {
                    openReport(activity);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                InstabugLogger.logErrorWithThrowable("IBG-BR", "Couldn't take the invocation screenshot", throwable);
                if (opened.compareAndSet(false, true)) {
                    openReport(activity);
                }
            }
        }));
        // The capture waits on work of the main thread (the views to mask), so it runs off it.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                new ScreenshotCaptorImpl().capture(controller);
            }
        });
    }

    private static void openReport(final Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, InvocationDialog.class));
            }
        });
    }

    /** The invocation events now set (NONE alone when invocation is off). */
    public static synchronized InstabugInvocationEvent[] getInvocationEvents() {
        return events.toArray(new InstabugInvocationEvent[0]);
    }

    /** Shake is listened to while an activity of the app is resumed, as the SDK's shake invoker does. */
    private static final android.app.Application.ActivityLifecycleCallbacks shakeFollower = new android.app.Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            listen(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            stopListening();
        }

        @Override
        public void onActivityCreated(Activity activity, android.os.Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, android.os.Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private static synchronized void listen(Context context) {
        stopListening();
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
        if (accelerometer != null) {
            sensorManager.registerListener(shakeListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    private static synchronized void stopListening() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(shakeListener);
            sensorManager = null;
        }
    }

    public static synchronized void setInvocationEvents(InstabugInvocationEvent... invocationEvents) {
        events.clear();
        events.addAll(Arrays.asList(invocationEvents));
        events.remove(InstabugInvocationEvent.NONE);
        stopListening();
        // Set at the app's start too, before any activity: the shake is then listened to from the
        // first resumed one.
        Context context = app.control.ContextProvider.getApplicationContext();
        if (context instanceof android.app.Application) {
            ((android.app.Application) context).unregisterActivityLifecycleCallbacks(shakeFollower);
            if (events.contains(InstabugInvocationEvent.SHAKE)) {
                ((android.app.Application) context).registerActivityLifecycleCallbacks(shakeFollower);
            }
        }
        Activity resumed = ActivityTracker.instance.getResumedActivity();
        if (events.contains(InstabugInvocationEvent.SHAKE) && resumed != null) {
            listen(resumed);
        }
    }
}
