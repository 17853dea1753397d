package com.mivetor.app.view.home.fragments;

import java.util.function.Predicate;

/**
 * Stream filters over list rows (kind 16: the certificate's quiz row).
 */
public final class ItemPredicate implements Predicate<Object> {
    public final int kind;

    public ItemPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return item instanceof sessionmodel.CertificateBlockQuiz;
    }
}
