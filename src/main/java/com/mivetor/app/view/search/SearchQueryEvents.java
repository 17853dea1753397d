/*
 * Process-wide behavior subject for the search query text. It starts as "", so every new
 * subscriber gets the latest query at once.
 */
package com.mivetor.app.view.search;

import io.reactivex.subjects.BehaviorSubject;
public final class SearchQueryEvents {

    public static final BehaviorSubject<String> queryStream = BehaviorSubject.createDefault("");
}
