/*
 * Callback invoked with the sort option the user picked.
 */
package com.mivetor.app.view.companymembers;

public interface MembersSortListener {
  void onSortOptionSelected(MembersSortOption sortOption);
}
