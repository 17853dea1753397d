package com.mivetor.app.view.explore.search;

/**
 * Declares no methods; ExploreSearchAdapter passes it to category row holders.
 */
public interface ExploreSearchCategoryListener {
}
