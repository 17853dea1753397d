/*
 * Search response holding a list of results, which its getter returns as stored.
 */
package com.mivetor.app.models.api;

import java.util.List;

public class SearchResponse {
    private List<SearchResult> result;

    public final List<SearchResult> getResult() {
        return result;
    }
}
