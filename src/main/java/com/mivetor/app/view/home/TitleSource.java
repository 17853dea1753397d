package com.mivetor.app.view.home;

/**
 * Provides the current programs search text.
 */
public interface TitleSource {
    /**
     * Gets the search programs query
     *
     * @return search programs query
     */
    String getSearchProgramsQuery();
}
