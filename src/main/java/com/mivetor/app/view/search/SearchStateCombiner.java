/*
 * Combines the search screen's four shared subjects into one flags stream, and keeps the
 * UserSyncRepository whose repository SearchPresenter.loadResults queries. combineState is static
 * and does not touch store. It joins distinct queries with the loading, filter and reset flags,
 * emits only after each source has produced a value and again whenever any changes, then filters
 * and maps the combined value. FlagsState carries the booleans that stateConsumer reads;
 * QueryState pairs a query with them.
 */
package com.mivetor.app.view.search;

import app.adapters.MultiFunctionAdapter;
import app.config.DbFunctions;
import app.di2.UserSyncRepository;

import javax.inject.Inject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public final class SearchStateCombiner {
    public final UserSyncRepository store;

    public static final class FlagsState {
        public final Boolean isContentVisible;
        public final Boolean isEmptyVisible;
        public final Boolean isLoading;

        public FlagsState(Boolean bool, Boolean bool2, Boolean bool3) {
            this.isContentVisible = bool;
            this.isEmptyVisible = bool2;
            this.isLoading = bool3;
        }
    }

    public static final class QueryState {
        public final String query;
        public final FlagsState state;

        public QueryState(String str, FlagsState flagsState) {
            this.query = str;
            this.state = flagsState;
        }
    }

    @Inject
    public SearchStateCombiner(UserSyncRepository userSyncRepository) {
        this.store = userSyncRepository;
    }

    public static Flowable combineState() {
        return Flowable.combineLatest(SearchQueryEvents.queryStream.distinctUntilChanged().toFlowable(BackpressureStrategy.LATEST), LoadingState.subject.toFlowable(BackpressureStrategy.LATEST), FilterResetEvents.filterSubject.toFlowable(BackpressureStrategy.LATEST), SearchResetEvents.resetSubject.toFlowable(BackpressureStrategy.LATEST), new DbFunctions(13)).filter(new DbFunctions(14)).filter(new DbFunctions(15)).map(new MultiFunctionAdapter(17));
    }
}
