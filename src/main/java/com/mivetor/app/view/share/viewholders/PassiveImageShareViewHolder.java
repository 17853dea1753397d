/*
 * Binds a passive image share row. After bindCommon, it loads the reference URL into the image
 * with Glide, or the status URL when the reference is empty. Unlike the active image row, it
 * reloads on every bind. Tapping the image uses the inherited titleClickListener.
 */
package com.mivetor.app.view.share.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.utils.glide.AuthenticatedGlideUrl;
import com.mivetor.app.view.share.ShareListener;

import app.items.Item;
import util.GroupUtils;

public class PassiveImageShareViewHolder extends PassiveShareViewHolder {

    @BindView(R.id.journeyTeamImage)
    ImageView image;

    @BindView(R.id.progressBarForImage)
    RelativeLayout progressBar;

    public PassiveImageShareViewHolder(View view, ShareListener listener) {
        super(view, listener);

        image.setOnClickListener(titleClickListener);
    }

    @Override
    public void bindItem(Object obj) {
        Item item = (Item) obj;
        bindCommon(item);

        String notUrl = TextUtils.isEmpty(this.item.reference)  ? this.item.status : this.item.reference;
        Object imageUrl = notUrl;

        // Only https URLs get the AuthenticatedGlideUrl wrapper with the key from notes and
        // description.
        if (URLUtil.isHttpsUrl(notUrl))
            imageUrl = new AuthenticatedGlideUrl(notUrl, GroupUtils.keyFor(this.item.notes, this.item.description));

        Glide.with(context).load(imageUrl).listener(new PassiveImageLoadListener(this)).into(image);
    }
}
