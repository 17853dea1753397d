/*
 * Connects a peer row's views to its PeerViewHolder. The constructor looks up four required views
 * in the inflated row by id, casts each one to its expected type and stores it in the holder's
 * fields, and unbind releases them again. Butterknife's findRequiredViewAsType throws an exception
 * naming the field when an id is absent, so a layout mismatch surfaces when the row is bound.
 */
package com.mivetor.app.view.messages.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View Binding class used by Butterknife to bind view with view holder.
 */
public class PeerViewHolder_ViewBinding implements Unbinder {
    public PeerViewHolder target;

    public PeerViewHolder_ViewBinding(PeerViewHolder target, View source) {
        this.target = target;

        target.emptyUserImageText = Utils.findRequiredViewAsType(source, R.id.emptyUserImageText,
                "field 'emptyUserImageText'", TextView.class);
        target.peerImage = Utils.findRequiredViewAsType(source, R.id.circleImageProfile,
                "field 'peerImage'", RoundedImageView.class);
        target.peerName = Utils.findRequiredViewAsType(source, R.id.peerName,
                "field 'peerName'", TextView.class);
        target.peerCompany = Utils.findRequiredViewAsType(source, R.id.peerCompany,
                "field 'peerCompany'", TextView.class);
    }

    @Override
    public final void unbind() {
        // Copying target to a local lets the field be cleared first, so a second unbind call fails
        // at the null check instead of clearing the holder again.
        PeerViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.emptyUserImageText = null;
        target.peerImage = null;
        target.peerName = null;
        target.peerCompany = null;
    }
}
