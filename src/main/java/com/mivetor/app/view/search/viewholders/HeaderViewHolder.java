/*
 * Fills a header row from a HeaderItem: an image loaded with Glide or, without a URL, a gray
 * rounded background, the title and subtitle text, and two badges shown or removed by the item's
 * flags. Taps on the whole row go to an ActionClickListener.
 */
package com.mivetor.app.view.search.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import content.items.ContentItem;
import content.items.HeaderItem;

import app.util.ActionClickListener;

public class HeaderViewHolder extends BaseViewHolder<ContentItem> {
    public static final int VIEW_TYPE = 0;
    @BindView(R.id.title) TextView text;
    @BindView(R.id.subtitle) TextView subtitle;
    @BindView(R.id.image) ImageView image;
    @BindView(R.id.labelCurrentProgram) TextView currentProgram;
    @BindView(R.id.img_library) ImageView imageLibrary;

    public HeaderViewHolder(View view) {
        super(view);
        view.setOnClickListener(new ActionClickListener(1));
    }

    @Override
    public final void bind(ContentItem paramContentItem) {
        // Items of any other type are ignored, leaving whatever an earlier bind put in the views.
        if ((paramContentItem instanceof HeaderItem)) {
            HeaderItem localHeaderItem = (HeaderItem)paramContentItem;
            if (TextUtils.isEmpty(localHeaderItem.imageUrl)) {
                // Clearing cancels any earlier load into this recycled image view, so an old
                // request cannot finish over the fallback background.
                Glide.with(context).clear(image);
                image.setBackgroundResource(R.drawable.rounded_button_light_gray);
            } else {
                // The same gray drawable is shown while loading and on failure; the image is
                // decoded at 200 by 200 pixels and then center-cropped.
                Glide.with(context).load(localHeaderItem.imageUrl).placeholder(R.drawable.rounded_button_light_gray).error(R.drawable.rounded_button_light_gray).override(200, 200).centerCrop().into(image);
            }
            currentProgram.setVisibility(localHeaderItem.inCurrentProgram ? View.VISIBLE : View.GONE);
            text.setText(localHeaderItem.title);
            subtitle.setText(localHeaderItem.subtitle);
            imageLibrary.setVisibility(localHeaderItem.inLibrary ? View.VISIBLE : View.GONE);
        }
    }
}
