/*
 * Finds the four views of a CuratorChatViewHolder by id in a row layout and assigns them to its
 * fields; unbind nulls those fields and the target.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CuratorChatViewHolder_ViewBinding implements Unbinder {
    public CuratorChatViewHolder target;

    public CuratorChatViewHolder_ViewBinding(CuratorChatViewHolder target, View source) {
        this.target = target;

        // Each call throws with the quoted field name when the id is missing or the view's class
        // does not match, so the layout must contain all four views.
        target.emptyUserImageText = Utils.findRequiredViewAsType(source, R.id.emptyUserImageText, "field 'emptyUserImageText'", TextView.class);
        target.curatorImage = Utils.findRequiredViewAsType(source, R.id.curatorImage, "field 'curatorImage'", RoundedImageView.class);
        target.curatorName = Utils.findRequiredViewAsType(source, R.id.curatorName, "field 'curatorName'", TextView.class);
        target.curatorTitle = Utils.findRequiredViewAsType(source, R.id.curatorTitle, "field 'curatorTitle'", TextView.class);
    }

    @Override
    public final void unbind() {
        CuratorChatViewHolder target = this.target;
        // Calling unbind a second time throws, because the first call has already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the holder's view fields are null, so the holder must not be
        // bound again until new views are set.
        target.emptyUserImageText = null;
        target.curatorImage = null;
        target.curatorName = null;
        target.curatorTitle = null;
    }
}
