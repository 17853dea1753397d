/*
 * Network type stream; new subscribers receive the latest type first.
 */
package com.mivetor.app.repository.app;

import io.reactivex.subjects.BehaviorSubject;

public final class NetworkTypeEvents {

    public static final BehaviorSubject<Integer> types = BehaviorSubject.create();
}
