package com.mivetor.app.view.search;

/**
 * Shared stream that tells search screens to reset their state.
 */
public final class SearchResetEvents {

    public static final xy.b_2<Boolean> resetSubject = new xy.b_2<>();
}
