/*
 * Turns a SearchResult into a Flowable list of screen items. Hits are sorted by source timestamp,
 * each becomes its own Flowable through SearchHitMapper, ListMapper.mapList joins them, and
 * SearchResultHeaderMapper adds the header, file and section items. The fields are shared by both
 * helpers for rendering and header selection.
 */
package com.mivetor.app.view.search;

import app.reactive.ListMapper;
import app.reactive.ValueHolder;

import com.mivetor.app.models.api.SearchResult;
import com.mivetor.app.models.realm.User;

import java.util.stream.Collectors;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

public final class SearchResultMapper implements ListMapper.Mapper {
    /**
     * Passed unchanged into each render call that SearchHitMapper makes.
     */
    public final Map params;
    public final SearchDependencies dependencies;
    /**
     * Its value is compared with the course key to flag the selected header.
     */
    public final ValueHolder config;
    public final User user;

    public SearchResultMapper(SearchDependencies searchDependencies, User user2, Map map, ValueHolder valueHolder) {
        this.dependencies = searchDependencies;
        this.user = user2;
        this.params = map;
        this.config = valueHolder;
    }

    @Override
    public final Flowable map(Object obj) {
        SearchResult searchResult = (SearchResult) obj;
        return ListMapper.mapList((List) searchResult.getHits().stream().sorted(new SearchHitComparator()).collect(Collectors.toList()), new SearchHitMapper(this, searchResult)).map(new SearchResultHeaderMapper(this, searchResult));
    }
}
