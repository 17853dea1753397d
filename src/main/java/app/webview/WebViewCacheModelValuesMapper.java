package app.webview;

import android.content.ContentValues;

import b00.j_2;

import o00.m_2;

import app.functions.Mapper;

/**
 * Expects a pair of (WebViewCacheModel, Long ui trace id) and builds one database row from it.
 */
public final class WebViewCacheModelValuesMapper implements Mapper {
    @Override
    public final Object map(Object o) {
        j_2 from = (j_2) o;
        m_2.f("from", from);
        ContentValues contentValues = new ContentValues();
        WebViewCacheModel webViewCacheModel = (WebViewCacheModel) from.l;
        contentValues.put("url", webViewCacheModel.url);
        contentValues.put("start_timestamp_micro", Long.valueOf(webViewCacheModel.startTimestampMicro));
        contentValues.put("duration_micro", Long.valueOf(webViewCacheModel.durationMicro));
        contentValues.put("vitals_json", webViewCacheModel.vitalsJsonObject);
        // The Boolean is written in place of a 1/0 int; the cursor mapper reads the column back
        // with getInt and treats only 1 as true.
        contentValues.put("is_full_screen", Boolean.valueOf(webViewCacheModel.isFullScreen));
        contentValues.put("ui_trace_id", (Long) from.m);

        return contentValues;
    }
}
