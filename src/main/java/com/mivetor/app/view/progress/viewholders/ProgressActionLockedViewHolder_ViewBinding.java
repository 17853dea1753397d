/*
 * ButterKnife binding that chains to the parent binding for the shared action views and adds the
 * locked row's blur view; unbind clears the blur field, then lets the parent clear its own fields.
 */
package com.mivetor.app.view.progress.viewholders;

import android.view.View;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.views.other.RealtimeBlurView;

public class ProgressActionLockedViewHolder_ViewBinding extends ProgressActionViewHolder_ViewBinding {
    public ProgressActionLockedViewHolder lockedTarget;

    public ProgressActionLockedViewHolder_ViewBinding(ProgressActionLockedViewHolder lockedTarget, View view) {
        super(lockedTarget, view);
        this.lockedTarget = lockedTarget;

        lockedTarget.blurView = Utils.findRequiredViewAsType(view, R.id.testBlur, "field 'blurView'", RealtimeBlurView.class);
    }

    @Override
    public final void unbind() {
        ProgressActionLockedViewHolder lockedTarget = this.lockedTarget;
        if (lockedTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes a second unbind throw instead of nulling the fields
        // twice.
        this.lockedTarget = null;

        lockedTarget.blurView = null;

        super.unbind();
    }
}
