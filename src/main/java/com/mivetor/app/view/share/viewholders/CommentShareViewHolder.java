/*
 * Binds one comment row from a ContactItem: the text, the time, the author name and an optional
 * avatar loaded with Glide. The whole row and its three text views share one click listener that
 * reports action code 18. The row spans all grid columns.
 */
package com.mivetor.app.view.share.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.share.ShareListener;

import app.items.ContactItem;

public class CommentShareViewHolder extends BaseViewHolder {

    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.emptyUserImageText)
    TextView emptyUserImageText;

    @BindView(R.id.chat_time)
    TextView chatTime;

    @BindView(R.id.chatText)
    TextView chatText;

    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.userImage)
    ImageView userImage;

    public ContactItem model;

    public CommentShareViewHolder(View view, ShareListener listener) {
        super(view);

        // One listener instance serves the row and three child views, so a tap on any of them
        // reports the same action with this holder.
        ActionClickListener clickListener = new ActionClickListener(this, 18, listener);

        view.setOnClickListener(clickListener);
        chatText.setOnClickListener(clickListener);
        chatTime.setOnClickListener(clickListener);
        userName.setOnClickListener(clickListener);

        // Set once at creation. The cast requires a StaggeredGridLayoutManager on the list.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.setFullSpan(true);
    }

    @Override
    public void bindItem(Object object) {
        // The object must be a ContactItem; model holds it after this call.
        model = (ContactItem) object;

        // The fields are used as they are named here: city is the comment text, street is the time
        // and firstName is the author.
        chatText.setText(model.city);
        chatTime.setText(model.street);
        userName.setText(model.firstName);

        // With an empty postalCode, the pending Glide load is cleared and the drawable removed, so
        // a recycled row does not keep the previous comment's avatar.
        if (!TextUtils.isEmpty(model.postalCode)) {
            Glide.with(context).load(model.postalCode).into(userImage);
        } else {
            Glide.with(context).clear(userImage);
            userImage.setImageDrawable(null);
        }
    }
}
