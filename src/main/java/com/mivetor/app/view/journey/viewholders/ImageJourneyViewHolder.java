/*
 * Shows a journey post with a picture, on top of PostViewHolder. bindPost fills the shared post
 * fields, then this class sets the notes text, loads the picture with Glide and shows a play icon
 * when the post has a subtitle. The picture source is the subtitle when present and the iconUrl
 * otherwise. The load is skipped when that source matches the previously bound post and the post
 * is not dirty.
 */
package com.mivetor.app.view.journey.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.text.HtmlTextUtils;
import app.util.ActivityRouter;
import app.util.StringUtils;
import app.view.entries.BaseEntry;
import app.view.entries.TaskEntry;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.utils.glide.AuthenticatedGlideUrl;
import com.mivetor.app.view.journey.JourneyCallbacks;

import androidx.core.content.ContextCompat;

public class ImageJourneyViewHolder extends PostViewHolder {

    @BindView(R.id.journeyTeamImage) ImageView image;
    @BindView(R.id.journeyTeamPlay) ImageView play;
    @BindView(R.id.progressBarForImage)   RelativeLayout progressBar;

    public ImageJourneyViewHolder(View v, JourneyCallbacks callbacks) {
        super(v, callbacks);

        // Tapping the picture uses the same textClickListener the post text uses.
        image.setOnClickListener(textClickListener);
    }

    @Override
    public final void bind(Object bean) {
        final BaseEntry item = (BaseEntry) bean;
        // Captured before bindPost replaces post, so it holds the previously bound entry, or null
        // on the first bind.
        final TaskEntry oldItem = post;

        super.bindPost(item);

        // resolveText runs before parseHtml. The description is hidden when notes is null or
        // empty.
        if (TextUtils.isEmpty(post.notes)) {
            description.setVisibility(View.GONE);
        } else {
            description.setText(HtmlTextUtils.parseHtml(StringUtils.resolveText(context, post.notes)));
            description.setVisibility(View.VISIBLE);
        }

        final String newImage = TextUtils.isEmpty(post.subtitle) ? post.iconUrl : post.subtitle;
        final String oldImage = (oldItem == null) ? null :
                TextUtils.isEmpty(oldItem.subtitle) ? oldItem.iconUrl : oldItem.subtitle;

        // For example, rebinding the same post with an unchanged subtitle and dirty false keeps
        // the current picture. A different source or dirty true shows the progress overlay and
        // reloads.
        if (!ActivityRouter.objectsEqual(newImage, oldImage) || post.dirty) {
            progressBar.setVisibility(View.VISIBLE);

            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

            // Only network URLs are wrapped in AuthenticatedGlideUrl, with a cache key made from
            // category and title; any other string goes to Glide as it is.
            Object imageFixUrl = URLUtil.isNetworkUrl(newImage)
                    ? new AuthenticatedGlideUrl(newImage, StringUtils.cacheKey(post.category, post.title))
                    : newImage;

            // The load listener receives this holder, so the load outcome can act on its views.
            com.bumptech.glide.Glide.with(context).load(imageFixUrl).listener(new ImageLoadListener(this)).into(image);
        }

        // The play icon shows exactly when subtitle is non-empty, which is also when the subtitle
        // was used as the picture source.
        if (TextUtils.isEmpty(post.subtitle)) {
            play.setVisibility(View.GONE);
        } else {
            play.setVisibility(View.VISIBLE);
        }
    }
}
