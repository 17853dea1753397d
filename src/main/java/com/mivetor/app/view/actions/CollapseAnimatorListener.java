/*
 * Listener that runs when a collapse or expand animation of the capture container ends: it swaps
 * the container icon and flips CaptureActivity.collapsed, so the next animation starts from the
 * new state.
 */
package com.mivetor.app.view.actions;

import android.animation.Animator;
import android.widget.ImageView;

import com.mivetor.app.R;

public final class CollapseAnimatorListener implements Animator.AnimatorListener {
  public final CaptureActivity captureActivity;

  public CollapseAnimatorListener(final CaptureActivity captureActivity) {
    this.captureActivity = captureActivity;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    final ImageView image = captureActivity.collapsed ?
        captureActivity.collapseExpandImage : captureActivity.collapseExpandImage;
    // collapsed true selects icon_collapse_reflect and false selects icon_collapse_capture, which
    // is the icon configureViews sets at start.
    final int id = captureActivity.collapsed ?
        R.drawable.icon_collapse_reflect : R.drawable.icon_collapse_capture;
    image.setImageResource(id);
    captureActivity.collapsed = !captureActivity.collapsed;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
