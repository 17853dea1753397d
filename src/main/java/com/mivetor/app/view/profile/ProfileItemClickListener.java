/*
 * Handles taps on items of a profile, where type picks the action. Type 0 opens the profile's
 * LinkedIn URL with a VIEW intent through IntentUtils. Any other type flips the fragment's
 * hoursExpanded flag and redraws both hour labels from hoursSpent.
 */
package com.mivetor.app.view.profile;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import account.UserProfile2;

import app.util.DateFormatter;
import app.util.IntentUtils;

public final class ProfileItemClickListener implements View.OnClickListener {

  public final int type;
  public final ProfileFragment fragment;
  public final UserProfile2 item;

  public ProfileItemClickListener(ProfileFragment fragment, UserProfile2 item, int type) {
    this.type = type;
    this.fragment = fragment;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    switch (type) {
      case 0: {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(item.linkedInUrl));
        IntentUtils.startActivity(fragment.requireContext(), intent);
        break;
      }
      default: {
        // Toggle between the two display formats of the hours
        boolean hoursExpanded = fragment.hoursExpanded ^= true;
        // hoursSpent is cast to int, dropping any fraction; the number label below reads the
        // fragment flag after the flip, so both labels use the same new state.
        fragment.journeyProfileHoursText.setText(DateFormatter.formatDurationPlural((int) item.hoursSpent, fragment.getContext(), hoursExpanded));
        TextView journeyProfileHoursNumber = fragment.journeyProfileHoursNumber;
        journeyProfileHoursNumber.setText(DateFormatter.formatClock((int) item.hoursSpent, fragment.hoursExpanded));
        break;
      }
    }
  }
}
