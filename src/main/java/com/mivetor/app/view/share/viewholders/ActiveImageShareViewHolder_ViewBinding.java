/*
 * Connects ActiveImageShareViewHolder's image, play icon and progress views to the row layout,
 * after the base binding has filled the shared active-row fields. unbind reverses this, clearing
 * the subclass fields first and then the base ones; a second call throws.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ActiveImageShareViewHolder_ViewBinding extends ActiveShareViewHolder_ViewBinding {
    public ActiveImageShareViewHolder target;

    public ActiveImageShareViewHolder_ViewBinding(ActiveImageShareViewHolder target, View source) {
        // Runs first so the shared fields are set before the image-specific ones are looked up.
        super(target, source);

        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.activeImage, "field 'image'", ImageView.class);
        target.imagePlay = Utils.findRequiredViewAsType(source, R.id.activeImagePlay, "field 'imagePlay'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarForImage, "field 'progressBar'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ActiveImageShareViewHolder target = this.target;
        // This class keeps its own target, separate from the base field, so the double-unbind
        // check happens here before super.unbind clears the base one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.imagePlay = null;
        target.progressBar = null;

        super.unbind();
    }
}
