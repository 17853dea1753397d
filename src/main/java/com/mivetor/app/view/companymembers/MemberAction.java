/*
 * Actions offered for a chosen member; each constant stores the string resource id shown as its
 * label.
 */
package com.mivetor.app.view.companymembers;

import androidx.annotation.StringRes;

import com.mivetor.app.R;

public enum MemberAction {
  SEND_MESSAGE(R.string.send_private_message),
  VIEW_PROFILE(R.string.view_profile),
  VIEW_SHARES(R.string.view_shared_answers),
  ;

  public final int textRes;

  MemberAction(@StringRes int textRes) {
    this.textRes = textRes;
  }
}
