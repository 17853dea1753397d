/*
 * Gathers static helpers used around sessions: typed cursor reads, bounded system-property
 * parsing, Kotlin Result failure handling, stream copying, UTF-8 multi-byte decoding, view-tree
 * owner tags and Instabug logging. An instance also logs the outcome of deleting visual user steps
 * and turns a feature state into a trim event posted on a shared bus. resultOrFallback reports a
 * failure through logFailure, which reads it via exceptionOrNull, before substituting the
 * fallback. The class has no fields, so calls need no order.
 */
package app.session;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.lifecycle.LifecycleOwner;

import kotlin.NoWhenBranchMatchedException;
import com.mivetor.app.R;
import java.io.UTFDataFormatException;

import dagger.MembersInjector;

import okio.SegmentedByteString;

import app.support.InstabugLogger;

import app.storage2.FileCallback;

import app.course.ActivityCode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.util.FileUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


import rs.TrimEvent;
import app.control.FeatureState2;


import kotlin.text.StringsKt;

public final class SessionHelpers implements FileCallback, io.reactivex.rxjava3.functions.Consumer {
    public int c() {
        return 400;
    }

    @Override
    public void onSuccess(Comparable result) {
        InstabugLogger.logVerbose("IBG-BR", "Deleting visual user steps operation succeeded");
    }

    @Override
    public void onError(Throwable th) {
        InstabugLogger.logError("IBG-BR", "Deleting visual user steps operation failed due to: " + th.getMessage());
    }

    /**
     * The cast throws ClassCastException for anything but a FeatureState2; DISABLED maps to
     * STOP_DELETE, INVOKED to STOP_TRIM_KEEP, and any other state posts nothing.
     */
    @Override
    public void accept(Object obj) {
        TrimEvent action;
        FeatureState2 state = (FeatureState2) obj;
        if (state == FeatureState2.DISABLED) {
            action = TrimEvent.STOP_DELETE;
        } else {
            action = state == FeatureState2.INVOKED ? TrimEvent.STOP_TRIM_KEEP : null;
        }
        if (action != null) {
            jp.TrimEventBus.getInstance().post(action);
        }
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Erasure leaves this cast unchecked, so a checked exception escapes callers that declare
        // none; the return type only lets callers write throw before the call.
        throw (T) th;
    }

    public static final void checkFrame(kotlin.coroutines.jvm.internal.CoroutineStackFrame frame) {
        // no-op
    }

    public static void requireMessage(String str, Object... objArr) {
        Arrays.copyOf(objArr, objArr.length);
    }

    /**
     * Stores the owner as a view tag under the AndroidX saved-state key, where lookups walking up
     * from descendant views find it; the two setters below do the same with their own keys.
     */
    public static final void setSavedStateRegistryOwner(View view, androidx.savedstate.SavedStateRegistryOwner owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    /**
     * Returns the index of the segment holding byte offset, by binary search over the first
     * segments-count directory entries, which okio fills with each segment's cumulative end
     * offset.
     */
    public static final int binarySearchOffset(SegmentedByteString bytes, int offset) {
        int hi;
        int lo;
        int res;
        // Seeking offset + 1 makes an exact match mean offset is that segment's last byte. Example
        // with ends [3, 8, 10]: offset 2 seeks 3 and matches index 0; offset 5 seeks 6, ends with
        // lo 1 and res -2, and ~(-2) gives segment 1.
        final int value = offset + 1;
        final int length = bytes.getSegments$okio().length;
        final int[] arr = bytes.getDirectory$okio();
        lo = 0;
        hi = length - 1;
        while (true) {
            if (lo <= hi) {
                res = (lo + hi) >>> 1;
                final int element = arr[res];
                if (element < value) {
                    lo = res + 1;
                    continue;
                }
                if (element > value) {
                    hi = res - 1;
                    continue;
                }
            } else {
                res = -lo - 1;
            }
            // An equal element skips both continues and returns its index; a miss holds -lo - 1,
            // which ~ turns back into lo, the first entry above offset + 1.
            return res < 0 ? ~res : res;
        }
    }

    public static final void setBackPressedDispatcherOwner(View view, OnBackPressedDispatcherOwner owner) {
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner);
    }

