/*
 * Full-screen dialog fragment that shows one action's image in a zoomable view. onCreateView reads
 * the ActionModel from the arguments and picks the original or regular content URL. It prefers a
 * non-empty downloaded copy in internal storage, then loads the result with Glide, and
 * ZoomableImageLoadListener hides the spinner. The zoom view reports its scale through setVolume,
 * which shows the toolbar at normal scale and hides it when zoomed in.
 */
package com.mivetor.app.utils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.utils.glide.AuthenticatedGlideUrl;
import com.mivetor.app.view.base.BaseRewardFragment;
import com.mivetor.app.view.misc.VolumeListener;
import com.mivetor.app.view.views.images.ImageViewTouch;

import app.util.FileUtils;
import app.util.GroupUtils;
import app.util.StringUtils;

import app.imageview.ImageTransformTarget;

import java.io.File;

import app.events4.ClickDispatcher;

import org.parceler.Parcels;

public class ZoomableImageFragment extends BaseRewardFragment implements VolumeListener {

    public static final int DEFAULT_STATE = 0;
    @BindView(R.id.closeDialog)
    ImageView closeDialog;
    @BindView(R.id.imageView)
    ImageViewTouch imageView;
    @BindView(R.id.loadingProgress)
    RelativeLayout loadingProgress;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    public boolean toolbarShown = false;
    public float currentScale = 1F;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zoom_image, container, false);
        // Views must be bound before the lines below touch them.
        unbinder = ButterKnife.bind(this, view);
        imageView.setDisplayType(ImageTransformTarget.DisplayType.FIT_TO_SCREEN);
        imageView.setListener(this);
        closeDialog.setOnClickListener(new ClickDispatcher(5, this));

        // The caller must pass a parceled ActionModel under ACTION_MODEL; requireArguments throws
        // when the fragment has no arguments.
        ActionModel model = (ActionModel) Parcels.unwrap(requireArguments().getParcelable("ACTION_MODEL"));
        String imageToDisplay;
        String backupImageToDisplay;
        // The original URL wins only when it is non-empty and enabled; otherwise the regular URL
        // is used, even if empty.
        if (!TextUtils.isEmpty(model.getContentUrlOrg()) && model.isContentUrlOrgEnabled()) {
            imageToDisplay = model.getContentUrlOrg();
            backupImageToDisplay = model.getContentUrlOrg();
        } else {
            imageToDisplay = model.getContentUrl();
            backupImageToDisplay = model.getContentUrl();
        }
        // This tag doubles as the name of the internal file checked below.
        String downloadJobTag = GroupUtils.buildTag("download-action-image", model.getCourseId(), model.getActionId());
        String cacheKey = StringUtils.buildKey(model.getCompanyId(), model.getCourseId());
        // A stored file replaces the URL only when it exists and has bytes, so a zero-length
        // leftover falls back to the URL.
        if (!TextUtils.isEmpty(downloadJobTag) && !TextUtils.isEmpty(backupImageToDisplay)) {
            File file = FileUtils.getInternalFile(requireContext(), downloadJobTag);
            if (file.exists() && file.length() > 0) {
                imageToDisplay = file.getAbsolutePath();
                backupImageToDisplay = file.getAbsolutePath();
            }
        }
        if (!TextUtils.isEmpty(downloadJobTag) && !TextUtils.isEmpty(backupImageToDisplay)) {
            File file = FileUtils.getInternalFile(requireContext(), downloadJobTag);
            if (file.exists() && file.length() > 0) {
                imageToDisplay = file.getAbsolutePath();
                backupImageToDisplay = file.getAbsolutePath();
            }
        }
        // With no source at all, nothing is loaded.
        if (!TextUtils.isEmpty(backupImageToDisplay)) {
            loadingProgress.setVisibility(View.VISIBLE);
            // Network URLs go through AuthenticatedGlideUrl with the company and course key; local
            // paths load as plain strings.
            Object imageSource = URLUtil.isNetworkUrl(backupImageToDisplay) ? new AuthenticatedGlideUrl(backupImageToDisplay, cacheKey) : imageToDisplay;
            Glide.with(this)
                    .load(imageSource)
                    .centerCrop()
                    .listener(new ZoomableImageLoadListener(this))
                    .into(imageView);
        }
        return view;
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void setVolume(float factor) {
        // The first scale report always shows the toolbar.
        if (!toolbarShown) {
            toolbarShown = true;
            toolbar.setVisibility(View.VISIBLE);
        }
        // Visibility changes only when the scale changes: at 1 or below the toolbar shows, above 1
        // it hides. For example, 1.0 to 2.5 hides it, and 2.5 back to 1.0 shows it again.
        if (currentScale != factor) {
            int visibility;
            if (factor <= 1f) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            toolbar.setVisibility(visibility);
        }
        currentScale = factor;
    }
}
