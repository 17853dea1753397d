/*
 * Extends the base group binding. super binds the inherited group views first, then moreIcon and
 * groupImage are looked up in the same source view and stored on the holder.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeGroupViewHolder_ViewBinding extends BaseGroupViewHolder_ViewBinding {
    public HomeGroupViewHolder target;

    public HomeGroupViewHolder_ViewBinding(HomeGroupViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.moreIcon = Utils.findRequiredViewAsType(source, R.id.moreIcon, "field 'moreIcon'", ImageView.class);
        target.groupImage = Utils.findRequiredViewAsType(source, R.id.groupImage, "field 'groupImage'", RoundedImageView.class);
    }

    @Override
    public final void unbind() {
        HomeGroupViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moreIcon = null;
        target.groupImage = null;
        // Own fields are cleared before super.unbind releases the inherited ones. Each class keeps
        // its own target, so each runs its own already-cleared check.
        super.unbind();
    }
}
