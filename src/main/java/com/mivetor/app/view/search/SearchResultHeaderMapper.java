/*
 * Decorates one search result's item list before it is flattened with the others. A non-empty list
 * gets a HeaderItem built from the result, a ContentFileItem right after it and a
 * ContentSectionItem at the end. A null or empty list passes through untouched, so results with no
 * hits add nothing. The list is changed in place and must accept insertions.
 */
package com.mivetor.app.view.search;

import app.util.CollectionUtils;
import app.util.StringUtils;

import com.mivetor.app.models.api.SearchResult;

import content.items.ContentFileItem;
import content.items.ContentSectionItem;
import content.items.HeaderItem;

import io.reactivex.functions.Function;

import java.util.List;

public final class SearchResultHeaderMapper implements Function {
    public final SearchResultMapper mapper;
    public final SearchResult searchResult;

    @Override
    public final Object apply(Object obj) throws Exception {
        List list = (List) obj;
        if (!CollectionUtils.isNullOrEmpty(list)) {
            SearchResult searchResult = this.searchResult;
            // The header's flag is true when the key built from company and course ids equals
            // mapper.config.value.
            list.add(0, new HeaderItem(searchResult.getCompanyName(), searchResult.getTitle(), searchResult.getImageUrl(), StringUtils.buildKey(searchResult.getCompanyId(), searchResult.getCourseId()), StringUtils.buildKey(searchResult.getCompanyId(), searchResult.getCourseId()).equals(this.mapper.config.value), searchResult.isMivetorLearn()));
            list.add(new ContentSectionItem());
            // Inserted after the header, so it lands at index 1: items [a, b] become [header,
            // file, a, b, section].
            list.add(1, new ContentFileItem());
        }
        return list;
    }

    public SearchResultHeaderMapper(SearchResultMapper searchResultMapper, SearchResult searchResult) {
        this.mapper = searchResultMapper;
        this.searchResult = searchResult;
    }
}
