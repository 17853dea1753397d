/*
 * Reads every remaining row of a cursor, from its current position, into WebViewCacheModel objects
 * in cursor order. A null cursor gives null rather than an empty list, and the cursor is not
 * closed here.
 */
package app.webview;

import android.database.Cursor;

import cursors.CursorMapper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewCacheModelCursorMapper implements CursorMapper {
    @Override
    public final ArrayList mapCursor(Cursor cursor) {
        ArrayList webViewCacheModels = null;
        if (cursor != null) {
            webViewCacheModels = new ArrayList();

            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing; a
                // null url fails the following not-null check.
                String url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                Intrinsics.checkNotNullExpressionValue(url, "getString(getColumnIndex\u2026eEntry.COLUMN_TRACE_URL))");
                long startTimestampMicro = cursor.getLong(cursor.getColumnIndexOrThrow("start_timestamp_micro"));
                long durationMicro = cursor.getLong(cursor.getColumnIndexOrThrow("duration_micro"));
                int isFullScreenValue = cursor.getInt(cursor.getColumnIndexOrThrow("is_full_screen"));
                boolean isFullScreen = false;
                // Only a stored 1 counts as full screen; 0 or any other integer reads as false.
                if (isFullScreenValue == 1) {
                    isFullScreen = true;
                }

                // vitals_json may be null and is passed through unchanged.
                String vitalsJsonObject = cursor.getString(cursor.getColumnIndexOrThrow("vitals_json"));
                webViewCacheModels.add(
                        new WebViewCacheModel(url, startTimestampMicro, durationMicro, isFullScreen, vitalsJsonObject)
                );
            }
        }

        return webViewCacheModels;
    }
}
