package app.reporting;

import android.graphics.Bitmap;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.attachments.ScreenshotAttachment;
import app.gesture2.ViewTarget;
import logging.SdkLogger;

/**
 * The user steps recorder. While recording it keeps the steps the app reports (touches on views,
 * notes such as tab selections and screens shown, keyboard changes), the title of the screen in
 * front and the view that has the focus. A touch step gets its screenshot path once the step's
 * screenshot entry is ready (on the executor); steps and state are read as copies.
 */
public final class ReproStepsSinkFactory implements ReproControllerImpl, ReproStepsCaptor {
    public static ReproStepsSinkFactory INSTANCE;

    public final Executor executor;
    private final ArrayList<ScreenshotRecord> steps = new ArrayList<>();
    private boolean recording;
    private String screenTitle;
    private WeakReference<View> focusedView;
    private boolean keyboardVisible;

    public ReproStepsSinkFactory(Executor executor) {
        this.executor = executor;
    }

    private synchronized ScreenshotRecord addStep(String title) {
        if (!this.recording) {
            return null;
        }
        ScreenshotRecord record = new ScreenshotRecord(title, System.currentTimeMillis());
        this.steps.add(record);
        return record;
    }

    @Override
    public synchronized void start() {
        this.recording = true;
    }

    @Override
    public synchronized void stop() {
        this.recording = false;
        this.focusedView = null;
    }

    @Override
    public synchronized ReproStepsSnapshot getState() {
        return new ReproStepsSnapshot(this.screenTitle, System.currentTimeMillis(), this.steps);
    }

    @Override
    public synchronized void dismiss() {
        this.screenTitle = null;
    }

    @Override
    public void submitReport(ViewTarget target, String title, String description, final Future future) {
        final ScreenshotRecord record = addStep(description != null ? title + " " + description : title);
        if (record == null || future == null) {
            return;
        }
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Object entry = future.get();
                    if (entry instanceof ScreenshotEntry) {
                        synchronized (ReproStepsSinkFactory.this) {
                            record.path = ((ScreenshotEntry) entry).path;
                        }
                    }
                } catch (Exception e) {
                    SdkLogger.logErrorWithThrowable("IBG-Core", "Couldn't describe the touched view", e);
                }
            }
        });
    }

    @Override
    public synchronized void reset() {
        this.steps.clear();
    }

    @Override
    public synchronized ArrayList<ScreenshotRecord> getItems() {
        return new ArrayList<>(this.steps);
    }

    @Override
    public synchronized String getSnapshot() {
        org.json.JSONArray array = new org.json.JSONArray();
        try {
            for (ScreenshotRecord step : this.steps) {
                array.put(new org.json.JSONObject().put("title", step.title).put("timestamp", step.timestamp).putOpt("screenshot", step.path));
            }
        } catch (org.json.JSONException e) {
            SdkLogger.logErrorWithThrowable("IBG-Core", "Couldn't write the user steps", e);
        }
        return array.toString();
    }

    @Override
    public synchronized void attachView(WeakReference<View> viewRef) {
        this.focusedView = viewRef;
    }

    @Override
    public synchronized void detach() {
        this.focusedView = null;
    }

    @Override
    public synchronized void swapViews(View oldView, View newView) {
        this.focusedView = newView != null ? new WeakReference<>(newView) : null;
    }

    @Override
    public synchronized void pause() {
        this.recording = false;
    }

    @Override
    public synchronized void setRecording(boolean recording) {
        this.recording = recording;
    }

    @Override
    public synchronized void setKeyboardVisible(boolean visible) {
        if (this.keyboardVisible != visible) {
            this.keyboardVisible = visible;
            addStep(visible ? "Keyboard shown" : "Keyboard hidden");
        }
    }

    @Override
    public synchronized void setTitle(String title) {
        this.screenTitle = title;
    }

    @Override
    public void addNote(String title, String text, String type) {
        addStep(text != null ? title + ": " + text : title);
    }

    /** Keeps a step's screenshot: the bitmap is written to path and a step with it is recorded. */
    public void writeScreenshot(String path, Bitmap bitmap, ReproStepsSnapshot snapshot, String attachmentPath, ScreenshotAttachment attachment) {
        if (bitmap != null && path != null) {
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                SdkLogger.logErrorWithThrowable("IBG-Core", "Couldn't write the step's screenshot", e);
                return;
            }
        }
        String title = attachment != null ? attachment.screenName : snapshot != null ? snapshot.screenTitle : null;
        ScreenshotRecord record = addStep(title != null ? title : "Screenshot");
        if (record != null) {
            synchronized (this) {
                record.path = path;
                record.thumbnail = attachmentPath;
            }
        }
    }
}
