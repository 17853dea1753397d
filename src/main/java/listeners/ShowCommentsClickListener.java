package listeners;

import android.view.View;

import app.items.LabelItem;

import com.mivetor.app.view.share.ShareActivity;
import com.mivetor.app.view.share.ShareListener;
import com.mivetor.app.view.share.viewholders.ShowCommentsShareViewHolder;

/**
 * The comments row of a share: kind 0 opens the share's comment chat, any other kind a private
 * chat with its author. The row's title, subtitle, body, footer and caption hold the program,
 * context, type, share and author ids, and label the post reference.
 */
public final class ShowCommentsClickListener implements View.OnClickListener {
    public final ShowCommentsShareViewHolder holder;
    public final ShareListener listener;
    public final int kind;

    public ShowCommentsClickListener(ShowCommentsShareViewHolder holder, ShareListener listener, int kind) {
        this.holder = holder;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LabelItem item = holder.item;
        if (listener == null || item == null) {
            return;
        }
        ShareActivity activity = (ShareActivity) listener;
        if (kind == 0) {
            activity.openShareChat(item.title, item.subtitle, item.body, item.footer, item.caption);
        } else {
            activity.openPrivateChat(item.title, item.subtitle, item.body, item.footer, item.caption, item.label);
        }
    }
}
