/*
 * Checks that the input is non-null, then always throws: throw null raises a NullPointerException.
 */
package app.telemetry2;

import app.functions.Mapper;

import compose.spans.ComposeSpansModel;

import kotlin.jvm.internal.Intrinsics;

public final class UnimplementedMapper implements Mapper {
    @Override
    public final Object map(Object from) {
        Intrinsics.checkNotNullParameter((ComposeSpansModel) from, "from");
        throw null;
    }
}
