/*
 * Binds an image or video share row: it loads the item's picture through Glide and shows a play
 * icon when the item has a reference. The URL of the previously bound item is read before bindBase
 * runs. The image is then reloaded only when that URL differs from the new one or the item is
 * selected, so an unchanged row keeps its current image. HTTPS URLs are wrapped with a key built
 * from the item for the load.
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
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.share.ShareListener;

import app.items.Item;
import app.items.RecordItem;
import app.util.ActivityRouter;
import util.GroupUtils;
import app.util.LinkifyHtml;

public class ActiveImageShareViewHolder extends ActiveShareViewHolder {

    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.activeImage)
    ImageView image;

    @BindView(R.id.activeImagePlay)
    ImageView imagePlay;

    @BindView(R.id.progressBarForImage)
    RelativeLayout progressBar;

    public ActiveImageShareViewHolder(View view, ShareListener listener) {
        super(view, listener);

        // Tapping the play icon sends action code 16 with this holder to the listener.
        imagePlay.setOnClickListener(new ActionClickListener(this, 16, listener));
    }

    @Override
    public void bindItem(Object obj) {
        Item item = (Item) obj;
        RecordItem recordItem = this.item;

        // Filled from this.item before bindBase runs, so it holds the URL of whatever was bound
        // before. If this.item is null, it stays null.
        String currentUrl = null;

        if (recordItem != null)
            currentUrl = !TextUtils.isEmpty(recordItem.reference) ? recordItem.reference : recordItem.status;

        bindBase(item);

        // A non-empty reference marks a video: the reference becomes the URL and the play icon is
        // shown. Otherwise status is the image URL.
        boolean isVideo = !TextUtils.isEmpty(this.item.reference);

        String newUrl = isVideo ? this.item.reference : this.item.status;

        // only reload the image when the url changed or the item is selected
        if (!ActivityRouter.objectsEqual(currentUrl, newUrl) || this.item.selected) {
            // This method only ever shows the progress view; it never hides it.
            progressBar.setVisibility(View.VISIBLE);

            Object imageUrl = newUrl;
            // Only https URLs are wrapped with the key from GroupUtils.keyFor(notes, description).
            // Any other value goes to Glide as the plain string.
            if (URLUtil.isHttpsUrl(newUrl)) {
                recordItem = this.item;
                imageUrl = new AuthenticatedGlideUrl(newUrl, GroupUtils.keyFor(recordItem.notes, recordItem.description));
            }

            Glide.with(context).load(imageUrl).listener(new ActiveImageLoadListener(this)).into(image);
        }

        imagePlay.setVisibility(isVideo ? View.VISIBLE : View.GONE);

        // The subtitle hides when detail is empty or icon starts with POST. For example, icon
        // POST_X hides it even when detail has text.
        subtitle.setVisibility((TextUtils.isEmpty(this.item.detail) || this.item.icon.startsWith("POST")) ? View.GONE: View.VISIBLE);

        // postText gets the linkified extra text and collapses when extra is empty.
        LinkifyHtml.setTextWithLinks(postText, this.item.extra);
        postText.setVisibility(TextUtils.isEmpty(this.item.extra) ? View.GONE: View.VISIBLE);
    }
}
