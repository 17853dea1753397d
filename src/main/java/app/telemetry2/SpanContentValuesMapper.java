/*
 * Maps a pair of spans model and session id into ContentValues with three columns:
 * composable_name, spans and session_id.
 */
package app.telemetry2;

import android.content.ContentValues;

import app.functions.Mapper;

import kotlin.Pair;

import compose.spans.SpansCacheModel;

import kotlin.jvm.internal.Intrinsics;

public final class SpanContentValuesMapper implements Mapper {
    @Override
    public final Object map(Object from) {
        Pair pair = (Pair) from;
        // A null pair throws here, before any ContentValues is built.
        Intrinsics.checkNotNullParameter(pair, "from");
        ContentValues contentValues = new ContentValues();
        SpansCacheModel spans = (SpansCacheModel)pair.getFirst();
        String session = (String) pair.getSecond();


        contentValues.put("composable_name", spans.name);
        contentValues.put("spans", spans.spansJsonString);
        contentValues.put("session_id", session);

        return contentValues;
    }
}
