/*
 * Callback that receives the sort option the user picks.
 */
package com.mivetor.app.view.explore.search;

public interface ExploreSortListener {
  void onSortSelected(ExploreSortOption exploreSortOption);
}
