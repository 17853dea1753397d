/*
 * Row with a switch for hiding completed actions. The constructor attaches a CheckedChangeHandler
 * holding the progress callbacks, so toggling reports to those callbacks, and bind does not change
 * the switch.
 */
package com.mivetor.app.view.progress.viewholders;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.progress.ProgressListener;

import app.item.ViewTypeItem;
import app.ui.listener.CheckedChangeHandler;

public class ProgressHideActionViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE;

    @BindView(R.id.hideCompletedActions)
    SwitchCompat hideCompletedActions;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressHideActionViewHolder(View itemView, ProgressListener callbacks) {
        super(itemView);
        // Needs hideCompletedActions to be set already when the constructor reaches this line.
        hideCompletedActions.setOnCheckedChangeListener(new CheckedChangeHandler(7, callbacks));
    }

    @Override
    public final void bind(Object object) {
        ViewTypeItem item = (ViewTypeItem) object;
    }
}
