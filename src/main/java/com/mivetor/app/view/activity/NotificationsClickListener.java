/*
 * Handles taps on the notifications screen: action 0 scrolls the list to the top and any other
 * action opens the options dialog.
 */
package com.mivetor.app.view.activity;

import android.view.View;

public final class NotificationsClickListener implements View.OnClickListener {
    public final ActivityNotificationsFragment fragment;
    /**
     * Only 0 is checked, so every nonzero value behaves the same way.
     */
    public final int act;

    public NotificationsClickListener(ActivityNotificationsFragment f, int action) {
        act = action;
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        switch (act) {
            case 0:
                fragment.recyclerView.smoothScrollToPosition(0);
                break;
            default:
                fragment.showOptionsDialog();
                break;
        }
    }
}
