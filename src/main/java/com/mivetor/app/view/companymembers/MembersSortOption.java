/*
 * Sort orders for the member list; each stores the string resource id that labels its row.
 */
package com.mivetor.app.view.companymembers;

import androidx.annotation.StringRes;

import com.mivetor.app.R;

public enum MembersSortOption {
  NAME(R.string.company_members_sort_name),
  COMPLETION(R.string.company_members_sort_rank),
  ;

  public final int textRes;

  MembersSortOption(@StringRes int textRes) {
    this.textRes = textRes;
  }
}
