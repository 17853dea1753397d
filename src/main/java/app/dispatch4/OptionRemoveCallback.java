package app.dispatch4;

import android.app.Service;
import android.view.View;

import app.curators.ActionOptionEditor;
import app.curators.ChooseOptionEditor;
import app.dispatch.ObservableUtils;
import app.monitoring.NorlaVoMonitor;
import app.files.CacheDirProvider;
import app.support.InstabugLogger;

import com.mivetor.app.view.actions.ImageActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditAssessmentsActionActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditChooseActionActivity;
import com.mivetor.app.view.ellazo.curators.adapters.AssessmentsOptionsAdapter;
import com.mivetor.app.view.ellazo.curators.adapters.ChooseOptionsAdapter;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.instabug.bug.internal.video.ScreenRecordingService$a;

import playback.AudioFocusManager;
import audio.AudioFocusRequest;
import recording.RecordingManager;
import recording.VideoTrimUtils;
import viewstate.ViewStateHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Runs the action chosen by kind against target with one int argument. Target must be the type
 * that kind casts it to, or run throws ClassCastException.
 */
public final class OptionRemoveCallback implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;

    /**
     * Parameters come in the order arg, target, kind, which differs from the field order.
     */
    public OptionRemoveCallback(int arg, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        final int i = 1;
        int kind = this.kind;
        int arg = this.arg;
        Object target = this.target;

        // The kind selects which deferred action runs against the target.
        switch (kind) {
            case 0:
                ((AssessmentModeFragment.IntCallback) target).onResult(arg);
                return;
            case 1:
                ImageActivity.setAudioParentVisibility((ImageActivity) target, arg);
                return;
            case 2:
                EditAssessmentsActionActivity.handlePosition((EditAssessmentsActionActivity) target, arg);
                return;
            case 3:
                EditChooseActionActivity.handlePosition((EditChooseActionActivity) target, arg);
                return;
            case 4:
                // Removes by index, so arg must lie in 0 to size minus one or ArrayList throws.
                // The list shrinks before notifyRemoved, then the whole range is refreshed with
                // the new size, and the host gets the list without the removed option.
                AssessmentsOptionsAdapter adapter4 = ((ActionOptionEditor) target).adapter;
                adapter4.items.remove(arg);
                adapter4.notifyRemoved(arg);
                ArrayList arrayList4 = adapter4.items;
                int size4 = arrayList4.size();
                adapter4.dataObservable.notifyRangeChanged(0, null, size4);
                ((EditAssessmentsActionActivity) adapter4.host).onOptionsChanged(arrayList4);
                return;
            case 5:
                // Same sequence as kind 4, for choose options.
                ChooseOptionsAdapter adapter5 = ((ChooseOptionEditor) target).adapter;
                adapter5.items.remove(arg);
                adapter5.notifyRemoved(arg);
                ArrayList arrayList5 = adapter5.items;
                int size5 = arrayList5.size();
                adapter5.dataObservable.notifyRangeChanged(0, null, size5);
                ((EditChooseActionActivity) adapter5.host).onOptionsChanged(arrayList5);
                return;
            case 6:
                AudioFocusManager audioFocusManager = ((AudioFocusManager.AudioFocusListener) target).manager;
                // Throws NullPointerException when the listener holds no manager.
                audioFocusManager.getClass();
                // For -2, command 0 is sent and state becomes 2. For -3 this happens only when the
                // current request has type 1; otherwise state becomes 3 and no command is sent.
                if (arg == -3 || arg == -2) {
                    int c;
                    if (arg != -2) {
                        AudioFocusRequest audioFocusRequest = audioFocusManager.focusRequest;
                        // Holds only when a request exists and its type is 1.
                        if ((audioFocusRequest == null || audioFocusRequest.type != 1 ? 0 : i) == 0) {
                            c = 3;
                        } else {
                            audioFocusManager.sendCommand(0);
                            c = 2;
                        }
                    } else {
                        audioFocusManager.sendCommand(0);
                        c = 2;
                    }
                    audioFocusManager.setFocusState(c);
                    return;
                }
                // -1 sends -1 before releasing focus; 1 sets state 1 before sending 1; any other
                // value is only logged.
                if (arg != -1) {
                    if (arg != 1) {
                        ObservableUtils.logValue("Unknown focus change type: ", arg, "AudioFocusManager");
                        return;
                    } else {
                        audioFocusManager.setFocusState(1);
                        audioFocusManager.sendCommand(1);
                        return;
                    }
                } else {
                    audioFocusManager.sendCommand(-1);
                    audioFocusManager.releaseFocus();
                    return;
                }
            case 7:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // No call is made when A yields no view.
                View view = (View) sideSheetBehavior.A.get();
                if (view != null) {
                    sideSheetBehavior.z(view, arg, false);
                    return;
                }
                return;
            case 8:
                ViewStateHolder viewStateHolder = (ViewStateHolder) target;
                int e1 = ViewStateHolder.initialState;
                // Only arg 0 clears the active flag; other values leave the state untouched.
                if (arg == 0) {
                    viewStateHolder.state.active = false;
                    return;
                }
                return;
            case 9:
                com.instabug.bug.internal.video.b_2 recordingSession = (com.instabug.bug.internal.video.b_2) target;
                recordingSession.getClass();
                File videoFile = new File(recordingSession.c);
                try {
                    // If trimming throws IOException or IllegalArgumentException, the untrimmed
                    // file is stored instead, so a file is always recorded. The service stops in
                    // both cases.
                    File trimmedFile = VideoTrimUtils.trimVideo(videoFile, CacheDirProvider.getDirectory(recordingSession.a), arg);
                    // Integer division, so 5,000,000 bytes logs as 4882 KB.
                    InstabugLogger.logDebug("IBG-Core", "Recorded video file size after trim: " + trimmedFile.length() / 1024L + " KB");
                    RecordingManager.getInstance().state.videoFile = trimmedFile;
                } catch (IOException | IllegalArgumentException e2) {
                    e2.printStackTrace();
                    RecordingManager.getInstance().state.videoFile = videoFile;
                }
                Service service = ((ScreenRecordingService$a) recordingSession.b).this$0;
                // Passing true removes the foreground notification before the service stops
                // itself.
                service.stopForeground(true);
                service.stopSelf();
                return;
            default:
                // Every kind outside 0 to 9 lands here.
                NorlaVoMonitor norlaVoMonitor = (NorlaVoMonitor) target;
                norlaVoMonitor.loggingMonitor.onStatusChanged(arg);
                return;
        }
    }

    /**
     * Always builds a kind 8 callback.
     */
    public OptionRemoveCallback(int arg, ViewStateHolder target) {
        kind = 8;
        this.arg = arg;
        this.target = target;
    }
}
