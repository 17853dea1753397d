/*
 * Connects ImageJourneyViewHolder to its layout by adding its picture, play icon and progress
 * overlay to the fields PostViewHolder_ViewBinding binds.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ImageJourneyViewHolder_ViewBinding extends PostViewHolder_ViewBinding {
    public ImageJourneyViewHolder target;

    public ImageJourneyViewHolder_ViewBinding(ImageJourneyViewHolder target, View source) {
        // The superclass constructor runs first, so the inherited post views are bound before
        // these three.
        super(target, source);
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.journeyTeamImage, "field 'image'", ImageView.class);
        target.play = Utils.findRequiredViewAsType(source, R.id.journeyTeamPlay, "field 'play'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarForImage, "field 'progressBar'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        ImageJourneyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws here, before super.unbind is reached.
        this.target = null;

        target.image = null;
        target.play = null;
        target.progressBar = null;

        // This class's own fields are cleared first, then the superclass clears the inherited
        // ones.
        super.unbind();
    }
}
