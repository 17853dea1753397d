package com.mivetor.app.view.search;

/**
 * Shared stream that tells filter controls whether a reset or empty state applies.
 */
public final class FilterResetEvents {

    public static final xy.b_2<Boolean> filterSubject = new xy.b_2<>();
}
