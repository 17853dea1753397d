/*
 * Binds showComments, replyPrivately and lineTop from a source view and clears them on unbind.
 * lineTop is fetched with findRequiredView, without a type, because the field is a plain View.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class PostCommentShareViewHolder_ViewBinding implements Unbinder {
    public PostCommentShareViewHolder target;

    public PostCommentShareViewHolder_ViewBinding(PostCommentShareViewHolder target, View source) {
        this.target = target;

        target.showComments = Utils.findRequiredViewAsType(source, R.id.activeTextShowComments, "field 'showComments'", TextView.class);
        target.replyPrivately = Utils.findRequiredViewAsType(source, R.id.activeTextReplyPrivately, "field 'replyPrivately'", TextView.class);
        target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    }

    @Override
    public final void unbind() {
        PostCommentShareViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw at the check above.
        this.target = null;

        target.showComments = null;
        target.replyPrivately = null;
        target.lineTop = null;
    }
}
