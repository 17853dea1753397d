package app.reporting;

import android.view.View;
import app.gesture2.ViewTarget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Future;

/**
 * Entry points for starting, pausing and stopping a reproduction recording, and for submitting the
 * report built from it.
 */
public interface ReproController {
    void start();

    void stop();

    ReproStepsSnapshot getState();

    void dismiss();

    /**
     * The future is accepted as given and is not awaited by this interface.
     */
    void submitReport(ViewTarget target, String title, String description, Future future);

    void reset();

    ArrayList<ScreenshotRecord> getItems();

    /**
     * A weak reference, so the controller does not keep the view alive.
     */
    void attachView(WeakReference<View> viewRef);

    void detach();

    void swapViews(View oldView, View newView);

    void pause();

    void setRecording(boolean recording);

    /** The soft keyboard was shown or hidden. */
    void setKeyboardVisible(boolean visible);

    /** The recorded steps as a report carries them (JSON text). */
    String getSnapshot();

    void setTitle(String title);

    void addNote(String title, String text, String type);
}
