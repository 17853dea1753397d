/*
 * Sort choices for explore search, each holding its label string resource; declaration order sets
 * the row positions in ExploreSortByAdapter.
 */
package com.mivetor.app.view.explore.search;

import com.mivetor.app.R;

public enum ExploreSortOption {
  NEWEST(R.string.sort_newest),
  NAME(R.string.sort_program_title);

  public final int labelRes;

  ExploreSortOption(int labelRes) {
    this.labelRes = labelRes;
  }
}
