package com.mivetor.app.view.explore.search;

/**
 * Declares no methods; ExploreSearchAdapter passes it to the header row holder.
 */
public interface ExploreSearchHeaderListener {
}
