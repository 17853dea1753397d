/*
 * Assigns the comment row's five views, looked up by id, to CommentShareViewHolder's
 * package-private fields, and unbind nulls them all. These fields must be set before the holder's
 * constructor attaches click listeners to chatText, chatTime and userName.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CommentShareViewHolder_ViewBinding implements Unbinder {
    public CommentShareViewHolder target;

    public CommentShareViewHolder_ViewBinding(CommentShareViewHolder target, View source) {
        this.target = target;

        // Every id here must exist in the comment layout with the stated type, or the lookup
        // throws.
        target.emptyUserImageText = Utils.findRequiredViewAsType(source, R.id.emptyUserImageText, "field 'emptyUserImageText'", TextView.class);
        target.chatTime = Utils.findRequiredViewAsType(source, R.id.chat_time, "field 'chatTime'", TextView.class);
        target.chatText = Utils.findRequiredViewAsType(source, R.id.chatText, "field 'chatText'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommentShareViewHolder target = this.target;
        // A second unbind throws here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyUserImageText = null;
        target.chatTime = null;
        target.chatText = null;
        target.userName = null;
        target.userImage = null;
    }
}
