package app.telemetry2;

import app.functions.Mapper;

import compose.spans.ComposeSpansModel;

import o00.Intrinsics;

/**
 * Accepts only a ComposeSpansModel and always throws instead of returning a value.
 */
public final class UnimplementedMapper implements Mapper {
    @Override
    public final Object apply(Object from) {
        Intrinsics.f("from", (ComposeSpansModel) from);
        throw null;
    }
}
