/*
 * Full-width row under a share post with a post-a-comment action and a reply-privately action,
 * each with its own CommentClickListener code (0 and 1). The constructor sets the fixed text,
 * shows the top divider and makes the row span every column. bind stores the AddressItem and
 * decides whether reply privately is shown.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.items.AddressItem;
import app.items.Item;
import app.util.ActivityRouter;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.share.ShareListener;

import listeners.CommentClickListener;

public class PostCommentShareViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.activeTextShowComments)
    TextView showComments;
    @BindView(R.id.activeTextReplyPrivately)
    TextView replyPrivately;
    @BindView(R.id.line_top)
    View lineTop;

    public PostCommentShareViewHolder(View view, ShareListener shareListener) {
        super(view);
        showComments.setOnClickListener(new CommentClickListener(this, shareListener, 0));
        replyPrivately.setOnClickListener(new CommentClickListener(this, shareListener, 1));
        lineTop.setVisibility(View.VISIBLE);

        showComments.setText(R.string.post_a_comment);
        // The cast requires the view to already carry StaggeredGridLayoutManager layout params.
        // setFullSpan then makes the row span all columns.
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        lp.setFullSpan(true);
    }

    public AddressItem item;

    @Override
    public final void bind(Object data) {
        Item listItem = (Item) data;
        AddressItem item = (AddressItem) listItem;
        this.item = item;
        // Reply privately is hidden when zip and state compare equal through
        // ActivityRouter.objectsEqual and shown otherwise, so a recycled row is always reset.
        if (ActivityRouter.objectsEqual(item.zip, item.state)) {
            replyPrivately.setVisibility(View.GONE);
        } else replyPrivately.setVisibility(View.VISIBLE);
    }
}
