/*
 * ButterKnife binding that looks up the action row's image, title and status views in the inflated
 * view and assigns them to the holder's fields; unbind nulls them again.
 */
package com.mivetor.app.view.progress.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProgressActionViewHolder_ViewBinding implements Unbinder {
    public ProgressActionViewHolder target;

    public ProgressActionViewHolder_ViewBinding(ProgressActionViewHolder target, View view) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain all three views.
        target.actionImage = Utils.findRequiredViewAsType(view, R.id.actionImage, "field 'actionImage'", RoundedImageView.class);
        target.actionTitle = Utils.findRequiredViewAsType(view, R.id.actionTitle, "field 'actionTitle'", TextView.class);
        target.actionStatus = Utils.findRequiredViewAsType(view, R.id.actionStatus, "field 'actionStatus'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProgressActionViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw.
        this.target = null;

        target.actionImage = null;
        target.actionTitle = null;
        target.actionStatus = null;
    }
}
