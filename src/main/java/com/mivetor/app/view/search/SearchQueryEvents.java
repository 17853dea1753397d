package com.mivetor.app.view.search;

/**
 * Shared query input; it starts with an empty string, so subscribers receive an empty query first.
 */
public final class SearchQueryEvents {

    public static final xy.a_2<String> queryStream = xy.a_2.b("");
}
