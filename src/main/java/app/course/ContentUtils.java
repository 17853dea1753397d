/*
 * Collects unrelated static helpers. They map reactive streams by a kind code and convert
 * int-coded statuses and categories to and from their names. Others read SDK config for cache
 * expiry and sync checks, work on maps, lists and StringBuilders (some of them logging), run
 * batches of SQL, or only throw. No state is held here: every method works on its arguments or on
 * singletons such as ConfigProvider and SdkStateHolder. Every int code table here starts at 1, and
 * the name, value and parse methods for one kind share the same numbering.
 */
package app.course;

import android.database.sqlite.SQLiteDatabase;

import app.chat.ChatMessageOptionUtil;
import app.config.ConfigProvider;
import app.control.FeatureState2;
import app.control.SdkStateHolder;
import app.members.companymembers.MultiActionFunction;
import app.sdk.SdkConfig;
import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;
import app.settings5.PrefsEditor;
import app.settings5.ProcessInfo;
import app.util.StringUtils;

import com.mivetor.app.R;
import com.instabug.library.networkv2.RequestResponse;

import app.support.InstabugLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class ContentUtils {
    /**
     * The editors' outlined map steps on a stream: kinds 14, 16, 25, 27, 28 and 29 take the value
     * out of a ValueHolder (a loaded subscription), kinds 22, 23 and 26 put an uploaded file's url
     * into one (so it joins the holders of the files that were not uploaded).
     */
    public static io.reactivex.Observable transform(int kind, io.reactivex.Observable source) {
        switch (kind) {
            case 14:
            case 16:
            case 25:
            case 27:
            case 28:
            case 29:
                // Each element must be a ValueHolder, or the cast throws ClassCastException when
                // the element arrives, not when the stream is built. A holder whose value is null
                // makes RxJava's map signal an error.
                return source.map(holder -> ((app.reactive.ValueHolder) holder).value);
            case 15:
                // The course editor's title state (EditViewModelHandler 0): the program's title, "" when it has none.
                return source.map(data -> {
                    String title = ((com.mivetor.app.models.realm.UserSubscriptionData) data).getTitle();
                    return title != null ? title : "";
                });
            case 22:
            case 23:
            case 26:
                // Wraps every upstream element in a new ValueHolder, the reverse of the unwrapping
                // cases above.
                return source.map(value -> new app.reactive.ValueHolder(value));
            default:
                // Any other kind throws IllegalArgumentException naming it; kind 17, for example,
                // gives "ContentUtils.transform kind 17".
                throw new IllegalArgumentException("ContentUtils.transform kind " + kind);
        }
    }

    public static void putEncodedEntry(String value, java.util.HashMap map, String encodedKey, String key, String entryValue){
        // Puts two entries: the encoded value under encodedKey, and entryValue unchanged under
        // key. If both keys are equal, the second put replaces the first.
        map.put(encodedKey, StringUtils.encode(value));
        map.put(key, entryValue);
    }

    public static void appendAndLogError(Throwable throwable, StringBuilder builder, String tag){
        // Appends the throwable's message to whatever the builder already holds; a null message
        // adds the text "null". The combined text is then logged as an error under tag, and the
        // builder keeps the appended text.
        builder.append(throwable.getMessage());
        InstabugLogger.logError(tag, builder.toString());
    }

    /**
     * Inverse of parseAttachmentStatus: parseAttachmentStatus("SENT") gives 4, and
     * attachmentStatusName(4) gives "SENT".
     */
    public static String attachmentStatusName(final int value) {
        switch (value) {
            case 1:
                return "WAITING_ATTACHMENT_MESSAGE";
            case 2:
                return "READY_TO_BE_SENT";
            case 3:
                return "LOGS_READY_TO_BE_UPLOADED";
            case 4:
                return "SENT";
            case 5:
                return "NOT_AVAILABLE";
            default:
                // Codes outside 1 to 5 reach throw null, which throws NullPointerException.
                // logStatusName has the same table but returns the string "null" instead.
                throw null;
        }
    }

    public static String syncStatusName(final int value) {
        switch (value) {
            case 1:
                return "STAY_OFFLINE";
            case 2:
                return "READY_TO_BE_SENT";
            case 3:
                return "SENT";
            case 4:
                return "READY_TO_BE_SYNCED";
            case 5:
                return "SYNCED";
            case 6:
                return "NOT_AVAILABLE";
            default:
                // Uses the same table as syncStatusNameOrNull and parseSyncStatus, where 4 is
                // READY_TO_BE_SYNCED both ways. An unknown code throws NullPointerException here
                // instead of returning "null".
                throw null;
        }
    }

    public static String queueStatusName(final int value) {
        switch (value) {
            case 1:
                return "DEQUEUED";
            case 2:
                return "COMPLETED";
            default:
                // Only 1 and 2 are known; any other code throws NullPointerException.
                throw null;
        }    }
    public static String workStateName(int value){
        switch(value) {
            case 1: return "CREATED";
            case 2: return "RUNNING";
            case 3: return "COMPLETE";
            case 4: return "ERROR";
            case 5: return "UNKNOWN";
            case 6: return "$UNKNOWN";
            // An unknown code returns the four-letter string "null", not a null reference.
            // workStateValue gives the lowercase forms and throws instead.
            default: return "null";
        }
    }

    public static String triggerName(final int value) {
        switch (value) {
            case 1:
                return "INACTIVITY";
            case 2:
                return "$UNKNOWN";
            default:
                // An unknown code returns the string "null"; triggerValue throws for the same
                // input.
                return "null";
        }    }
    public static String logStatusName(final int value) {
        switch (value) {
            case 1:
                return "WAITING_ATTACHMENT_MESSAGE";
            case 2:
                return "READY_TO_BE_SENT";
            case 3:
                return "LOGS_READY_TO_BE_UPLOADED";
            case 4:
                return "SENT";
            case 5:
                return "NOT_AVAILABLE";
            // Same table as attachmentStatusName, but an unknown code yields the string "null"
            // rather than an exception.
            default:
                return "null";
        }    }
    public static String attachmentTypeName(final int value) {
        switch (value) {
            case 1:
                return "MESSAGE";
            case 2:
                return "IMAGE";
            case 3:
                return "AUDIO";
            case 4:
                return "VIDEO";
            default:
                // An unknown code returns the string "null".
                return "null";
        }    }
    public static String directionName(final int value) {
        switch (value) {
            case 1:
                return "INBOUND";
            case 2:
                return "OUTBOUND";
            case 3:
                return "NOT_AVAILABLE";
            default:
                // directionValue gives the lowercase forms of these codes, with not-available
                // hyphenated.
                return "null";
        }    }

    public static String syncStatusNameOrNull(final int value) {
        switch (value) {
            case 1:
                return "STAY_OFFLINE";
            case 2:
                return "READY_TO_BE_SENT";
            case 3:
                return "SENT";
            case 4:
                return "READY_TO_BE_SYNCED";
            case 5:
                return "SYNCED";
            case 6:
                return "NOT_AVAILABLE";
            // Same table as syncStatusName; an unknown code returns the string "null".
            default:
                return "null";
        }    }
    public static String ctaTypeName(final int value) {
        switch (value) {
            case 1:
                return "BUTTON";
            case 2:
                return "NOT_AVAILABLE";
            default:
                // ctaTypeValue gives the lowercase forms of these codes and throws for unknown
                // ones.
                return "null";
        }    }
    /**
     * Uses an exact, case-sensitive match: "RECENT" gives 1 and "UNKNOWN" gives 7, while "recent"
     * throws IllegalArgumentException. A null name throws NullPointerException before any
     * comparison, and homeCategoryTitleRes turns these codes back into string resources.
     */
    public static int parseHomeCourseCategory(final String value) {
        if (value == null) {
            throw new NullPointerException("Name is null");
        }
        if (value.equals("RECENT")) {
            return 1;
        } else if (value.equals("FAVORITED")) {
            return 2;
        } else if (value.equals("ACTIVE_GROUP")) {
            return 3;
        } else if (value.equals("EDITOR")) {
            return 4;
        } else if (value.equals("NEW")) {
            return 5;
        } else if (value.equals("EXPLORE")) {
            return 6;
        } else if (value.equals("UNKNOWN")) {
            return 7;
        } else {
            throw new IllegalArgumentException("No enum constant com.mivetor.app.domain.screens.ProgramsInteractor.HomeCourseCategory." + value);
        }    }
    /**
     * Inverse of attachmentStatusName over codes 1 to 5. Null throws NullPointerException, and an
     * unlisted name throws IllegalArgumentException.
     */
    public static int parseAttachmentStatus(final String value) {
        if (value == null) {
            throw new NullPointerException("Name is null");
        }
        if (value.equals("WAITING_ATTACHMENT_MESSAGE")) {
            return 1;
        } else if (value.equals("READY_TO_BE_SENT")) {
            return 2;
        } else if (value.equals("LOGS_READY_TO_BE_UPLOADED")) {
            return 3;
        } else if (value.equals("SENT")) {
            return 4;
        } else if (value.equals("NOT_AVAILABLE")) {
            return 5;
        } else {
            throw new IllegalArgumentException("No enum constant com.instabug.chat.model.b.a." + value);
        }    }
    /**
     * Inverse of syncStatusName: "STAY_OFFLINE" is 1 and "NOT_AVAILABLE" is 6. Matching is
     * case-sensitive.
     */
    public static int parseSyncStatus(final String value) {
        if (value == null) {
            throw new NullPointerException("Name is null");
        }
        if (value.equals("STAY_OFFLINE")) {
            return 1;
        } else if (value.equals("READY_TO_BE_SENT")) {
            return 2;
        } else if (value.equals("SENT")) {
            return 3;
        } else if (value.equals("READY_TO_BE_SYNCED")) {
            return 4;
        } else if (value.equals("SYNCED")) {
            return 5;
        } else if (value.equals("NOT_AVAILABLE")) {
            return 6;
        } else {
            throw new IllegalArgumentException("No enum constant com.instabug.chat.model.d.c." + value);
        }    }
    public static final long cacheExpiryMillis(int days) {
        SdkConfig config = ConfigProvider.getInstance().config;
        // Falls back to seven days without a config
        int cacheDays = config == null ? 7 : config.cacheDays;
        // Converts whole days to milliseconds: the default of 7 gives 604800000 ms, and a
        // configured 1 gives 86400000 ms.
        return TimeUnit.DAYS.toMillis(cacheDays);
    }
    public static final boolean isSyncDisabled(int value){
        SdkConfig config = ConfigProvider.getInstance().config;
        // Sync is disabled in two cases: a loaded config with mode 0, or the SDK state DISABLED
        // together with a config whose offlineEnabled is false. With no config loaded, both checks
        // fail and the result is false.
        boolean modeOff = config != null && config.mode == 0;
        boolean offlineBlocked = SdkStateHolder.getInstance().state == FeatureState2.DISABLED && config != null && !config.offlineEnabled;
        return modeOff || offlineBlocked;
    }
    public static int workStateFromName(String name){
        // Tries each code that ChatMessageOptionUtil.statusValues(6) yields and compares its
        // lowercase workStateValue to name. So "running" matches code 2 if that code is among
        // them, while "RUNNING" or null matches nothing.
        for (int state : ChatMessageOptionUtil.statusValues(6)) {
            if (workStateValue(state).equals(name)) {
                return state;
            }
        }
        // With no match, the method falls back to 6, the code whose value is "$UNKNOWN".
        return 6;
    }
    public static String directionValue(final int value) {
        switch (value) {
            case 1:
                return "inbound";
            case 2:
                return "outbound";
            case 3:
                return "not-available";
            default:
                // Codes outside 1 to 3 throw NullPointerException.
                throw null;
        }
    }
    public static String ctaTypeValue(final int value) {
        switch (value) {
            case 1:
                return "button";
            case 2:
                return "not-available";
            default:
                // Codes other than 1 and 2 throw NullPointerException.
                throw null;
        }
    }
    public static String workStateValue(final int value) {
        switch (value) {
            case 1:
                return "created";
            case 2:
                return "running";
            case 3:
                return "complete";
            case 4:
                return "error";
            case 5:
                return "unknown";
            case 6:
                return "$UNKNOWN";
            default:
                // Codes outside 1 to 6 throw NullPointerException. workStateFromName relies on
                // this table to turn names back into codes.
                throw null;
        }
    }
    public static String triggerValue(final int value) {
        switch (value) {
            case 1:
                return "inactivity";
            case 2:
                return "$UNKNOWN";
            default:
                // Codes other than 1 and 2 throw NullPointerException.
                throw null;
        }
    }
    /**
     * Maps the codes from parseHomeCourseCategory to title string resources. Code 7 (UNKNOWN)
     * returns 0, which is not a valid resource id, and codes outside 1 to 7 throw
     * NullPointerException.
     */
    public static int homeCategoryTitleRes(int id){
        switch (id) {
            case 1:
                return R.string.home_category_course_recent;
            case 2:
                return R.string.home_category_course_favorited;
            case 3:
                return R.string.home_category_course_active_group;
            case 4:
                return R.string.home_category_course_editor;
            case 5:
                return R.string.home_category_course_new;
            case 6:
                return R.string.home_category_course_explore;
            case 7:
                return 0;
            default:
                throw null;
        }
    }
    public static com.apollographql.apollo.api.internal.UnmodifiableMapBuilder putNestedMap(LinkedHashMap map, String key, Map nestedMap, int capacity){
        // Stores nestedMap itself, not a copy, then starts a new UnmodifiableMapBuilder of the
        // given capacity for the caller's next map. The stored map and the returned builder are
        // not linked.
        map.put(key, nestedMap);
        return new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(capacity);
    }
    public static com.apollographql.apollo.api.internal.UnmodifiableMapBuilder putUnmodifiableMapEntry(LinkedHashMap map, LinkedHashMap mutableMap, String key,  int capacity){
        // Stores a read-only view of map under key in mutableMap, so later changes to map show
        // through the view. The returned builder is new and empty.
        mutableMap.put(key, Collections.unmodifiableMap((LinkedHashMap)map));
        return  new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(capacity);
    }
    public static Object elementFromEnd(ArrayList list , int offsetFromEnd){
        // Offset 1 reads the last element, and for a list of 5, offset 2 reads index 3. Offset 0,
        // or any offset larger than the size, throws IndexOutOfBoundsException.
        return list.get(list.size() - offsetFromEnd);
    }
    public static <T> T listElementFromEnd(List<T> list, int offsetFromEnd){
        // Typed form of elementFromEnd, with the same offsets and the same bounds.
        return list.get(list.size() - offsetFromEnd);
    }

    public static String appendListAndToString(StringBuilder builder, List list, String suffix){
        // Appends the list's toString form, such as "[a, b]", then suffix. It returns the
        // builder's whole text, including anything appended earlier.
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }
    public static String formatAndLog(Object[] args, int length, String format, String label){
        // Arrays.copyOf takes the first length arguments and pads with nulls when length exceeds
        // args.length, so surplus format specifiers print "null". A negative length throws
        // NegativeArraySizeException.
        String message = String.format(format, Arrays.copyOf(args, length));
        // Throws NullPointerException if label is null, using the formatted message as the
        // expression text in the error. Otherwise the message is simply returned, and nothing is
        // logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, message);
        return message;
    }
    public static StringBuilder appendResponseCode(RequestResponse response, StringBuilder builder, String tag, String nextPrefix){
        // Appends the response code to the existing prefix and logs the full text at verbose level
        // under tag. It then returns a new builder seeded with nextPrefix, and the passed builder
        // is not reset.
        builder.append(response.getResponseCode());
        InstabugLogger.logVerbose(tag, builder.toString());
        return new StringBuilder(nextPrefix);
    }
    public static Map putAndUnmodifiable(LinkedHashMap leftMap, LinkedHashMap mutableMap, String key, LinkedHashMap rightMap){
        // Both results are read-only views, not copies: leftMap's view is stored under key in
        // mutableMap, and rightMap's view is returned.
        mutableMap.put(key, Collections.unmodifiableMap(leftMap));
        return Collections.unmodifiableMap(rightMap);
    }
    public static io.reactivex.Observable mapWithCode(int code, io.reactivex.Observable observable){
        return observable.map(new MultiActionFunction(code));
    }
    public static PrefsEditor resolveInstance(){
        // Calling getClass() on the result throws NullPointerException if getCurrent() returns
        // null, so this check runs before PrefsEditor is fetched.
        ProcessInfo.getCurrent().getClass();
        return PrefsEditor.getInstance();
    }
    public static void failUnsupported(){
        // Always throws NullPointerException and never returns normally. failWithClass, failNull
        // and failWithArgs behave the same way, whatever their arguments.
        throw null;
    }
    public static void failWithClass(int from, int to, Class clazz){
        throw null;
    }
    public static void execAll(SQLiteDatabase db, String sql1, String sql2, String sql3, String sql4){
        // Runs the four statements in argument order. If one throws, the rest are skipped, and
        // since no transaction is opened here, statements already run stay applied.
        db.execSQL(sql1);
        db.execSQL(sql2);
        db.execSQL(sql3);
        db.execSQL(sql4);
    }
    /** Runs the statements in order (a migration's batch). */
    public static void execAll(SQLiteDatabase db, String[] statements){
        for (String sql : statements) {
            // An empty array runs nothing. A failing statement stops the loop, just as in the
            // four-argument form.
            db.execSQL(sql);
        }
    }
    public static void failNull(Object parseRequest){
        throw null;
    }
    public static void failWithArgs(Object value, int cmdArg, int tableArg, int startRecords){
        throw null;
    }
    // Throws a parameter null exception when the flag is zero
    public static void checkNotNullLogged(String fqNameStr, int fqNameId){
        // Only zero fails; any other value returns at once. The exception is passed to kotlin.jvm.internal.Intrinsics.j
        // before it is thrown.
        if (fqNameId == 0) {
            // The parameter-is-null message and the trimmed stack trace come from the same Kotlin check.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, fqNameStr);
        }
    }
    public static void emitPair(String key, String value, Request2.RequestBuilder builder){
        // Adds a new KeyValuePair to the given builder in place and returns nothing.
        builder.add((KeyValuePair)new KeyValuePair<>(key, value));

    }
}
