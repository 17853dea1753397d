/*
 * Options for showing or removing the member list and the leaderboard; each constant stores the
 * string resource id that the dialog adapter displays.
 */
package com.mivetor.app.view.companymembers;

import androidx.annotation.StringRes;

import com.mivetor.app.R;

public enum MemberDialogOption {
  SHOW_MEMBER_LIST(R.string.dialog_show_member_list),
  REMOVE_MEMBER_LIST(R.string.dialog_remove_member_list),
  SHOW_LEADERBOARD(R.string.dialog_show_leaderboard_list),
  REMOVE_LEADERBOARD(R.string.dialog_remove_leaderboard_list),
  ;

  public final int textRes;

  MemberDialogOption(@StringRes int textRes) {
    this.textRes = textRes;
  }
}
