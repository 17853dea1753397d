/*
 * Shared static flag subject that SearchPresenter and SearchStateCombiner both use.
 */
package com.mivetor.app.view.search;

import io.reactivex.subjects.PublishSubject;

public final class LoadingState {
    public static final PublishSubject<Boolean> subject = PublishSubject.create();
}