    public static final void setLifecycleOwner(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    /**
     * Returns j unless property key is set; a set value must parse as a long within
     * defaultValue..defaultValue2 inclusive, else IllegalStateException. A SecurityException
     * counts as unset. Example with bounds 1..10: "abc" and "0" throw, "7" returns 7.
     */
    public static final long getLongProperty(long j, long defaultValue, long defaultValue2, String key) {
        String obj = null;
        try {
            obj = System.getProperty(key);
        } catch (SecurityException e) {
        }
        if (obj != null) {
            Long obj2 = kotlin.text.StringsKt.toLongOrNull(obj);
            if (obj2 == null) {
                throw new IllegalStateException(("System property '" + key + "' has unrecognized value '" + obj + "'").toString());
            }
            j = obj2;
            if (defaultValue > j || j > defaultValue2) {
                throw new IllegalStateException(("System property '" + key + "' should be in range " + defaultValue + ".." + defaultValue2
                        + ", but is '" + j + "'").toString());
            }
        }
        return j;
    }

    /**
     * Bit 4 of i4 replaces the minimum with 1 and bit 8 the maximum with Integer.MAX_VALUE. The
     * default and bounds are ints, so the long always fits the int cast; e.g. i4 12, default 64,
     * property unset returns 64.
     */
    public static int getIntProperty(String str, int i, int defaultValue, int defaultValue2, int i4) {
        return (int) getLongProperty((long) i, (i4 & 4) != 0 ? (long) 1 : defaultValue, (i4 & 8) != 0 ? (long) Integer.MAX_VALUE : defaultValue2, str);
    }

    /**
     * Returns obj2 in place of a Kotlin Result failure and a success unchanged; z decides whether
     * the throwable goes with the crash-report entry.
     */
    public static final Object resultOrFallback(Object obj, Object obj2, String str, boolean z) {
        logFailure(obj, str, z);
        if (SessionHelpers.exceptionOrNull(obj) != null) {
            obj = obj2;
        }
        return obj;
    }

    /**
     * Success values return normally; the catch routes the held exception through rethrowUnchecked
     * so checked exceptions need no throws clause.
     */
    public static final void rethrowFailure(Object obj) {
        try {
            if (obj instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) obj).exception;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final void notifyPoolingContainerListeners(View view) {
        androidx.customview.poolingcontainer.PoolingContainer.callPoolingContainerOnRelease(view);
    }

    /**
     * Throws IllegalArgumentException unless both are positive; size 0 and step 0 read "size 0
     * must be greater than zero.", while size 0 and step 2 name both.
     */
    public static final void checkSizeAndStep(int size, int step) {
        String j;
        final String str = " must be greater than zero.";
        if (!(size <= 0 || step <= 0)) {
        } else {
            if (size != step) {
                j = "Both size " + size + " and step " + step + str;
            } else {
                j = "size " + size + str;
            }
            throw new IllegalArgumentException(j.toString());
        }
    }

    /**
     * A null message counts as "": with a prefix the result is prefix plus message, otherwise the
     * message alone. A null t throws NullPointerException.
     */
    public static final String prefixMessage(String prefix, Throwable t) {
        String str3;
        str3 = "";
        if (prefix != null) {
            String str = t.getMessage();
            return prefix.concat(str == null ? "" : str);
        }
        String str = t.getMessage();
        if (str == null) {
            return str3;
        }
        return str;
    }

    /**
     * Copies in bufferSize chunks until read returns -1 and returns the bytes written, closing
     * neither stream; a 10-byte input with bufferSize 4 writes 4, 4 and 2 and returns 10.
     */
    public static final long copyStream(int bufferSize, InputStream thisData, OutputStream output) throws IOException {
        byte[] data;
        int i;
        long i2;
        data = new byte[bufferSize];
        i = thisData.read(data);
        i2 = 0;
        while (i >= 0) {
            output.write(data, 0, i);
            i2 += (long) i;
            i = thisData.read(data);
        }
        return i2;
    }

    /**
     * Turns a coroutine's exceptional completion into a Result failure holding its cause; any
     * other value, null included, passes through.
     */
    public static final Object wrapFailureResult(Object t) {
        if (t instanceof kotlinx.coroutines.CompletedExceptionally) {
            t = wrapFailure(((kotlinx.coroutines.CompletedExceptionally) t).cause);
        }
        return t;
    }

    /**
     * A success logs nothing. A failure is reported twice, as a non-fatal through Logger2 and to
     * the crash-report log, as message plus exception text; log decides whether the second entry
     * carries the throwable.
     */
    public static final void logFailure(Object t, String message, boolean log) {
        Throwable error = SessionHelpers.exceptionOrNull(t);
        if (error != null) {
            String errorMessage = error.getMessage();
            logging.Logger2.reportNonFatal(0, message.concat(errorMessage == null ? "" : errorMessage), error);
        }
        Throwable error2 = SessionHelpers.exceptionOrNull(t);
        if (error2 != null) {
            String errorMessage = error2.getMessage();
            logCrashReportWithError(message.concat(errorMessage != null ? errorMessage : ""), log ? error2 : null);
        }
    }

    /**
     * Bytes 0..127 are single-byte UTF-8 characters; any byte with the high bit set is negative in
     * Java.
     */
    public static boolean isAscii(byte b) {
        return b >= 0;
    }

    /**
     * Continuation bytes 0x80..0xBF are -128..-65 as signed bytes, so anything larger is not a
     * continuation.
     */
    public static boolean isMalformedContinuation(byte b) {
        return b > -65;
    }

    /**
     * Lead bytes below 0xC2 (-62) are rejected, which covers 0xC0 and 0xC1, whose only encodings
     * are overlong. C3 A9 gives (3 << 6) | 41 = 233, é.
     */
    public static void decodeUtf8TwoBytes(byte b, byte b2, char[] cArr, int i) throws UTFDataFormatException {
        if (b >= -62 && !isMalformedContinuation(b2)) {
        } else {
            throw new UTFDataFormatException("Protocol message had invalid UTF-8.");
        }
        cArr[i] = (char) (((b & 31) << 6) | (b2 & 63));
    }

    /**
     * After lead 0xE0 (-32) the second byte must reach 0xA0 (-96) to exclude overlong forms, and
     * after 0xED (-19) stay below it so surrogates are rejected. E2 82 AC gives (2 << 12) | (2 <<
     * 6) | 44 = U+20AC.
     */
    public static void decodeUtf8ThreeBytes(byte b, byte b2, byte b3, char[] cArr, int i) throws UTFDataFormatException {
        final byte lowerBound = -96;
        if (isMalformedContinuation(b2)) {
            throw new UTFDataFormatException("Protocol message had invalid UTF-8.");
        }
        if (b == -32 && b2 < lowerBound) {
            throw new UTFDataFormatException("Protocol message had invalid UTF-8.");
        }
        if (b == -19 && b2 >= lowerBound) {
            throw new UTFDataFormatException("Protocol message had invalid UTF-8.");
        }
        if (isMalformedContinuation(b3)) {
            throw new UTFDataFormatException("Protocol message had invalid UTF-8.");
        }
        cArr[i] = (char) ((b & 15) << 12 | (b2 & 63) << 6 | (b3 & 63));
    }

    public static void decodeUtf8FourBytes(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) throws UTFDataFormatException {
        // The lead's low four bits land on top and b2 + 112 is b2 minus 0x90; shifting right 30
        // leaves 0 only for leads F1..F3, F0 with b2 at least 0x90, or F4 with b2 below it,
        // rejecting overlong forms, code points above U+10FFFF and leads from F5 up.
        final int rangeCheck = ((b << 28) + (b2 + 112)) >> 30;
        if (isMalformedContinuation(b2)) {
            throw new UTFDataFormatException("Protocol message had invalid UTF-8.");
        }
        if (rangeCheck != 0) {
            throw new UTFDataFormatException("Protocol message had invalid UTF-8.");
        }
        if (isMalformedContinuation(b3)) {
            throw new UTFDataFormatException("Protocol message had invalid UTF-8.");
        }
        if (isMalformedContinuation(b4)) {
            throw new UTFDataFormatException("Protocol message had invalid UTF-8.");
        }
        // The code point splits into a UTF-16 pair; 55232 is 0xD800 minus 0x40, removing the
        // 0x10000 offset from the high half. F0 9F 98 80 gives U+1F600, written as D83D DE00, so
        // cArr needs room at i + 1.
        final int codePoint = (b4 & 63) | ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6);
        cArr[i] = (char) ((codePoint >>> 10) + 55232);
        cArr[i + 1] = (char) ((codePoint & 1023) + 56320);
    }

    public static final kotlin.Result.Failure wrapFailure(Throwable th) {
        return new kotlin.Result.Failure(th);
    }

    /** The failure a result holds, or null for a success. */
    public static final Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static void requireMessageWithArgs(String message, Object... objArr) {
        Arrays.copyOf(objArr, objArr.length);
    }

    /**
     * For http or https URLs the last path segment loses the text from its last underscore up to
     * its last dot, so photo_2.jpg becomes photo.jpg. Other strings resolve through FileUtils,
     * falling back to the URI text, and keep what follows the last slash.
     */
    public static final String resolveFileName(Context context, String str) {
        String parse;
        if (URLUtil.isNetworkUrl(str)) {
            parse = Uri.parse(str).getLastPathSegment();
            if (parse == null) {
                parse = "";
            }
            if (parse.contains("_") && parse.contains(".")) {
                parse = parse.substring(0, parse.lastIndexOf("_")).concat(parse.substring(parse.lastIndexOf(".")));
            }
        } else {
            Uri uri = Uri.parse(str);
            String path = FileUtils.getPathFromUri(context, uri);
            if (path == null) {
                path = uri.toString();
            }
            if (path == null) {
                parse = null;
            } else {
                parse = path.substring(path.lastIndexOf(47) + 1);
            }
        }
        return parse;
    }

    /**
     * Each element must be a JSON object; missing key or value fields become "" through optString,
     * and a repeated key keeps the later value.
     */
    public static final JSONObject jsonArrayToObject(JSONArray jSONArray) throws JSONException {
        JSONObject jSONObject2;
        JSONObject jSONObject;
        jSONObject2 = new JSONObject();
        for (int i5 = 0; i5 < jSONArray.length(); i5++) {
            jSONObject = jSONArray.optJSONObject(i5);
            jSONObject2.put(jSONObject.optString("key"), jSONObject.optString("value"));
        }
        return jSONObject2;
    }

    /**
     * Only the integer 1 reads as true, so 0 or 2 give false; a missing column throws
     * IllegalArgumentException here and in the getters below.
     */
    public static final boolean getBooleanColumn(Cursor cursor, String columnName) {
        boolean i;
        int index;
        index = cursor.getColumnIndexOrThrow(columnName);
        i = cursor.getInt(index) == 1;
        return i;
    }

    public static final long getLongColumn(Cursor cursor, String columnName) {
        final int index = cursor.getColumnIndexOrThrow(columnName);
        return cursor.getLong(index);
    }

    public static final String getStringColumn(Cursor cursor, String columnName) {
        final int index = cursor.getColumnIndexOrThrow(columnName);
        return cursor.getString(index);
    }

    /**
     * Follows ActivityCode declaration order, so reordering its constants changes results;
     * ordinals 10 and 11 share the unknown name and higher ones throw.
     */
    public static final int getProductNameRes(ActivityCode code) {
        int obj;
        switch (code.ordinal()) {
            case 0:
                obj = R.string.organization_product_ft;
                break;
            case 1:
                obj = R.string.organization_product_cr;
                break;
            case 2:
                obj = R.string.organization_product_ul;
                break;
            case 3:
                obj = R.string.organization_product_xl;
                break;
            case 4:
                obj = R.string.organization_product_vl;
                break;
            case 5:
                obj = R.string.organization_product_cl;
                break;
            case 6:
                obj = R.string.organization_product_gt;
                break;
            case 7:
                obj = R.string.organization_product_op;
                break;
            case 8:
                obj = R.string.organization_product_in;
                break;
            case 9:
                obj = R.string.organization_product_dm;
                break;
            case 10:
            case 11:
                obj = R.string.organization_product_unknown;
                break;
            default:
                NoWhenBranchMatchedException obj5 = new NoWhenBranchMatchedException();
                throw obj5;
        }
        return obj;
    }

    /**
     * A repeated session_serial keeps the last row's array, and finally closes the wrapper even
     * when parsing throws.
     */
    public static final HashMap<Long, JSONArray> buildFeatureFlagsMap(android.database.CursorWrapper cursorWrapper) throws JSONException {
        final HashMap localCursor = new HashMap();
        final Cursor r4 = cursorWrapper.getWrappedCursor();
        try {
        // The wrapper delegates to the wrapped cursor, so advancing it moves the row the column
        // reads use.
        for (boolean z = r4.moveToNext(); z; z = r4.moveToNext()) {
            long longColumn = getLongColumn(cursorWrapper, "session_serial");
            // A null column value makes the JSONArray constructor throw.
            JSONArray r3 = new JSONArray(getNonNullString(cursorWrapper, "features_flags_array"));
            localCursor.put(Long.valueOf(longColumn), r3);
        }
        } finally {
        cursorWrapper.close();
        }
        return localCursor;
    }

    public static final String getNonNullString(Cursor cursor, String columnName) {
        final int index = cursor.getColumnIndexOrThrow(columnName);
        return cursor.getString(index);
    }

    public static final boolean isRateLimitedId(String id) {
        return StringsKt.startsWith(id, "ratelimited_", true);
    }

    public static final void logCrashReport(String msg) {
        InstabugLogger.logDebug("IBG-CR", msg);
    }

    /**
     * Without a throwable the Unit marker stays null and a plain error is logged, so each call
     * writes one entry.
     */
    public static final void logCrashReportWithError(String msg, Throwable tr) {
        String str;
        kotlin.Unit unit;
        str = "IBG-CR";
        if (tr != null) {
            InstabugLogger.logErrorWithThrowable(str, msg, tr);
            unit = kotlin.Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            InstabugLogger.logError(str, msg);
        }
    }

    public static final void logCrashWarning(String msg) {
        InstabugLogger.logVerbose("IBG-CR", msg);
    }

    public static final void logCrashError(String msg) {
        InstabugLogger.logWarning("IBG-CR", msg);
    }
    public SessionHelpers() {
    }
}
