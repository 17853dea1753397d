/*
 * Binds the passive image row's image and progress views after the base passive binding. On unbind
 * it clears them before handing off to the base unbind.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class PassiveImageShareViewHolder_ViewBinding extends PassiveShareViewHolder_ViewBinding {
    public PassiveImageShareViewHolder target;

    public PassiveImageShareViewHolder_ViewBinding(PassiveImageShareViewHolder target, View source) {
        // Runs first so the base fields are set before these are looked up.
        super(target, source);

        this.target = target;

        // The image field must be set before the holder's constructor attaches its click listener
        // to it.
        target.image = Utils.findRequiredViewAsType(source, R.id.journeyTeamImage, "field 'image'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarForImage, "field 'progressBar'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PassiveImageShareViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.progressBar = null;

        super.unbind();
    }
}
