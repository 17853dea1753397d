/*
 * Process-wide publish subject for search reset signals; it does not replay past values.
 */
package com.mivetor.app.view.search;

import io.reactivex.subjects.PublishSubject;
public final class SearchResetEvents {

    public static final PublishSubject<Boolean> resetSubject = PublishSubject.create();
}
