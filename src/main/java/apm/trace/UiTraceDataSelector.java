/*
 * Shared one-argument function mapping a trace's SessionComponents to its uiHangsHandler; Kotlin's
 * null check rejects a null argument, and any other type fails the cast.
 */
package apm.trace;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import metrics.SessionComponents;

public final class UiTraceDataSelector extends Lambda implements Function1 {
    public static final UiTraceDataSelector INSTANCE = new UiTraceDataSelector();

    public UiTraceDataSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SessionComponents sessionComponents = (SessionComponents) obj;
        Intrinsics.checkNotNullParameter(sessionComponents, "it");
        return sessionComponents.uiHangsHandler;
    }
}
