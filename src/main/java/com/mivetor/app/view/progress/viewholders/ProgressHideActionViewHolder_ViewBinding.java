/*
 * ButterKnife binding that assigns the row's SwitchCompat to the holder and clears it on unbind.
 */
package com.mivetor.app.view.progress.viewholders;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProgressHideActionViewHolder_ViewBinding implements Unbinder {
    public ProgressHideActionViewHolder target;

    public ProgressHideActionViewHolder_ViewBinding(ProgressHideActionViewHolder target, View view) {
        this.target = target;

        // Throws if hideCompletedActions is absent from the layout or is not a SwitchCompat.
        target.hideCompletedActions = Utils.findRequiredViewAsType(view, R.id.hideCompletedActions, "field 'hideCompletedActions'", SwitchCompat.class);
    }

    @Override
    public final void unbind() {
        ProgressHideActionViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw.
        this.target = null;

        target.hideCompletedActions = null;
    }
}
