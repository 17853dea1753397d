/*
 * Global stream of connectivity changes; late subscribers miss earlier values.
 */
package com.mivetor.app.repository.app;

import io.reactivex.subjects.PublishSubject;

public final class ConnectionEvents {

    public static final PublishSubject<Boolean> changes = PublishSubject.create();
}
