/*
 * Turns one search hit into a live Flowable. Two LocalStore render streams, looked up by the hit's
 * slug and by its id, are combined with AccountSwitcher's chapter stream, and ChatSyncTask builds
 * the output from the latest values together with the result, hit, config and user.
 */
package com.mivetor.app.view.search;

import app.dispatch.ChatSyncTask;

import app.reactive.ListMapper;

import com.mivetor.app.models.api.SearchHit;
import com.mivetor.app.models.api.SearchResult;

import io.reactivex.Flowable;

public final class SearchHitMapper implements ListMapper.Mapper {
    public final SearchResultMapper mapper;
    public final SearchResult searchResult;

    @Override
    public final Flowable map(Object obj) {
        SearchHit hit = (SearchHit) obj;
        SearchResultMapper mapper = this.mapper;
        SearchDependencies dependencies = mapper.dependencies;
        // combineLatest emits nothing until all three sources have emitted, then emits again on
        // any change. Both render calls share the user id, the null third argument, params and
        // scheduler.
        return Flowable.combineLatest(dependencies.searchRepository.render(hit.getSource().getSlug(), mapper.user.realmGet$userId(), null, mapper.params, dependencies.scheduler), dependencies.searchRepository.render(hit.getSource().getId(), mapper.user.realmGet$userId(), null, mapper.params, dependencies.scheduler), dependencies.cache.observeChapters(dependencies.scheduler), new ChatSyncTask(this, this.searchResult, hit, mapper.config, mapper.user, 5));
    }

    public SearchHitMapper(SearchResultMapper searchResultMapper, SearchResult searchResult) {
        this.mapper = searchResultMapper;
        this.searchResult = searchResult;
    }
}
