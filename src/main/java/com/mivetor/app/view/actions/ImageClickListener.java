/*
 * Handles clicks in ImageActivity by the action code fixed at construction. 0 resumes playback, 1
 * resets the audio, 2 seeks to the start and resumes, and 3 asks the presenter's view to show its
 * action model. Any other code toggles the description between collapsed and expanded, updating
 * the arrow, label, overlay and more/less layout together.
 */
package com.mivetor.app.view.actions;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.mivetor.app.R;

import app.presenter.action.ActionFormPresenter;
import app.util.PlayerUtil;

public final class ImageClickListener implements View.OnClickListener {

    public final int action;
    public final ImageActivity activity;

    public ImageClickListener(ImageActivity imageActivity, int n) {
        this.action = n;
        this.activity = imageActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        ImageActivity imageActivity = this.activity;
        switch (n) {
            default: {
                int defaultSeek = ImageActivity.DEFAULT_SEEK;
                imageActivity.getClass();
                // taps on links inside the description don't toggle it
                if (view.getTag() != null && view.getTag().equals("linked")) {
                    return;
                }
                // n records whether the description was collapsed before this click: 1 means
                // expand now, 0 means collapse.
                n = imageActivity.descriptionCollapsed ? 1 : 0;
                if (n != 0) {
                    // descriptionExpanded and descriptionCollapsed are always written as
                    // opposites, so either one can be read for the current state.
                    imageActivity.descriptionExpanded = true;
                    imageActivity.descriptionCollapsed = false;
                    // Integer.MAX_VALUE lifts the line cap and a null ellipsize shows the full
                    // text.
                    imageActivity.description.setMaxLines(Integer.MAX_VALUE);
                    imageActivity.description.setEllipsize(null);
                    imageActivity.moreImage.setRotation(180.0f);
                    imageActivity.tv_more_less.setText(R.string.session_description_collapse);
                    imageActivity.collapsedOverlay.setVisibility(View.GONE);
                } else {
                    imageActivity.descriptionExpanded = false;
                    imageActivity.descriptionCollapsed = true;
                    // Collapsing restores the line cap from resources, ends the text with an
                    // ellipsis, turns the arrow back and shows the overlay again.
                    imageActivity.description.setMaxLines(imageActivity.getResources().getInteger(R.integer.image_description_max_lines_collapsed));
                    imageActivity.description.setEllipsize(TextUtils.TruncateAt.END);
                    imageActivity.moreImage.setRotation(0.0f);
                    imageActivity.tv_more_less.setText(R.string.session_description_expand);
                    imageActivity.collapsedOverlay.setVisibility(View.VISIBLE);
                }
                if (n != 0) {
                    imageActivity.more_less_layout.setVisibility(View.VISIBLE);
                    imageActivity.more_less_layout.setEnabled(true);
                } else {
                    // A 200 ms fade from full to zero opacity; no fill-after is set here, so the
                    // layout returns to full opacity once the fade ends.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(200L);
                    imageActivity.more_less_layout.startAnimation(alphaAnimation);
                }
                // Posting runs toggleDescription after this click returns, when the view's queue
                // reaches it, so it sees the line settings applied above.
                imageActivity.description.post(() -> ImageActivity.toggleDescription(imageActivity));
                break;
            }
            case 3: {
                ActionFormPresenter presenter = imageActivity.presenter;
                presenter.view.showAction(presenter.actionModel);
                break;
            }
            case 2: {
                // Seeking to 0 ms before resuming turns this into a replay from the start.
                PlayerUtil.seekTo(imageActivity.player, 0L);
                imageActivity.resumePlayback();
                break;
            }
            case 1: {
                n = ImageActivity.DEFAULT_SEEK;
                imageActivity.resetAudio();
                break;
            }
            case 0: {
                n = ImageActivity.DEFAULT_SEEK;
                imageActivity.resumePlayback();
                break;
            }
        }
    }
}
