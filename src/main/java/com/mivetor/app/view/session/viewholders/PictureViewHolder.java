/*
 * Fills a session row for a captured picture with action label, title, optional like and comment
 * counts, kind color, duration, course tag and an image loaded with Glide. bindData picks the
 * image source from the block, prefers a non-empty local copy in internal storage, wraps network
 * URLs in an AuthenticatedGlideUrl, and hands the load to a PictureImageLoadListener along with
 * the cloud flag. The constructor builds one ActionClickListener and shares it across the four
 * social views.
 */
package com.mivetor.app.view.session.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.CourseTag;
import com.mivetor.app.utils.glide.AuthenticatedGlideUrl;
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.session.SessionActionListener;

import app.util.FileUtils;
import util.GroupUtils;
import app.util.LocaleUtils;
import app.util.ViewAnimations;

import content.Block;

import java.io.File;
import java.util.Locale;

public class PictureViewHolder extends BaseSessionActionViewHolder {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.initialSessionActionCompletedCircle)
    ImageView circleWithCheckMark;
    @BindView(R.id.initialSessionActionPlay)
    ImageView play;
    @BindView(R.id.progressBarForImage)
    RelativeLayout progressBar;
    @BindView(R.id.initialSessionItemAction)
    TextView actionType;
    @BindView(R.id.initialSessionItemTitle)
    TextView title;
    @BindView(R.id.initialSessionActionBackground)
    LinearLayout initialSessionActionBackground;
    @BindView(R.id.socialButtonsLayout)
    RelativeLayout socialButtonsLayout;
    @BindView(R.id.initialSessionActionCompletedMsgNumber)
    TextView messageNumber;
    @BindView(R.id.initialSessionActionCompletedMsgIcon)
    ImageView messageIcon;
    @BindView(R.id.initialSessionActionCompletedHeartNumber)
    TextView heartNumber;
    @BindView(R.id.initialSessionActionCompletedHeartIcon)
    ImageView heartIcon;
    @BindView(R.id.initialSessionItemTime)
    TextView time;
    @BindView(R.id.initialSessionActionCompletedImage)
    ImageView image;

    public PictureViewHolder(final View itemView, SessionActionListener actionListener) {
        super(itemView, actionListener);
        // The capture icon is set once here, not per bind, so every row bound by this holder keeps
        // it.
        circleWithCheckMark.setBackgroundResource(R.drawable.circle_content_type_capture);
        ActionClickListener actionClickListener = new ActionClickListener(this, 13, actionListener);
        messageNumber.setOnClickListener(actionClickListener);
        heartNumber.setOnClickListener(actionClickListener);
        heartIcon.setOnClickListener(actionClickListener);
        messageIcon.setOnClickListener(actionClickListener);
    }

    @Override
    public void bindData(Block data) {
        super.bindAction(data);

        actionType.setText(LocaleUtils.lookupUserAction(context, item.extra));
        title.setText(item.detail);
        // editable gates the social row; when it is shown, heartNumber gets maxLength and
        // messageNumber gets position.
        if (item.editable) {
            socialButtonsLayout.setVisibility(View.VISIBLE);
            heartNumber.setText(String.valueOf(item.maxLength));
            messageNumber.setText(String.valueOf(item.position));
            // optional selects the filled heart, while required selects the outline comment icon
            // and its absence the filled one.
            if (item.optional) {
                heartIcon.setImageResource(R.drawable.ic_heart_filled);
            } else {
                heartIcon.setImageResource(R.drawable.ic_heart);
            }
            if (item.required) {
                messageIcon.setImageResource(R.drawable.ic_comment);
            } else {
                messageIcon.setImageResource(R.drawable.ic_comment_filled);
            }
        } else {
            socialButtonsLayout.setVisibility(View.GONE);
        }

        initialSessionActionBackground.setBackgroundResource(ViewAnimations.actionColorRes(item.kind));

        time.setText(String.format(Locale.US, "%1$d %2$s", item.index,
                context.getResources().getQuantityString(R.plurals.minutes, item.index)));

        // Each bind resets the row to its loading look, with progress shown and play hidden, so a
        // recycled row does not keep the previous item's state.
        progressBar.setVisibility(View.VISIBLE);
        play.setVisibility(View.GONE);

        Object loadable;
        File loadingFile;
        // A non-empty slug marks a cloud image and pairs with footer as the local file name;
        // otherwise sourceId pairs with ownerName. For example, if slug is set and footer names a
        // file that exists but has length 0, the slug is kept, because the local copy is used only
        // when it exists and is non-empty.
        boolean isCloudImage = !TextUtils.isEmpty(item.slug);
        if (isCloudImage) {
            loadable = item.slug;
            if (!TextUtils.isEmpty((String) loadable) && !TextUtils.isEmpty(item.footer)) {
                loadingFile = FileUtils.getInternalFile(context, item.footer);
                if (loadingFile.exists() && loadingFile.length() > 0) {
                    loadable = loadingFile.getAbsolutePath();
                }
            }
        } else {
            // sourceId is cast to String below; if it is null, the local-file check is skipped and
            // null goes on to Glide.
            loadable = item.sourceId;
            if (!TextUtils.isEmpty((String) loadable) && !TextUtils.isEmpty(item.ownerName)) {
                loadingFile = FileUtils.getInternalFile(context, item.ownerName);
                if (loadingFile.exists() && loadingFile.length() > 0) {
                    loadable = loadingFile.getAbsolutePath();
                }
            }
        }
        // Only strings that URLUtil.isNetworkUrl accepts (http or https) are wrapped with a key
        // built from title and author; local absolute paths stay plain strings.
        if (loadable instanceof String) {
            String loadableUrl = ((String) loadable);
            if (URLUtil.isNetworkUrl(loadableUrl)) {
                loadable = new AuthenticatedGlideUrl(loadableUrl, GroupUtils.createKey(item.title, item.author));
            }
        }
        com.bumptech.glide.Glide.with(context).load(loadable)
                .listener(new PictureImageLoadListener(this, isCloudImage))
                .into(image);

        if (activityIdentifier != null) {
            activityIdentifier.setVisibility(item.viewState == CourseTag.NONE ? View.GONE : View.VISIBLE);
            activityIdentifier.setText(item.viewState.labelRes);
        }
    }
}
