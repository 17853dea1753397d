/*
 * Handles two edit-program events for one activity. When a flip animation ends, the drawer screen
 * restarts as a new task. When dialog text is ready, it is routed by the type fixed at
 * construction: type 0 sets the course title, type 2 sets the curator field, and any other type
 * sets the curator name. Each text path hides the keyboard before writing.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import app.animation.FlipAnimationHelper;
import app.curators.dialogs.TextListener;
import app.course.edit.EditCoursePresenter;
import app.reactive.ValueHolder;

import com.mivetor.app.view.home.DrawerActivity;

public final class EditProgramCallback implements TextListener, FlipAnimationHelper.FlipListener {
    public final int type;
    public final EditProgramActivity activity;

    public EditProgramCallback(EditProgramActivity editProgramActivity, int type) {
        this.type = type;
        this.activity = editProgramActivity;
    }

    @Override
    public final void onFlipEnd() {
        int defaultCode = EditProgramActivity.DEFAULT_CODE;
        EditProgramActivity editProgramActivity = this.activity;
        editProgramActivity.getClass();
        Intent intent = new Intent(editProgramActivity.getApplicationContext(), DrawerActivity.class);
        intent.putExtra("flip_animation", true);
        intent.setFlags(604045312);
        // startActivities adds new-task and clear-task flags to the first intent, so the drawer
        // screen replaces the current task rather than stacking on it.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(editProgramActivity);
        taskStackBuilder.addNextIntent(intent);
        taskStackBuilder.startActivities();
        // Zero enter and exit animations stop the system's default transition from playing after
        // the flip.
        editProgramActivity.overridePendingTransition(0, 0);
    }

    @Override
    public final void onTextReady(String str) {
        int type = this.type;
        EditProgramActivity editProgramActivity = this.activity;
        switch (type) {
            case 0: {
                int defaultCode = EditProgramActivity.DEFAULT_CODE;
                editProgramActivity.hideKeyboard2();
                editProgramActivity.courseTitle.setText(str);
                // The title goes both to the visible text view and to the presenter's stream, so
                // the two stay in step.
                editProgramActivity.presenter.plainText.onNext(str);
                return;
            }
            case 2: {
                int defaultCode = EditProgramActivity.DEFAULT_CODE;
                editProgramActivity.hideKeyboard2();
                editProgramActivity.setCuratorField(str);
                return;
            }
            default: {
                int defaultCode = EditProgramActivity.DEFAULT_CODE;
                editProgramActivity.hideKeyboard2();
                editProgramActivity.curatorName.setText(str);
                EditCoursePresenter presenter = editProgramActivity.presenter;
                presenter.getClass();
                // Unlike the title, the curator name is wrapped in a ValueHolder before it is
                // emitted.
                presenter.fifthOptionalText.onNext(new ValueHolder<>(str));
                return;
            }
        }
    }
}
