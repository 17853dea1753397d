/*
 * Click handler for a BaseActivity's sync banners, chosen by index. Index 0 shows the
 * unsaved-queue dialog, the same text the activity's unsaved banner shows through its own lambda.
 * Any other index, such as the 1 the retry banner passes, opens a yes/no retry dialog.
 */
package com.mivetor.app.view.base;

import android.view.View;

import com.mivetor.app.R;

import app.view.dialog.ThemedDialog.DialogStyle;
import app.util.DialogBuilder;

public final class StatusClickListener implements View.OnClickListener {
    public final int index;
    public final BaseActivity activity;

    public StatusClickListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        DialogStyle style = DialogStyle.REGULAR_DIALOG;

        switch(index) {
            case 0:
                int i = BaseActivity.DEFAULT_FLAG;
                activity.showDialog2(null, activity.getString(R.string.offline_queue_unsaved_dialog), null, style);
                break;

            default:
                int j = BaseActivity.DEFAULT_FLAG;
                // DelayedStatusHider index 1 is the first of the two actions given to
                // DialogBuilder and an empty lambda is the second.
                DialogBuilder.createYesNoDialog(activity,
                        R.string.offline_query_retry_dialog_title, R.string.offline_query_retry_dialog_message,
                        new DelayedStatusHider(activity, 1),
                        () -> {}, style).show();
                break;
        }
    }
}
