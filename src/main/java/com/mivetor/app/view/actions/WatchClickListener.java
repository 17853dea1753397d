/*
 * Handles WatchActivity clicks by the action code. 0 and 1 show the video, 2 shows the end screen
 * with false, and 3 saves a zero position, seeks to the start and shows the video. 4 opens an
 * options dialog with a quality switch and cancel, and any other code toggles the description.
 */
package com.mivetor.app.view.actions;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.mivetor.app.R;
import com.mivetor.app.view.dialogs.OptionType;
import com.mivetor.app.view.dialogs.OptionsDialogFragment;

import java.util.ArrayList;

import app.util.PlayerUtil;

public final class WatchClickListener
implements View.OnClickListener {
    public final int action;
    public final WatchActivity activity;

    public WatchClickListener(WatchActivity watchActivity, int n) {
        this.action = n;
        this.activity = watchActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        WatchActivity watchActivity = this.activity;
        switch (n) {
            default: {
                n = WatchActivity.initialSeekValue;
                watchActivity.getClass();
                // taps on links inside the description don't toggle it
                if (view.getTag() != null && view.getTag().equals("linked")) {
                    return;
                }
                // controlsVisible true means the description is collapsed, so n = 1 expands it and
                // n = 0 collapses it; descriptionExpanded is always set to the opposite value.
                n = watchActivity.controlsVisible ? 1 : 0;
                if (n != 0) {
                    watchActivity.descriptionExpanded = true;
                    watchActivity.controlsVisible = false;
                    // No line cap and no ellipsis show the full text; the arrow turns 180 degrees
                    // and the collapsed overlay is hidden.
                    watchActivity.description.setMaxLines(Integer.MAX_VALUE);
                    watchActivity.description.setEllipsize(null);
                    watchActivity.moreImage.setRotation(180.0f);
                    watchActivity.tv_more_less.setText(R.string.session_description_collapse);
                    watchActivity.collapsedOverlay.setVisibility(View.GONE);
                } else {
                    watchActivity.descriptionExpanded = false;
                    watchActivity.controlsVisible = true;
                    // Collapsing reuses the image screen's collapsed max-lines resource, restores
                    // the end ellipsis, resets the arrow and shows the overlay.
                    watchActivity.description.setMaxLines(watchActivity.getResources().getInteger(R.integer.image_description_max_lines_collapsed));
                    watchActivity.description.setEllipsize(TextUtils.TruncateAt.END);
                    watchActivity.moreImage.setRotation(0.0f);
                    watchActivity.tv_more_less.setText(R.string.session_description_expand);
                    watchActivity.collapsedOverlay.setVisibility(View.VISIBLE);
                }
                if (n != 0) {
                    watchActivity.more_less_layout.setVisibility(View.VISIBLE);
                    watchActivity.more_less_layout.setEnabled(true);
                } else {
                    // Collapsing fades the more/less layout over 200 ms; expanding makes it
                    // visible and enabled again.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(200L);
                    watchActivity.more_less_layout.startAnimation((Animation)alphaAnimation);
                }
                // resizeDescription is posted, so it runs after this click returns with the new
                // line settings already applied.
                watchActivity.description.post(watchActivity::resizeDescription);
                break;
            }
            case 4: {
                n = WatchActivity.initialSeekValue;
                watchActivity.getClass();
                ArrayList<OptionType> options = new ArrayList<>();
                // usingFallbackUri true offers the low-quality option and false the high-quality
                // one; the dialog gets two entries, the switch and then cancel.
                options.add(watchActivity.usingFallbackUri ? OptionType.SWITCH_TO_LOW_QUALITY : OptionType.SWITCH_TO_HIGH_QUALITY);
                options.add(OptionType.CANCEL);
                // The tag "OptionsDialogFragment" names the fragment in the support fragment
                // manager.
                OptionsDialogFragment.newInstance(options).show(watchActivity.getSupportFragmentManager(), "OptionsDialogFragment");
                break;
            }
            case 3: {
                // Position 0 is saved with the player's current duration before the seek, so the
                // stored state already matches the restart.
                watchActivity.presenter.saveVideoState(0L, watchActivity.player.getDuration());
                PlayerUtil.seekTo(watchActivity.player, 0L);
                watchActivity.showVideo();
                break;
            }
            case 2: {
                n = WatchActivity.initialSeekValue;
                watchActivity.showEndScreen(false);
                break;
            }
            case 1: {
                n = WatchActivity.initialSeekValue;
                watchActivity.showVideo();
                break;
            }
            case 0: {
                n = WatchActivity.initialSeekValue;
                watchActivity.showVideo();
            }
        }
    }
}
