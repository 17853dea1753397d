/*
 * Wraps a deferred action as a Runnable that stores an integer argument, a target object and a
 * kind code. Its run method casts the target by kind and calls one action on it with the argument.
 * The actions notify a callback, set visibility, scroll option lists, remove an option from an
 * adapter, clear an active flag or report a status change. If the target does not match its kind,
 * a ClassCastException is thrown.
 */
package app.dispatch4;

import android.app.Service;
import android.view.View;

import app.curators.ActionOptionEditor;
import app.curators.ChooseOptionEditor;
import app.dispatch.ObservableUtils;
import app.monitoring.SessionReplayMonitor;
import app.files.CacheDirProvider;
import app.support.InstabugLogger;

import com.mivetor.app.view.actions.ImageActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditAssessmentsActionActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditChooseActionActivity;
import com.mivetor.app.view.ellazo.curators.adapters.AssessmentsOptionsAdapter;
import com.mivetor.app.view.ellazo.curators.adapters.ChooseOptionsAdapter;

import viewstate.ViewStateHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class OptionRemoveCallback implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;

    /**
     * Arguments arrive as argument, target, kind, which is the reverse of the field order.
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
                EditAssessmentsActionActivity.scrollOptionsTo((EditAssessmentsActionActivity) target, arg);
                return;
            case 3:
                EditChooseActionActivity.scrollOptionsTo((EditChooseActionActivity) target, arg);
                return;
            case 4:
                // Removes the option at index arg and announces the removal. It then signals a
                // change over the whole shortened list so the remaining rows rebind with their new
                // positions. For example, with three items and arg 1, the second item is removed,
                // then notifyItemRemoved(1) and notifyItemRangeChanged(0, 2) are called. The
                // shortened list is then handed back to the activity.
                AssessmentsOptionsAdapter adapter4 = ((ActionOptionEditor) target).adapter;
                adapter4.items.remove(arg);
                adapter4.notifyItemRemoved(arg);
                ArrayList arrayList4 = adapter4.items;
                int size4 = arrayList4.size();
                adapter4.notifyItemRangeChanged(0, size4);
                adapter4.activity.publishAnswers(arrayList4);
                return;
            case 5:
                // Follows the same removal sequence as kind 4, but for the choose-option adapter,
                // and ends with replaceOptions.
                ChooseOptionsAdapter adapter5 = ((ChooseOptionEditor) target).adapter;
                adapter5.items.remove(arg);
                adapter5.notifyItemRemoved(arg);
                ArrayList arrayList5 = adapter5.items;
                int size5 = arrayList5.size();
                adapter5.notifyItemRangeChanged(0, size5);
                adapter5.activity.replaceOptions(arrayList5);
                return;
            case 8:
                ViewStateHolder viewStateHolder = (ViewStateHolder) target;
                int e1 = ViewStateHolder.initialState;
                // Only an argument of zero deactivates the state; any other argument leaves it
                // unchanged.
                if (arg == 0) {
                    viewStateHolder.state.active = false;
                    return;
                }
                return;
            default:
                // Every kind without its own case, including 6 and 7, reports arg as a status
                // change.
                SessionReplayMonitor sessionReplayMonitor = (SessionReplayMonitor) target;
                sessionReplayMonitor.loggingMonitor.onStatusChanged(arg);
                return;
        }
    }

    /**
     * Fixes the kind at 8, so run takes the state-deactivation branch.
     */
    public OptionRemoveCallback(int arg, ViewStateHolder target) {
        kind = 8;
        this.arg = arg;
        this.target = target;
    }
}
