/*
 * Runs one deferred follow-up on a BaseActionActivity, chosen by an integer code at construction,
 * so dialogs built elsewhere can take it as a button callback.
 */
package com.mivetor.app.view.actions;

import android.content.Intent;

import com.mivetor.app.view.session.NotesActivity;

import app.util.IntentUtils;

public final class ActionRunnable implements Runnable {
    static final int OPEN_NOTES = 0;
    static final int OPEN_PRICING_PAGE = 1;
    static final int OPEN_EDIT_ACTION = 2;
    static final int HIDE_READY_LAYOUT = 3;
    static final int CLICK_REMIND_ME = 4;
    public final BaseActionActivity activity;

    public final int actionType;

    public ActionRunnable(BaseActionActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any code other than 0 to 3, including CLICK_REMIND_ME, reaches the default branch, which
        // simulates a tap on remindMeImage when that view exists and otherwise does nothing.
        switch (actionType) {
            case OPEN_NOTES:
                activity.startActivity(new Intent(activity, NotesActivity.class));
                break;
            case OPEN_PRICING_PAGE:
                // Opens a fixed pricing page address through IntentUtils.
                IntentUtils.openUrl(activity,
                        "https://www.pricing-portal.example/pricing?utm_source=android&utm_medium=edit&utm_campaign=levelup");
                break;
            case OPEN_EDIT_ACTION:
                activity.openEditAction();
                break;
            case HIDE_READY_LAYOUT:
                activity.hideReadyLayout();
                break;
            default:
                if (activity.remindMeImage != null) {
                    activity.remindMeImage.performClick();
                }
                break;
        }
    }
}
