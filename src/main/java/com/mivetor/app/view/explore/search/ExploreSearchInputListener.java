package com.mivetor.app.view.explore.search;

/**
 * Marker type for search input callbacks. It declares no methods.
 */
public interface ExploreSearchInputListener {
}
