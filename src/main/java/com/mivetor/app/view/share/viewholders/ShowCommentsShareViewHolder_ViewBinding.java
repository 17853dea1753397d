/*
 * Looks up the two text views of a ShowCommentsShareViewHolder by id and clears them on unbind,
 * which throws if the bindings were already cleared.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ShowCommentsShareViewHolder_ViewBinding implements Unbinder {
    public ShowCommentsShareViewHolder target;

    public ShowCommentsShareViewHolder_ViewBinding(ShowCommentsShareViewHolder target, View source) {
        this.target = target;

        // Each lookup fails when the id is absent or the view is not a TextView, and the quoted
        // text names the field in that error.
        target.showComments = Utils.findRequiredViewAsType(source, R.id.activeTextShowComments, "field 'showComments'", TextView.class);
        target.replyPrivately = Utils.findRequiredViewAsType(source, R.id.activeTextReplyPrivately, "field 'replyPrivately'", TextView.class);
    }

    @Override
    public final void unbind() {
        ShowCommentsShareViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showComments = null;
        target.replyPrivately = null;
    }
}
