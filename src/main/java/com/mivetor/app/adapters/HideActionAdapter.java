package com.mivetor.app.adapters;

import app.reactive.ValueHolder;

import io.reactivex.functions.Predicate;

/**
 * Lets a loaded holder through only when it holds a value; the kind only tells the call sites
 * apart.
 */
public final class HideActionAdapter implements Predicate {
    public final int kind;

    public HideActionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        return ((ValueHolder) obj).value != null;
    }
}
