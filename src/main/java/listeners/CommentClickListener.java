package listeners;

import android.view.View;

import app.items.AddressItem;

import com.mivetor.app.view.share.ShareActivity;
import com.mivetor.app.view.share.ShareListener;
import com.mivetor.app.view.share.viewholders.PostCommentShareViewHolder;

/**
 * The footer under a post: kind 0 opens the post's comment chat, any other kind a private chat
 * with its author. The row's title, line1, line2, city and state hold the program, context, type,
 * share and author ids, and country the post reference.
 */
public final class CommentClickListener implements View.OnClickListener {
    public final PostCommentShareViewHolder holder;
    public final ShareListener listener;
    public final int kind;

    public CommentClickListener(PostCommentShareViewHolder holder, ShareListener listener, int kind) {
        this.holder = holder;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AddressItem item = holder.item;
        if (listener == null || item == null) {
            return;
        }
        ShareActivity activity = (ShareActivity) listener;
        if (kind == 0) {
            activity.openShareChat(item.title, item.line1, item.line2, item.city, item.state);
        } else {
            activity.openPrivateChat(item.title, item.line1, item.line2, item.city, item.state, item.country);
        }
    }
}
