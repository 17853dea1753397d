package app.telemetry2;

import android.content.ContentValues;

import app.functions.Mapper;

import b00.j_2;

import compose.spans.SpansCacheModel;

import o00.Intrinsics;

/**
 * Builds a database row from a pair whose first element is the span model and whose second is the
 * session id.
 */
public final class SpanContentValuesMapper implements Mapper {
    @Override
    public final Object apply(Object from) {
        j_2 pair = (j_2) from;
        Intrinsics.f("from", pair);
        ContentValues contentValues = new ContentValues();
        SpansCacheModel spans = (SpansCacheModel)pair.l;
        String session = (String) pair.m;


        // These keys are column names, so they have to match the table schema.
        contentValues.put("composable_name", spans.name);
        contentValues.put("spans", spans.spansJsonString);
        contentValues.put("session_id", session);

        return contentValues;
    }
}
