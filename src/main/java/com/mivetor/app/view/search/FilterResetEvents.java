/*
 * Holds one process-wide publish subject for filter reset flags, so subscribers only see flags
 * sent after they subscribe.
 */
package com.mivetor.app.view.search;

import io.reactivex.subjects.PublishSubject;
public final class FilterResetEvents {

    public static final PublishSubject<Boolean> filterSubject = PublishSubject.create();
}
