package com.mivetor.app.view.explore.search;

/**
 * Search input callbacks: a sent search and a changed search text.
 */
public interface ExploreSearchInputListener {
  /** A search was sent from the search field. */
  void onSearchSubmitted(String query);

  /** The text in the search field changed. */
  void onSearchTextChanged(String term);
}
