/*
 * Handles taps on a profile fragment, with the type field choosing the action. Type 0 opens the
 * edit screen. Any other type shows the fragment's personal photo enlarged in the host activity's
 * zoom overlay, but only when that host is the main or the profile activity.
 */
package com.mivetor.app.view.profile;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.main.MainActivity;

import app.util.ViewAnimations;

public final class ProfileClickListener implements View.OnClickListener {
  public final ProfileFragment fragment;
  public final int type;

  public ProfileClickListener(ProfileFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    switch (type) {
      case 0:
        fragment.startActivity(new Intent(fragment.getContext(), EditActivity.class));
        break;
      default:
        // Only the main and profile screens host the zoomed image overlay
        FragmentActivity activity = fragment.getActivity();
        BaseActivity baseActivity;
        if (activity instanceof MainActivity) {
          baseActivity = (MainActivity) activity;
        } else {
          if (!(activity instanceof ProfileActivity)) {
            return;
          }
          baseActivity = (ProfileActivity) activity;
        }
        // The overlay image gets the current photo drawable first, then the animation zooms from
        // the photo view into the overlay layout.
        baseActivity.imageViewZoomedImage.setImageDrawable(fragment.personalPhoto.getDrawable());
        ViewAnimations.zoomToImage(fragment.personalPhoto, baseActivity.layoutZoomedImage, fragment.getActivity());
        break;
    }
  }
}
