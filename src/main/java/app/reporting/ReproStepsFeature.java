/*
 * Gates a ReproController behind the feature's active state. Recording, note and view calls are
 * forwarded only while some provider enables steps, and the two list reads return empty values
 * otherwise. stop, getState and reset are forwarded unconditionally, so a session can still be
 * inspected and shut down after deactivation.
 */
package app.reporting;

import android.view.View;
import mv.concurrent.OrderedExecutor;
import app.gesture2.ViewTarget;
import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Future;

public final class ReproStepsFeature extends ReproFeatureBase implements ReproSession {

    /**
     * Every forwarded call targets this one controller, and onDisabled also drives it directly.
     */
    public final ReproController steps;

    public ReproStepsFeature(ReproControllerImpl steps, OrderedExecutor executor) {
        super( executor, "repro-steps-exec");
        this.steps = steps;
    }

    @Override
    public void start() {
        // Starting is refused while inactive, but stop has no check. A session started earlier can
        // therefore still be stopped.
        if (!isActive())return;
        steps.start();
    }

    @Override
    public void stop() {
        steps.stop();
    }

    @Override
    public ReproStepsSnapshot getState() {
        return steps.getState();
    }

    @Override
    public void dismiss() {
        if (!isActive()) return;
        steps.dismiss();
    }

    @Override
    public void submitReport(ViewTarget target, String stepType, String label, Future callback) {
        if (!isActive()) return;
        steps.submitReport(target, stepType, label, callback);
    }

    @Override
    public void reset() {
        // Not gated by isActive, like the reset that onDisabled issues on the controller once
        // inactive.
        steps.reset();
    }

    @Override
    public void setRecording(boolean paused) {
        if (!isActive()) return;
        steps.setRecording(paused);
    }

    @Override
    public String getSnapshot() {
        // Like getItems, nothing is handed out while the feature is inactive.
        if (!isActive()) return "[]";
        return steps.getSnapshot();
    }

    @Override
    public void setKeyboardVisible(boolean visible) {
        if (!isActive()) return;
        steps.setKeyboardVisible(visible);
    }

    @Override
    public void addNote(String selector, String label, String tag) {
        if (!isActive()) return;
        steps.addNote(selector, label, tag);
    }

    @Override
    public void attachView(WeakReference root) {
        if (!isActive()) return;
        steps.attachView(root);
    }

    @Override
    public void detach() {
        if (!isActive()) return;
        steps.detach();
    }

    @Override
    public void swapViews(View source, View dest) {
        if (!isActive()) return;
        steps.swapViews(source, dest);
    }

    @Override
    public void setTitle(String screenshotUri) {
        if (!isActive()) return;
        steps.setTitle(screenshotUri);
    }

    @Override
    public void pause() {
        if (!isActive()) return;
        steps.pause();
    }

    @Override
    public ArrayList getItems() {
        // A new empty list is returned on each inactive call, so callers may modify it without
        // affecting the controller.
        if (!isActive()) return new ArrayList();
       return steps.getItems();
    }

    @Override
    public final Function1 getStateReader() {
        // The reader maps a provider to its isStepsAvailable value.
        return (Function1) StepsStateGetter.INSTANCE;
    }

    @Override
    public final void onDisabled() {
        // This takes effect only when activeIds is empty. Recorded steps are reset first, then
        // recording is stopped.
        if (!isActive()) {
            this.steps.reset();
            this.steps.stop();
        }
    }
}
