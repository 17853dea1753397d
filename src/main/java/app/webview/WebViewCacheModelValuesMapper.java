/*
 * Converts a pair of a WebViewCacheModel and a UI trace id into ContentValues for one database
 * row: one column per model field plus ui_trace_id. The column names match those
 * WebViewCacheModelCursorMapper reads back.
 */
package app.webview;

import android.content.ContentValues;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import app.functions.Mapper;

public final class WebViewCacheModelValuesMapper implements Mapper {
    @Override
    public final Object map(Object o) {
        Pair from = (Pair) o;
        Intrinsics.checkNotNullParameter(from, "from");
        ContentValues contentValues = new ContentValues();
        WebViewCacheModel webViewCacheModel = (WebViewCacheModel) from.getFirst();
        contentValues.put("url", webViewCacheModel.url);
        contentValues.put("start_timestamp_micro", Long.valueOf(webViewCacheModel.startTimestampMicro));
        contentValues.put("duration_micro", Long.valueOf(webViewCacheModel.durationMicro));
        contentValues.put("vitals_json", webViewCacheModel.vitalsJsonObject);
        // The Boolean is put as is; on read-back only the integer 1 counts as true.
        contentValues.put("is_full_screen", Boolean.valueOf(webViewCacheModel.isFullScreen));
        contentValues.put("ui_trace_id", (Long) from.getSecond());

        return contentValues;
    }
}
