/*
 * Kotlin predicate that returns true only when the given Integer equals 0; a null argument fails
 * on unboxing, and a non-Integer fails on the cast.
 */
package com.mivetor.app.view.ellazo.curators.program;

import kotlin.jvm.functions.Function1;

public final class ZeroCheckFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        int defaultIndex = ManageCuratorsActivity.DEFAULT_INDEX;
        return Boolean.valueOf(((Integer) obj).intValue() == 0);
    }
}
