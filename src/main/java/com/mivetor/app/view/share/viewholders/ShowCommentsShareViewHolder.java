/*
 * Full-width row with show-comments and reply-privately actions, each tied to a
 * ShowCommentsClickListener code (0 and 1). The constructor wires the clicks and makes the row
 * span all grid columns. bind keeps the LabelItem and shows reply privately only when its label
 * and caption differ according to ActivityRouter.objectsEqual.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.items.Item;
import app.items.LabelItem;
import app.util.ActivityRouter;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.share.ShareListener;

import listeners.ShowCommentsClickListener;

public class ShowCommentsShareViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.activeTextShowComments)
    TextView showComments;
    @BindView(R.id.activeTextReplyPrivately)
    TextView replyPrivately;

    public ShowCommentsShareViewHolder(View view, ShareListener listener) {
        super(view);
        showComments.setOnClickListener(new ShowCommentsClickListener(this, listener, 0));
        replyPrivately.setOnClickListener(new ShowCommentsClickListener(this, listener, 1));

        // The cast needs StaggeredGridLayoutManager layout params to be on the view already.
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        lp.setFullSpan(true);
    }

    public LabelItem item;

    @Override
    public final void bind(Object data) {
        Item listItem = (Item) data;
        LabelItem item = (LabelItem) listItem;
        this.item = item;

        // Both outcomes set visibility, so a recycled row never keeps the previous item's state.
        replyPrivately.setVisibility(ActivityRouter.objectsEqual(item.label, item.caption) ? View.GONE : View.VISIBLE);
    }
}
